/*
 * Lays out one row of the left proof's lazy list. When the item is the first element of wLewo, a
 * header Card holding the caller's title lambda comes first, followed by a bordered Card with the
 * item's content. items supplies the row's item by index, while wLewo decides headers and
 * numbering, so the two lists are read separately.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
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
 * Draws one lazy-list row of the left proof, headed by its title. The header test reads wLewo.element at each composition, not items.
 */
internal class LeftProofItemCard(
    private val items: List<ProofForCard>,
    private val wLewo: Ref.ObjectRef<List<ProofForCard>>,
    private val mapOfLaws: Map<String, Int>,
    private val title: @Composable ColumnScope.() -> Unit,
) {
    /**
     * Example: with items and wLewo both [a, b], index 0 draws the title card and then a's card,
     * and index 1 draws only b's card.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside items.
        val item: ProofForCard = items.get(index)
        // The first card of the list is preceded by a header card
        if (wLewo.element.indexOf(item) == 0) {
            val cardColors: CardColors = CardDefaults.cardColors(
                containerColor = AppTheme.colorScheme.primary
            )
            // indexOf matches by equals. Items missing from wLewo get no header, and every item
            // equal to its first element gets one. Unlike the wPrawo row, no spacer comes first.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = cardColors,
                content = title
            )
        }
        // The body card uses the same primary container color as the header, and adds the shape
        // and border defined below.
        val colors: CardColors = CardDefaults.cardColors(
            containerColor = AppTheme.colorScheme.primary
        )
        // A 2 dp radius gives the body cards near-square corners, while the header card keeps the
        // default CardDefaults shape.
        val shapeXs: RoundedCornerShape = RoundedCornerShape(2.dp)
        val border: BorderStroke = BorderStroke(1.dp, Color.Black)
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = shapeXs,
            colors = colors,
            border = border,
        ) {
            // Gets the Ref itself, so the content reads the current list.
            LeftProofCardContent(wLewo, item, mapOfLaws).Content(this)
        }
    }
}
