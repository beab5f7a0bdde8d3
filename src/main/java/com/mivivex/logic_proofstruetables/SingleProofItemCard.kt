/*
 * Renders one row of a single proof in a lazy list and picks its body from the mode string in a
 * shared Ref. "W" uses ProofCardLawContent, and "N" uses ProofCardIndexContent, which also
 * receives finalList. Both wrap the body in the same full-width, primary-coloured card with 2 dp
 * corners and a 1 dp black border. mode and finalList are plain Ref holders, so the caller must
 * set them before the list composes; reassigning them later does not by itself recompose the rows.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.mivivex.logic_proofstruetables.model.ProofForCard
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

import kotlin.jvm.internal.Ref

/**
 * Picks the row's content by mode.element, read at each composition. "W" and "N" draw the same
 * bordered card around different content.
 */
internal class SingleProofItemCard(
    private val items: List<ProofForCard>,
    private val mode: Ref.ObjectRef<String>,
    private val mapOfLaws: Map<String, Int>,
    private val finalList: Ref.ObjectRef<List<ProofForCard>>,
) {
    /**
     * The item is fetched before the mode test, so a row that ends up drawing nothing still needs
     * an index within items. mode.element is read once for each branch test.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside items.
        val item: ProofForCard = items.get(index)
        // Any other mode value, including an empty string, draws nothing for this row.
        if (mode.element == "W") {
            val cardColors: CardColors =
                CardDefaults.cardColors(
                    containerColor = AppTheme.colorScheme.primary
                )
            val shapeXs: RoundedCornerShape = RoundedCornerShape(2.dp)
            val border: BorderStroke = BorderStroke(1.dp, Color.Black)
            // For "W", the card's ColumnScope lambda calls ProofCardLawContent directly as a
            // composable function.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shapeXs,
                colors = cardColors,
                border = border,
            ) {
                // Only the item and the law map are passed, so a "W" row's body depends on nothing
                // but its own entry and mapOfLaws.
                ProofCardLawContent(item, mapOfLaws)
            }
        } else if (mode.element == "N") {
            // Same colours, shape and border as the "W" branch, so a change of mode alters only
            // the card's body and not its frame.
            val cardColors: CardColors =
                CardDefaults.cardColors(
                    containerColor = AppTheme.colorScheme.primary
                )
            val shapeXs: RoundedCornerShape = RoundedCornerShape(2.dp)
            val border: BorderStroke = BorderStroke(1.dp, Color.Black)
            // Unlike the "W" branch, this branch builds a ProofCardIndexContent object and then
            // invokes it with the card's ColumnScope.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shapeXs,
                colors = cardColors,
                border = border,
            ) {
                // Only the "N" branch receives finalList. It gets the Ref, so the content sees
                // later changes to its element.
                ProofCardIndexContent(
                    finalList,
                    item,
                    mapOfLaws
                )(this)
            }
        }
    }
}
