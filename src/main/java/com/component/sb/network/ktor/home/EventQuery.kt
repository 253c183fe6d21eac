/*
 * Appends non-null entries of the given maps as query parameters of the URL, one parameter for
 * each collection element.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class EventQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // A key of any type but String throws ClassCastException here.
                val key = it.key as String
                val value = it.value
                // Values become text through toString(); a list of 1 and 2 under "p" gives
                // p=1&p=2.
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
