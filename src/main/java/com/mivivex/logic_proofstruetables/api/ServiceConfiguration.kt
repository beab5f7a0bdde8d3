package com.mivivex.logic_proofstruetables.api

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ServiceConfiguration {
    /**
     * ProofService paths resolve against this base URL, so it must keep its trailing slash.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://records-db.example/")
        .addConverterFactory(MoshiConverterFactory.create())
        .build()

    val proofService: ProofService = retrofit.create(ProofService::class.java)
}
