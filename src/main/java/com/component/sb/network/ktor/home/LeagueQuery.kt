/*
 * Adds each non-null entry from the given maps to the URL's query string, with one parameter per
 * element of a collection value.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class LeagueQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Keys of any type other than String throw ClassCastException here.
                val key = it.key as String
                val value = it.value
                // Each value is written with toString(); listOf("a", "b") under "k" gives k=a&k=b.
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
