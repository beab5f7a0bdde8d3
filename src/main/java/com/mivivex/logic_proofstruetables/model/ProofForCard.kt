/*
 * Mutable triple of strings grouping a step with its law and symbol-or-description.
 */
package com.mivivex.logic_proofstruetables.model

data class ProofForCard(
    var step: String,
    var law : String,
    var symbolOrDescription : String
)
