/*
 * Copies the given maps into the URL's query parameters, dropping null values and repeating a name
 * for each element of a collection.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

class MenuCounterQuery(private vararg val params: Map<*, *>): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(thisUrl: URLBuilder, other: URLBuilder) {
        params.forEach { map ->
            map.forEach {
                // A non-String key makes this cast throw ClassCastException.
                val key = it.key as String
                val value = it.value
                // Because append keeps existing values, the same key in two maps yields two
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
