/*
 * Adds each map entry with a non-null value to the URL's query parameters, repeating a name for
 * each element of a collection.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class TopPerformerQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Any non-String key makes this cast throw ClassCastException.
                val key = it.key as String
                val value = it.value
                // Null values add nothing; an empty collection also adds nothing for its key.
                if (value != null) when(value) {
                    is Collection<*> -> value.forEach { value ->
                        thisUrl.parameters.append(key, value.toString())
                    }
                    else -> thisUrl.parameters.append(key, value.toString())
                }
            }
        }
    }
}
