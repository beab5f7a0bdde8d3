package com.mivivex.logic_proofstruetables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.mivivex.logic_proofstruetables.model.Proof
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import kotlin.jvm.internal.Ref

/**
 * One row of the suggestion list. A clickable card is drawn only when the item matches the typed
 * text; otherwise the row emits nothing.
 */
class StatementProofItem(
    private val items: List<Proof>,
    private val itWork: Ref.ObjectRef<MutableState<Boolean>>,
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val loading: Ref.ObjectRef<MutableState<Boolean>>,
    private val proofListFinal: Ref.ObjectRef<List<String>>,
    private val wasProblem: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Context,
    private val activity: ProofStatementActivity
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        // Change-tracking bits for the item scope and the index
        val changedItem1 = changed
        // When the caller gave no bits for lazyItemScope (low bits zero), the composer is asked.
        // 0b0100 means changed and 0b0010 means unchanged.
        var dirty =
            if (changedItem1 and 0b1110 == 0)
                changedItem1 or
                        (if (composer.changed(lazyItemScope))
                            0b0100
                        else 0b0010) else changedItem1
        // This works the same way for index, in bits 4 to 6. 0b100000 means changed and 0b010000
        // means unchanged.
        if (((changed and 0b01110000) == 0)) {
            dirty = dirty or
                    (if (composer.changed(index))
                        0b0010_0000
                    else 0b00010_000)
        }
        // The row is skipped only when every tracked parameter reads unchanged and the composer
        // allows skipping. Any change rebuilds the row.
        if ((dirty and 0b0010_1101_1011) == 0b010_010_010 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // index comes from the lazy list and must be a valid position in items.
            val item = items[index]
            // Parentheses are removed from both sides before the prefix test, so typing "pq" or
            // "(pq" matches "(p)q". An empty input matches every item, since any string starts
            // with "".
            if (itWork.element.value &&
                (item.proofExpression
                    .replace("(", "")
                    .replace(")", "")).startsWith(
                    textFieldValue
                        .element.value.text.replace("(", "")
                        .replace(")", "")
                )
            ) {
                // Fixed 40dp height. The 1dp bottom padding leaves a gap between stacked cards.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(bottom = 1.dp)
                        .clickable(
                            onClick = StatementProofClick(
                                loading,
                                item,
                                proofListFinal,
                                itWork,
                                wasProblem,
                                context,
                                activity,
                                textFieldValue
                            )
                        ),
                    colors = CardDefaults.cardColors(
                        containerColor = AppTheme
                            .colorScheme.primary,
                        contentColor = AppTheme
                            .colorScheme.onPrimary
                    ),
                    content = composableLambda(
                        composer,
                        1808843388,
                        true,
                        StatementProofLabel(item)
                    )
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
