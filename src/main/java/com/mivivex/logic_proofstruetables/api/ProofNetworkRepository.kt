/*
 * Thin wrapper over ProofService; getAllProofs drops the map's string keys and keeps only the
 * Proof values, in iteration order.
 */
package com.mivivex.logic_proofstruetables.api

import com.mivivex.logic_proofstruetables.model.Proof

class ProofNetworkRepository(private val proofService: ProofService) {

    suspend fun addProof(proof: Proof) = proofService.add(proof = proof)

    suspend fun getAllProofs(): List<Proof> = proofService.getAll().values.toList()
}
