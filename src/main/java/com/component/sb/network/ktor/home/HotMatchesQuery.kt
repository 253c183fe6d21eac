/*
 * Copies each non-null map entry into the URL's query parameters, turning collection values into
 * repeated parameters of one name.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class HotMatchesQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Keys must be Strings, or this cast throws ClassCastException.
                val key = it.key as String
                val value = it.value
                // Example: {"n" to 5, "m" to null} adds only n=5.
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
