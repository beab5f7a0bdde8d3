/*
 * A function object whose each call builds a new Compose Boolean state starting at true.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ItWorkStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
