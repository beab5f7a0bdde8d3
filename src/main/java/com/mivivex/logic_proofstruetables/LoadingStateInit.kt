/*
 * Each call yields a new Compose Boolean state starting at false, so callers never share one
 * instance.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LoadingStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false)
    }
}
