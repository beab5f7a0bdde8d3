/*
 * Each call returns a new MutableState set to false, so two callers never share one.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsErrorState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
       return mutableStateOf(false)
    }
}
