@file:JvmName("JsonUtilKt")

package com.component.sb.utils

import org.json.JSONObject

fun String.parseStompFrame(): Pair<MutableMap<String, String>, String> {
    // split always yields at least one element, so lines[0] exists even for empty input.
    val lines = split("\n")
    val headers = mutableMapOf<String, String>()
    var bodyStartIndex = 0

    // Check if it starts with MESSAGE
    if (lines[0].startsWith("MESSAGE")) {
        bodyStartIndex++ // skip frame type line
    }

    // Parse headers up to the first blank line
    while (bodyStartIndex < lines.size && !lines[bodyStartIndex].isBlank()) {
        val line = lines[bodyStartIndex]
        val separatorIndex = line.indexOf(":")
        // Lines without a colon, or starting with one, are skipped. The value keeps everything
        // after the first colon, so colons inside values survive.
        if (separatorIndex > 0) {
            val key = line.substring(0, separatorIndex)
            val value = line.substring(separatorIndex + 1)
            // A repeated key keeps its last value.
            headers[key] = value
        }
        bodyStartIndex++
    }

    // Parse body
    val body = lines.drop(bodyStartIndex + 1).joinToString("\n").trim()

    return Pair(headers, body)
}

fun extractBodyFromStompMessage(message: String): String? {
    val delimiter = "\n\n"
    val index = message.indexOf(delimiter)
    // No blank-line separator means there is no body.
    if (index == -1) return null

    val rawBody = message.substring(index + delimiter.length).trim()

    val cleanBody = rawBody

    // Parse thành JSON nếu muốn
    val json = JSONObject(cleanBody)
    // Returns null when the JSON has no "body" key.
    return json.optString("body", null)
}

fun extractBodyJson(message: String): JSONObject? {
    val body = extractBodyFromStompMessage(message) ?: return null
    return JSONObject(body) // hoặc gọi moshi, gson nếu thích
}

/**
 * Xử lí chuỗi bị escape như:
 * - "\"{\\\"online\\\":false,...}\""
 */
fun String.removeEscapeAndParse(): String {
    // Escaped line breaks and tabs are removed, not turned into whitespace. The outer quote pair
    // is stripped only after trimming.
    return this
        .replace("\\n", "")
        .replace("\\t", "")
        .replace("\\r", "")
        .replace("\\\"", "\"")
        .replace("\\\\", "\\")
        .trim()
        .removePrefix("\"")
        .removeSuffix("\"")
}
