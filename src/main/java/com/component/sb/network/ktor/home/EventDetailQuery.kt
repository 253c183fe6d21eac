/*
 * Adds each map entry with a non-null value to the URL's query parameters, expanding collections
 * into repeated names.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class EventDetailQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Keys must be Strings; other types throw ClassCastException.
                val key = it.key as String
                val value = it.value
                // Example: {"a" to null, "b" to setOf("x", "y")} adds only b=x and b=y.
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
