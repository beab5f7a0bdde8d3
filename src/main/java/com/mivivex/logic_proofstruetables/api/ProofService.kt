/*
 * Retrofit interface that posts one Proof to a JSON path and reads back from that path a map of
 * Proofs keyed by string.
 */
package com.mivivex.logic_proofstruetables.api

import com.mivivex.logic_proofstruetables.model.Proof

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProofService {
    @POST("propositionalv2.json")
    suspend fun add(@Body proof: Proof)

    @GET("propositionalv2.json")
    suspend fun getAll(): Map<String, Proof>
}
