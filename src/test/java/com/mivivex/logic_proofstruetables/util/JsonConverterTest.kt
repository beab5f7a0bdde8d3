/*
 * Round-trips Proof through JsonConverter and checks how strictly it reads. The expected JSON
 * fixes key names and order, tramsitionSymbols included as it stands, so renaming a Proof field
 * changes the output.
 */
package com.mivivex.logic_proofstruetables.util

import com.mivivex.logic_proofstruetables.model.Proof
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonConverterTest {
    private val converter = JsonConverter()
    private val proof = Proof("W", "p⇒p", listOf("p", "p"), listOf("⇒"), listOf("zdanie_wynika_z_samego_siebie"), listOf("", ""))
    /**
     * Keys appear in the order of Proof's constructor, with no spaces.
     */
    private val json = """{"type":"W","proofExpression":"p⇒p","proofCourse":["p","p"],"tramsitionSymbols":["⇒"],""" +
        """"laws":["zdanie_wynika_z_samego_siebie"],"description":["",""]}"""

    @Test
    fun aProofAndAListOfProofsGoToJsonAndBack() {
        assertEquals(json, converter.taskToJson(proof))
        assertEquals(proof, converter.taskFromJson(json))
        val list = listOf(proof, proof.copy(type = "N"))
        assertEquals(list, converter.taskListFromJson(converter.taskListToJson(list)))
        // A JSON null reads as null instead of throwing.
        assertNull(converter.taskFromJson("null"))
    }

    @Test
    fun everyKeyIsRequiredAndUnknownOnesAreSkipped() {
        // A missing key throws rather than falling back to a default.
        assertThrows(JsonDataException::class.java) { converter.taskFromJson(json.replace(""""type":"W",""", "")) }
        // An explicit null for a list is rejected too.
        assertThrows(JsonDataException::class.java) { converter.taskFromJson(json.replace(""""laws":["zdanie_wynika_z_samego_siebie"]""", """"laws":null""")) }
        // An unknown key with a nested value is read past and ignored.
        assertEquals(proof, converter.taskFromJson(json.replace("{", """{"key":{"nested":[1,2]},""")))
    }
}
