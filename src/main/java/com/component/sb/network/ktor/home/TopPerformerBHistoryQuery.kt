/*
 * Copies every non-null entry of the passed maps into the URL's query parameters, one parameter
 * per element when the value is a collection.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class TopPerformerBHistoryQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Keys must be Strings, otherwise this cast throws ClassCastException.
                val key = it.key as String
                val value = it.value
                // Example: {"page" to 2, "tags" to listOf("a", "b")} adds page=2&tags=a&tags=b.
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
