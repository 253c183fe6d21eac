/*
 * Convenience readers that pull ints, nested objects and string lists out of org.json objects and
 * arrays.
 */
@file:JvmName("JSONExtensionKt")

package com.component.sb.extension

import extensions.toIntOrZero
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getIntValue(key:String):Int{
    // A missing key yields 0; a present key is read as a string and then converted.
    if (has(key)) {
        return getString(key).toIntOrZero()
    }
    return 0
}

fun JSONObject.getJSON(key:String):JSONObject?{
    return optJSONObject(key)
}

fun JSONArray.toStringList(): List<String> {
    return List(length()) { index -> getString(index) }
}

fun JSONArray.toStringSet(): Set<String> {
    // toSet drops duplicates and keeps first-occurrence order.
    val stringList = (0 until length()).map { getString(it) }
    return stringList.toSet()
}

fun JSONArray.toList(): List<String> {
    // Unlike toStringList, this reads with optString, which does not throw for an element it
    // cannot read.
    return List(length()) { optString(it) }
}
