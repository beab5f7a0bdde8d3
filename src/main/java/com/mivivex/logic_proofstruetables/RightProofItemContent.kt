/*
 * Serves as the item-content lambda of a lazy list for the right-hand proof: the list calls it
 * with each index, and it fetches that ProofForCard from items and composes it. Unlike
 * RightProofItemCard, it draws a fixed header text instead of taking a title lambda. The row body
 * comes from RightProofCardContent, which receives only the item and mapOfLaws. wPrawo is read
 * only to decide whether the header appears, so the body does not depend on the other rows.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mivivex.logic_proofstruetables.model.ProofForCard
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

import kotlin.jvm.internal.Ref

/**
 * Lazy-list row renderer that draws items[index] as a bordered card, with a header card before it
 * when the item heads wPrawo. wPrawo is a plain holder rather than Compose state, so reassigning
 * its element does not by itself recompose the rows.
 */
internal class RightProofItemContent(
    private val items: List<ProofForCard>,
    private val wPrawo: Ref.ObjectRef<List<ProofForCard>>,
    private val mapOfLaws: Map<String, Int>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Each call emits up to three children into one lazy item, in this order: the 5 dp spacer, the
     * header card, then the row card. Only the row card is guaranteed. The item is fetched before
     * the header test, so even a row without a header needs a valid index.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException if index falls outside items, so the list's item count
        // must match items.size.
        val item = items[index]
        // Header card above the first line of the list
        if (wPrawo.element.indexOf(item) == 0) {
            // The header test compares by equals through indexOf. A later item equal to wPrawo's
            // first element also gets a header, and an item missing from wPrawo (-1) never does.
            Spacer(
                modifier =
                    Modifier
                        .height(5.dp),
            )
            // The header card fills the width and keeps Card's default shape with no border.
            // TextAlign.Center centres its Text across that full width, because the Text also
            // fills the width.
            Card(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                colors =
                    CardDefaults.cardColors(
                        containerColor =
                            AppTheme.colorScheme
                                .primary,
                    ),
                content = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        text = "WSTAW PRAWO",
                        style = MaterialTheme.typography.bodyLarge,
                    )
                },
            )
        }
        // This card is drawn for every index, with or without a header above it.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor =
                        AppTheme.colorScheme
                            .primary,
                ),
            border =
                BorderStroke(
                    width = 1.dp,
                    color = Color.Black,
                ),
            content = {
                RightProofCardContent(
                    card = item,
                    mapOfLaws = mapOfLaws,
                ).Content(this)
            },
        )
    }
}
