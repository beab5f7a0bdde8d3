/*
 * Each invocation creates a new String Compose state that starts out empty.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TextLiState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
