/*
 * Fetches every proof from the shared network repository into the global proofList and drops those
 * with an empty expression. Progress is reported through a Compose state that goes to LOADING,
 * then to SUCCESS, or to ERROR if any exception is thrown. loadStatus wraps this call in a new ref
 * starting at UNKNOWN and returns the state it ends with.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.mivivex.logic_proofstruetables.model.ProofOperationStatus
import kotlin.jvm.internal.Ref

suspend fun loadAllProofs(getAllTasksStatus: Ref.ObjectRef<MutableState<ProofOperationStatus>>) {
    try {
        getAllTasksStatus.element.value = ProofOperationStatus.LOADING
        // The whole list is reassigned, not merged, so if getAllProofs throws, the previous
        // contents stay in place.
        proofList = proofNetworkRepository.getAllProofs().toMutableList()

        println(proofList)

        // Drop proofs without an expression
        proofList.removeAll { it.proofExpression == "" }

        println(proofList)

        getAllTasksStatus.element.value = ProofOperationStatus.SUCCESS
    } catch (e: Exception) {
        getAllTasksStatus.element.value = ProofOperationStatus.ERROR
    }
}

/**
 * Runs loadAllProofs and hands back the status it ended with.
 */
suspend fun loadStatus(): MutableState<ProofOperationStatus> {
    // loadAllProofs suspends until it finishes and catches every Exception, so a returned state is
    // already SUCCESS or ERROR, never LOADING.
    val status = ref(mutableStateOf(ProofOperationStatus.UNKNOWN))
    loadAllProofs(status)
    return status.element
}
