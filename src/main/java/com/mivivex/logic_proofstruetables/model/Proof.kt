/*
 * Immutable proof record with six required fields; Moshi handles it through a generated adapter,
 * and it is Java-Serializable for passing as one value.
 */
package com.mivivex.logic_proofstruetables.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Proof(
    val type: String,
    val proofExpression: String,
    val proofCourse: List<String>,
    val tramsitionSymbols: List<String>,
    val laws: List<String>,
    val description: List<String>,
): Serializable
