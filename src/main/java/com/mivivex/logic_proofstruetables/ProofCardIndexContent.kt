/*
 * Renders one proof step inside a column slot as two rows: the step's ordinal and text on top,
 * then its symbol or description and its law, aligned right. The ordinal comes from the step's
 * position in the list held by finalList. That list is read on each composition, so a caller who
 * swaps the list through the ObjectRef changes the numbering. Law keys found in mapOfLaws are
 * shown as localized string resources, and other laws are shown as written.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivivex.logic_proofstruetables.model.ProofForCard
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

import kotlin.jvm.internal.Ref

class ProofCardIndexContent(
    private val finalList: Ref.ObjectRef<List<ProofForCard>>,
    private val item: ProofForCard,
    private val mapOfLaws:Map<String,Int>
): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Row (
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = (finalList.element.indexOf(item)+1).toString() + "°",
                modifier = Modifier.padding(9.dp,9.dp,0.dp,0.dp),
                color = AppTheme.colorScheme.onBackground,
                fontSize = 20.sp
            )
            Text(
                text = item.step,
                modifier = Modifier.padding(11.dp,11.dp,0.dp,0.dp),
                color = AppTheme.colorScheme.onBackground,
                fontSize = 20.sp
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp, 9.dp, 9.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // The degree mark is added only to a non-empty value, so an empty description shows
            // blank instead of a lone °.
            Text(
                text = if(item.symbolOrDescription ==""){
                    item.symbolOrDescription
                }else{
                    (item.symbolOrDescription+"°")
                },
                modifier = Modifier.padding(0.dp, 0.dp, 5.dp,0.dp),
                color = AppTheme.colorScheme.onBackground,
                fontSize = 15.sp
            )
            // A known key maps to a resource id that stringResource resolves; the !! holds because
            // containment was just checked. Unknown laws fall back to their raw text.
            val law = if(mapOfLaws.run { keys.contains(item.law) }){
                stringResource(mapOfLaws[item.law]!!)
            }else{
                if(item.law == ""){
                    ""
                }else{
                    item.law
                }
            }
            Text(
                text = law,
                color = AppTheme.colorScheme.onBackground,
                fontSize = 15.sp
            )
        }
    }
}
