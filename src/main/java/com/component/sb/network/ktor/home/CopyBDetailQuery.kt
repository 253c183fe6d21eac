/*
 * Adds every non-null map entry to the URL's query parameters, with collection values spread into
 * repeated parameters.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class CopyBDetailQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Keys must be Strings; any other key type makes this cast throw
                // ClassCastException.
                val key = it.key as String
                val value = it.value
                // Null values add nothing, so {"id" to listOf(3, 4)} yields id=3&id=4.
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
