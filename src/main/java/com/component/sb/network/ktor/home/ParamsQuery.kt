/*
 * Adds entries from String-keyed maps to the URL's query parameters, omitting null values and
 * repeating a name for each collection element.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class ParamsQuery(private vararg val params: Map<String, Any?>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // The map type already fixes keys as String, so no cast is needed.
                val key = it.key
                val value = it.value
                // Only null values are dropped; a Set of 1 and 2 under "s" adds s=1&s=2.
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
