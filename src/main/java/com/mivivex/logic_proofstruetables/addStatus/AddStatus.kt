/*
 * Process-wide Compose state in a singleton: composables that read these values recompose whenever
 * any other code assigns new ones.
 */
package com.mivivex.logic_proofstruetables.addStatus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AddStatus {
    var addState: MutableState<Boolean> = mutableStateOf(true)
    var stopLoading: MutableState<Boolean> = mutableStateOf(false)
    var loadDirectlyTabele: MutableState<Int> = mutableStateOf(0)
    var loadDirectlyProof: MutableState<Int> = mutableStateOf(0)
}
