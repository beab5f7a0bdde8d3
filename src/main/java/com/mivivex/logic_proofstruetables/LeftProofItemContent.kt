/*
 * Implements the lazy-list item function type directly, so an instance can be passed wherever a
 * (LazyItemScope, Int) item composable is expected. For each index it takes the item from items
 * and draws the "WSTAW LEWO" header card when that item heads wLewo. It then always draws a
 * bordered body card filled by LeftProofCardContent. The header text is a fixed literal rather
 * than a string resource, so it does not change with the locale. LeftProofItemCard does the same
 * job with a title supplied by the caller.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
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
 * Same row layout as the wPrawo renderers, but it tests against wLewo, shows the "WSTAW LEWO"
 * header and puts no Spacer before it. The holder itself goes to LeftProofCardContent.
 */
internal class LeftProofItemContent(
    private val items: List<ProofForCard>,
    private val wLewo: Ref.ObjectRef<List<ProofForCard>>,
    private val mapOfLaws: Map<String, Int>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Example: with items = [p, q, r] and wLewo holding [p, q, r], index 0 composes the header and
     * then p's card, while indices 1 and 2 compose only their cards, numbered 2° and 3° by
     * LeftProofCardContent. Once wLewo is pointed at a list that starts with q, a later
     * composition puts the header on q's row instead.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException if index is outside items; the item count must equal
        // items.size.
        val item = items[index]
        // Header card above the first line of the list
        if (wLewo.element.indexOf(item) == 0) {
            // Reached only when indexOf in wLewo returns 0. Because that uses equals, duplicates
            // of the first element each get a header, and items not in wLewo get none.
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
                        text = "WSTAW LEWO",
                        style = MaterialTheme.typography.bodyLarge,
                    )
                },
            )
        }
        // Drawn for every index, with or without a header above it.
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
                LeftProofCardContent(
                    wLewo = wLewo,
                    card = item,
                    mapOfLaws = mapOfLaws,
                ).Content(this)
            },
        )
    }
}
