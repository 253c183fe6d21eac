/*
 * Adds the entries of each passed map to the URL's query parameters, in map order, repeating a
 * name once per collection element.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class EventByEventIdQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // Keys that are not Strings fail here with ClassCastException.
                val key = it.key as String
                val value = it.value
                // A null value adds no parameter; append keeps earlier values under the same name.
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
