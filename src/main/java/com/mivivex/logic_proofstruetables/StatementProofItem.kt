/*
 * Supplies the lazy-list item content for the proof at a given index. It shows a clickable Card
 * only while itWork is true and the proof's expression matches the search text. Otherwise it emits
 * nothing for that index. The Card's click builds a StatementProofClick from the same shared refs,
 * and its content comes from StatementProofLabel. The search text is read through textFieldValue
 * during composition, so each edit recomposes the items and refilters them.
 */
package com.mivivex.logic_proofstruetables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.mivivex.logic_proofstruetables.model.Proof
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import kotlin.jvm.internal.Ref

class StatementProofItem(
    private val items: List<Proof>,
    private val itWork: Ref.ObjectRef<MutableState<Boolean>>,
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val loading: Ref.ObjectRef<MutableState<Boolean>>,
    private val proofListFinal: Ref.ObjectRef<List<String>>,
    private val wasProblem: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Context,
    private val activity: ProofStatementActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index comes from the lazy list. If the list's item count exceeds items.size, this
        // lookup throws.
        val item = items[index]
        // Parentheses are removed from both sides and case is ignored, as in the list's own
        // filter, so typing "q)r" or "qr" matches "p(q)r". An empty input matches every item,
        // since any string contains "".
        if (itWork.element.value &&
            (item.proofExpression
                .replace("(", "")
                .replace(")", "")).contains(
                textFieldValue
                    .element.value.text.replace("(", "")
                    .replace(")", ""), true
            )
        ) {
            // Each row has a fixed 40 dp height with 1 dp of bottom padding as a gap. A fresh
            // StatementProofClick is built on every recomposition and holds the current item and
            // refs.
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
                content = { StatementProofLabel(item)(this) }
            )
        }
    }
}
