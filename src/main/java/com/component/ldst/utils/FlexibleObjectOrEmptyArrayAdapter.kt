/*
 * Gson adapter that lets a String field accept several JSON shapes. read peeks at the next token
 * and consumes the whole value whatever its type, leaving the reader at the following field. write
 * emits the text as a plain JSON string or null, so a flattened object is written back as an
 * ordinary string.
 */
package com.component.ldst.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// Reads a string as is, flattens an object into "{key:value,...}" text and turns arrays and null into ""
class FlexibleObjectOrEmptyArrayAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(`in`: JsonReader): String {
        return when (`in`.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                val builder = StringBuilder()
                builder.append("{")
                `in`.beginObject()
                var isFirst = true
                while (`in`.hasNext()) {
                    if (isFirst.not()) {
                        builder.append(",")
                    }
                    builder.append(`in`.nextName())
                    builder.append(":")
                    // Keys and values are appended unquoted, so {"a":"x","b":2} gives {a:x,b:2}.
                    // nextString accepts string and number values but throws on nested objects,
                    // arrays, booleans or null.
                    builder.append(`in`.nextString())
                    isFirst = false
                }
                `in`.endObject()
                builder.append("}")
                builder.toString()
            }

            JsonToken.BEGIN_ARRAY -> {
                `in`.beginArray()
                while (`in`.hasNext()) {
                    `in`.skipValue()
                }
                `in`.endArray()
                ""
            }

            JsonToken.NULL -> {
                `in`.nextNull()
                ""
            }

            JsonToken.STRING -> `in`.nextString()
            else -> {
                // Numbers and booleans are consumed and dropped as empty text.
                `in`.skipValue()
                ""
            }
        }
    }

}
