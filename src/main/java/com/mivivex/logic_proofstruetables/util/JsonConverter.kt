package com.mivivex.logic_proofstruetables.util

import com.mivivex.logic_proofstruetables.model.Proof
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Each method turns Proof values into JSON text and back, either one object or a whole list.
 */
class JsonConverter {

    /**
     * One Moshi instance is reused, and it caches the adapters requested from it, so repeated
     * calls don't rebuild them.
     */
    private val moshi = Moshi.Builder().build()

    //In the taskToJson function, an adapter is retrieved from Moshi for the Proof class and its toJson method is called to convert the proof to a JSON string.
    fun taskToJson(proof: Proof): String {
        return moshi.adapter(Proof::class.java).toJson(proof)
    }

    /**
     * Returns null only when the JSON text is the literal null. Malformed or mismatched input
     * makes Moshi throw instead.
     */
    fun taskFromJson(json: String): Proof? {
        return moshi.adapter(Proof::class.java).fromJson(json)
    }

    fun taskListToJson(taskList: List<Proof>): String {
        //A Type instance representing List<Proof> is created to specify the generic type for serialization.
        val type = Types.newParameterizedType(List::class.java, Proof::class.java)
        //An adapter is retrieved from Moshi for List<Proof> and its toJson method is called to convert the list of proofs to a JSON string.
        return moshi.adapter<List<Proof>>(type).toJson(taskList)
    }

    //Deserialize a JSON string to a list of Proof objects.
    fun taskListFromJson(json: String): List<Proof> {
        //A Type instance representing List<Proof> is created to specify the generic type for deserialization.
        val type = Types.newParameterizedType(List::class.java, Proof::class.java)
        //An adapter is retrieved from Moshi for List<Proof> and its fromJson method is called to deserialize the JSON string.
        //If the JSON decodes to null, it returns an empty list.
        return moshi.adapter<List<Proof>>(type).fromJson(json) ?: emptyList()
    }
}
