package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.Composable

/**
 * Reads proofListAllCases when composing, so it shows whatever that list holds at that moment.
 */
class OnCreateContent(private val activity: ProofStatementActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.StatementProofSearch(proofListAllCases)
    }
}
