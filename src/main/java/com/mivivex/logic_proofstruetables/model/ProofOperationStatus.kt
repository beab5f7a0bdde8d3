/*
 * Five named states for a proof operation, with no values or behaviour attached.
 */
package com.mivivex.logic_proofstruetables.model

enum class ProofOperationStatus {
    SUCCESS,
    ERROR,
    LOADING,
    UPDATING,
    UNKNOWN
}
