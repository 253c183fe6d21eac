/*
 * Appends every non-null map entry to the URL's query parameters, expanding collection values into
 * repeated parameters.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class MyFavoriteEventQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Keys must be Strings; any other type throws ClassCastException.
                val key = it.key as String
                val value = it.value
                // Example: {"ids" to listOf(7, 8), "q" to null} adds ids=7&ids=8 and no q.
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
