/*
 * Builds composable content for two activities: one renders the calculator view, the other runs
 * StatementProofSearch over proofListAllCases.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.Composable

internal fun onCreateContent(activity: CalculatorTableActivity): @Composable () -> Unit {
    return { activity.CalculatorView() }
}

class OnCreateContent(private val activity: ProofStatementActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.StatementProofSearch(proofListAllCases)
    }
}
