/*
 * Appends non-null entries from each given map to the URL's query parameters, expanding collection
 * values into repeated parameters of one name.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class TopPerformerStatisticQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Throws ClassCastException when a key is not a String.
                val key = it.key as String
                val value = it.value
                // append keeps existing values; listOf(1, 2) under "x" adds x=1&x=2 beside any
                // earlier x.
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
