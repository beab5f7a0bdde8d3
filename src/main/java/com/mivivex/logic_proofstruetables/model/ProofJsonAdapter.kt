/*
 * Converts Proof to and from a JSON object using one String adapter and one List<String> adapter,
 * both obtained from the supplied Moshi. fromJson accepts fields in any order and stores each in a
 * nullable local. It fails at once on an explicit null, skips unknown names, and only after the
 * object closes checks that all six fields appeared. toJson writes the six fields in a fixed order
 * and refuses a null Proof.
 */
package com.mivivex.logic_proofstruetables.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * {@code JsonAdapter} for {@link Proof}.
 */
class ProofJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Proof>() {
    /**
     * Each name's position here (0 to 5) is the branch number in fromJson's when; reordering this
     * list without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "proofExpression", "proofCourse", "tramsitionSymbols", "laws", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    /**
     * Built once and shared by all four list fields; the trailing name only labels error messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "proofCourse")

    /**
     * Capacity 27 is exactly the length of "GeneratedJsonAdapter(Proof)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Proof").append(')') }

    override fun fromJson(reader: JsonReader): Proof {
        var type: String? = null
        var proofExpression: String? = null
        var proofCourse: List<String>? = null
        var tramsitionSymbols: List<String>? = null
        var laws: List<String>? = null
        var description: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options; a repeated known name just
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here, separately from a key that
                // never appears, which fails after endObject.
                0 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                1 -> proofExpression = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("proofExpression", "proofExpression", reader)
                2 -> proofCourse = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("proofCourse", "proofCourse", reader)
                3 -> tramsitionSymbols = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tramsitionSymbols", "tramsitionSymbols", reader)
                4 -> laws = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("laws", "laws", reader)
                5 -> description = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only type and proofExpression passes the loop, then throws
        // missingProperty for proofCourse, the first absent field checked.
        return Proof(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                proofExpression = proofExpression ?: throw Util.missingProperty("proofExpression",
                        "proofExpression", reader),
                proofCourse = proofCourse ?: throw Util.missingProperty("proofCourse",
                        "proofCourse", reader),
                tramsitionSymbols = tramsitionSymbols ?:
                        throw Util.missingProperty("tramsitionSymbols", "tramsitionSymbols", reader),
                laws = laws ?: throw Util.missingProperty("laws", "laws", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Proof?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written exactly as listed in options, so anything written here maps every
        // field back when read by fromJson.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("proofExpression")
        stringAdapter.toJson(writer, value_.proofExpression)
        writer.name("proofCourse")
        listOfStringAdapter.toJson(writer, value_.proofCourse)
        writer.name("tramsitionSymbols")
        listOfStringAdapter.toJson(writer, value_.tramsitionSymbols)
        writer.name("laws")
        listOfStringAdapter.toJson(writer, value_.laws)
        writer.name("description")
        listOfStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
