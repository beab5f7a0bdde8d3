package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivivex.logic_proofstruetables.model.Proof

/**
 * Card content that shows one proof expression with 5dp padding.
 */
class StatementProofLabel(
    private val item: Proof
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The label is redrawn unless the bits under mask 0b1010001 read 0b10000 (unchanged) and
        // the composer is skipping. In that case skipToGroupEnd keeps the earlier output.
        if ((changed and 0b1010001 != 0b10000 ||
                    !composer.skipping)
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1808843388,
                    changed,
                    -1,
                    "com.mivivex.logic_proofstruetables.ProofStatementActivity.StatementProofSearch.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProofStatementActivity.kt:674)"
                )
            }
            Text(
                item.proofExpression,
                Modifier.padding(5.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
