/*
 * Appends each non-null value from the given maps as URL query parameters, with collections spread
 * into repeated names.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class StreamLinkQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // A key that is not a String throws ClassCastException.
                val key = it.key as String
                val value = it.value
                // Values are written through toString(); the same key in two maps produces two
                // parameters.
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
