package com.mivivex.logic_proofstruetables.api

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ServiceConfiguration {
    /**
     * ProofService paths resolve against this base URL, so it must keep its trailing slash. The
     * records.url setting (a system property) points it at another server, such as the stub.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("records.url", "https://records-db.example/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()

    val proofService: ProofService = retrofit.create(ProofService::class.java)
}
