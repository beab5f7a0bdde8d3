/*
 * Serves as the lazy-list item composable for the right proof. It picks the item at the given
 * index and, when that item is the first element of wPrawo, adds a 5 dp gap and a "WSTAW PRAWO"
 * header before a bordered body card. The body comes from invoking a ProofCardIndexContent with
 * the item, mapOfLaws and the wPrawo holder, applied to the card's column scope. Header placement
 * is decided from wPrawo.element at each composition, not from items, so the two lists may
 * disagree about which row comes first.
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
 * Matches RightProofItemContent in header, Spacer and card styling. The card body differs: wPrawo is
 * handed to ProofCardIndexContent as its finalList, so that body can read the same holder.
 */
internal class RightIndexedProofItemContent(
    private val items: List<ProofForCard>,
    private val wPrawo: Ref.ObjectRef<List<ProofForCard>>,
    private val mapOfLaws: Map<String, Int>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Example: with items = [a, b] and wPrawo.element = [b, a], index 0 draws only a's card, while
     * index 1 draws the 5 dp Spacer, the header and then b's card, so the header can appear
     * partway down the list. With an empty wPrawo list, indexOf returns -1 for every item and no
     * header is drawn.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException when index is outside items; the item count must track
        // items.size.
        val item = items[index]
        // Header card above the first line of the list
        if (wPrawo.element.indexOf(item) == 0) {
            // The 5dp gap appears only before the header, so rows without a header sit directly
            // against each other.
            Spacer(
                modifier =
                    Modifier
                        .height(5.dp),
            )
            // Shown when indexOf in wPrawo gives 0. Equal duplicates of the first element also
            // qualify, and items absent from wPrawo never do.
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
        // Drawn on every row regardless of the header.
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
                ProofCardIndexContent(
                    finalList = wPrawo,
                    item = item,
                    mapOfLaws = mapOfLaws,
                )(this)
            },
        )
    }
}
