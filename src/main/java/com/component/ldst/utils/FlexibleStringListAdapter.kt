/*
 * Gson adapter for a list-of-strings field. read accepts an array, a single scalar, a boolean or
 * null and returns a list, never null. write always emits an array.
 */
package com.component.ldst.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FlexibleStringListAdapter : TypeAdapter<List<String>>() {

    override fun write(out: JsonWriter, value: List<String>) {
        out.beginArray()
        value.forEach { s -> out.value(s) }
        out.endArray()
    }

    override fun read(`in`: JsonReader): List<String>? {
        return when (`in`.peek()) {
            JsonToken.NULL -> {
                `in`.nextNull()
                emptyList()
            }
            JsonToken.BOOLEAN -> {
                // A boolean is consumed and read as no items at all.
                `in`.nextBoolean()
                emptyList()
            }
            JsonToken.BEGIN_ARRAY -> {
                val arr = mutableListOf<String>()
                `in`.beginArray()
                while(`in`.hasNext()) {
                    // Items must be strings or numbers, so 1 gives "1". A nested array, object,
                    // boolean or null item makes nextString throw.
                    arr.add(`in`.nextString())
                }
                `in`.endArray()
                arr
            }
            else -> listOf(`in`.nextString())
        }
    }
}
