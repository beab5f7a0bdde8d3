/*
 * Each invocation creates a new Boolean Compose state whose initial value is true.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ItWorkState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
