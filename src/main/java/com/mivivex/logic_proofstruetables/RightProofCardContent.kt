/*
 * Renders the body of one right-side proof card from a ProofForCard and mapOfLaws, choosing a
 * layout by whether the card has a law. With a law it shows the step, then a row that pairs a
 * large 50 sp symbol or description with the law label. Without one it shows only the step, with
 * tighter padding. Unlike LeftProofCardContent it adds no position number, so it needs no list
 * holder.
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

/**
 * Holds only its two inputs, so it carries nothing from one composition to the next.
 */
@Suppress("kotlin:S3776", "kotlin:S107")
internal class RightProofCardContent(
    private val card: ProofForCard,
    private val mapOfLaws: Map<String, Int>
) {
    /**
     * Emits its children straight into the caller's layout, so a Card's ColumnScope stacks the
     * step above the row. The weight on the symbol relies on the Row's own scope, which the Row
     * lambda provides.
     */
    @Composable
    @Suppress("kotlin:S3776", "kotlin:S107")
    internal fun Content(columnScope: ColumnScope) {

        // Only a card with a law gets the symbol-and-law row. A card without one shows just its
        // step, with the empty row below it.
        if (card.law != "") {
            // The step text leads both layouts; here it gets 11 dp top padding, and the law row
            // follows it.
            Text(
                text = card.step,
                modifier = Modifier.padding(
                    start = 11.dp,
                    top = 11.dp,
                ),
                fontSize = 20.sp,
                color = AppTheme.colorScheme.onBackground,
            )
            // The law label gets 9 dp end padding, and the symbol's 13 dp bottom padding lifts the
            // 50 sp glyph within the vertically centered row.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the symbol all the width the law label leaves, so SpaceBetween
                // keeps the label at the right edge.
                Text(
                    text = card.symbolOrDescription,
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 13.dp),
                    fontSize = 50.sp,
                    color = AppTheme.colorScheme.onBackground
                )
                // A law found in mapOfLaws is shown as its string resource. Any other law is shown
                // as its raw text.
                Text(
                    text =
                    if (mapOfLaws.keys.contains(card.law)) stringResource(id = mapOfLaws[card.law]!!)
                    else if (card.law == "") ""
                    else card.law,

                    modifier = Modifier
                        .padding(
                            end = 9.dp
                        ),
                    fontSize = 15.sp,
                    color = AppTheme.colorScheme.onBackground
                )
            }
        } else {
            // Padding here is 5 dp above and below, unlike the 11 dp top used when a law row
            // follows.
            Text(
                text = card.step,
                modifier = Modifier.padding(
                    start = 11.dp,
                    top = 5.dp,
                    bottom = 5.dp
                ),
                fontSize = 20.sp,
                color = AppTheme.colorScheme.onBackground

            )
            // The row is still laid out, just without content
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
            }
        }
    }
}
