/*
 * Renders the body of one left-side proof card as two rows: a step number with the step text, then
 * a right-aligned symbol or description with a law label. The number is looked up in the wLewo
 * holder each time Content composes, so it follows whatever list the holder points at then. Law
 * keys found in mapOfLaws become localized strings; any other law is shown as written.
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

@Suppress("kotlin:S107")
internal class LeftProofCardContent(
    private val wLewo: Ref.ObjectRef<List<ProofForCard>>,
    private val card: ProofForCard,
    private val mapOfLaws: Map<String, Int>,
) {
    /**
     * Both Rows are emitted straight into the caller's layout. Inside a Card's ColumnScope they
     * stack vertically, with the number row first.
     */
    @Composable
    internal fun Content(columnScope: ColumnScope) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Numbers the card by its 1-based position in the current wLewo list, e.g. the third
            // card shows "3°". indexOf matches by equality, so equal cards share the first one's
            // number, and a card not in the list shows "0°".
            Text(text = "${wLewo.element.indexOf(card) + 1}°",
                modifier = Modifier.padding(start = 9.dp, top = 9.dp),
                fontSize = 20.sp,
                color = AppTheme.colorScheme.onBackground)
            // The step text gets 11 dp start and top padding, against the number's 9 dp.
            Text(
                text = card.step, modifier = Modifier.padding(
                    start = 11.dp,
                    top = 11.dp,
                ),
                fontSize = 20.sp,
                color = AppTheme.colorScheme.onBackground,
            )
        }
        // fillMaxWidth with End places the symbol text and law against the right edge.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 9.dp, bottom = 9.dp)
        ) {
            // The degree mark is added only to a non-empty value, so "2" becomes "2°" and an empty
            // value shows nothing.
            Text(text = if (card.symbolOrDescription == "") card.symbolOrDescription
                       else card.symbolOrDescription + "°",
                modifier = Modifier.padding(end = 5.dp),
                fontSize = 15.sp,
                color = AppTheme.colorScheme.onBackground)
            // A law that is a key in mapOfLaws is shown through stringResource, and the contains
            // test means the !! lookup finds an Int. For example, law "" shows nothing and an
            // unknown law "X" shows "X" as it is.
            Text(
                text =
                if (mapOfLaws.keys.contains(card.law)) stringResource(id = mapOfLaws[card.law]!!)
                else if (card.law == "") ""
                else card.law,
                fontSize = 15.sp,
                color = AppTheme.colorScheme.onBackground
            )
        }
    }
}
