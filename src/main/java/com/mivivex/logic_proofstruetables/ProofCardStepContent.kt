/*
 * Renders one proof step inside a column slot. The step text sits on its own line, and a row below
 * it, with the symbol or description in large type and the law name at the end, appears only when
 * the step cites a law. The padding around the step text depends on whether that row is present.
 * Known law keys are shown as localized string resources, and other laws as raw text.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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

class ProofCardStepContent(
    private val item: ProofForCard,
    private val mapOfLaws:MutableMap<String,Int>
): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // With a law, the text gets 11dp above and nothing below because the law row follows.
        // Without one, it gets 5dp above and 5dp below.
        val step = if (item.law != ""){
            Modifier.padding(11.dp,11.dp,0.dp,0.dp)
        }else{
            Modifier.padding(11.dp,5.dp,0.dp,5.dp)
        }

        Text(
            text = item.step,
            modifier = step,
            color = AppTheme.colorScheme.onBackground,
            fontSize = 20.sp
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            if(item.law != ""){
                // weight(1f) lets the symbol fill the width the law text leaves, which pushes the
                // law to the end of the row.
                Text(
                    text = item.symbolOrDescription,
                    modifier = Modifier
                        .weight(1f)
                        .padding(0.dp, 0.dp, 0.dp, 13.dp),
                    color = AppTheme.colorScheme.onBackground,
                    fontSize = 50.sp
                )
                // The !! holds because the key's presence is checked just before it.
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
                    modifier = Modifier.padding(0.dp, 0.dp, 9.dp,0.dp),
                    color = AppTheme.colorScheme.onBackground,
                    fontSize = 15.sp
                )
            }
        }
    }
}
