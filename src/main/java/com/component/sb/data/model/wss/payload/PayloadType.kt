/*
 * Maps one-letter codes to the three change kinds.
 */
package com.component.sb.data.model.wss.payload

import androidx.annotation.Keep

@Keep
enum class PayloadType(val type: String) {
    UPDATE("u"),
    INSERT("i"),
    REMOVE("r");

    companion object {
        fun findType(type: String): PayloadType {
            // Any unmatched code, such as "x" or "U", yields UPDATE.
            return entries.firstOrNull { it.type == type } ?: UPDATE
        }
    }
}
