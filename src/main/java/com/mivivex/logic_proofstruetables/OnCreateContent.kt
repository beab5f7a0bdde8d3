package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.Composable

/**
 * Returns a lambda, so CalculatorView runs only when Compose invokes it.
 */
internal fun onCreateContent(activity: CalculatorTableActivity): @Composable () -> Unit {
    return { activity.CalculatorView() }
}
