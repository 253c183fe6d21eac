/*
 * Converts search input into query parameters for a search request.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class SearchEntity(
    val txtSearch: String,
    val agentId: String,
    val sportId: String? = null,
    val fromNoon: Boolean = true,
    val token: String = "",
    val type: SearchType = SearchType.EVENT,
) {
    fun toQuery(): Map<String, Any> = buildMap {
        put("txtSearch", txtSearch)
        // The same search text is sent under two keys, txtSearch and name.
        put("name", txtSearch)
        put("agentId", agentId)
        put("fromNoon", fromNoon)
        put("token", token)
        // sportId is added only when it is non-null, and type is never sent.
        sportId?.let {
            put("sportId", it)
        }
    }
}
