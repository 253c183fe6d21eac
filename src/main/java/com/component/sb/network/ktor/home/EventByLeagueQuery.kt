/*
 * Copies every non-null value from the given maps into the URL's query parameters, one parameter
 * per element for collections.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class EventByLeagueQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        // Maps are applied in argument order; an empty call adds nothing.
        params.forEach { map ->
            map.forEach {
                // Throws ClassCastException when a key is not a String.
                val key = it.key as String
                val value = it.value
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
