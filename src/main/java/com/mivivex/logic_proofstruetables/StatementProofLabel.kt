/*
 * Card content that shows a proof's expression as text with 5 dp padding. It accepts the
 * ColumnScope to fit Card's content slot but does not use it.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivivex.logic_proofstruetables.model.Proof

class StatementProofLabel(
    private val item: Proof
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
        Text(
            item.proofExpression,
            Modifier.padding(5.dp)
        )
    }
}
