/*
 * Appends the entries of every given map to the URL's query parameters, leaving out nulls and
 * spreading collections into repeated parameters.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class LeaderBoardQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Throws ClassCastException for a key that is not a String.
                val key = it.key as String
                val value = it.value
                // Elements are added in collection order; an empty collection adds nothing for its
                // key.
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
