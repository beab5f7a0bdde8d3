/*
 * Each call yields a new Compose String state starting empty, separate from states made by earlier
 * calls.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TextLiStateInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(value = "")
    }
}
