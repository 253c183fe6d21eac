/*
 * Gson adapter for a String field that may arrive as a JSON string or a number; a number keeps its
 * literal text, so 42 gives "42". Null, booleans, objects and arrays are consumed and become empty
 * text, so the reader stays aligned with the following field.
 */
package com.component.ldst.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringOrIntAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(`in`: JsonReader): String {
        return when (`in`.peek()) {
            JsonToken.STRING -> `in`.nextString()
            JsonToken.NUMBER -> `in`.nextString()
            JsonToken.NULL -> {
                `in`.nextNull()
                ""
            }
            else -> {
                `in`.skipValue()
                ""
            }
        }
    }
}
