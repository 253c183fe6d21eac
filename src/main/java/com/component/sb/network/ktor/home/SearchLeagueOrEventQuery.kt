/*
 * Writes each non-null entry of the given maps as a query parameter on the first URLBuilder; the
 * second builder argument is never read.
 */
package com.component.sb.network.ktor.home

import io.ktor.http.URLBuilder

internal class SearchLeagueOrEventQuery(private val params: Array<Map<String, Any?>>) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // Nothing is cleared first, so parameters already on the builder stay and these are
        // appended after them, in map and entry order.
        for (map in params) {
            for (entry in map.entries) {
                // Null values are skipped; collections become repeated parameters.
                entry.value?.let {
                    when (it) {
                        is Collection<*> -> {
                            for (value in it) {
                                url.parameters.append(entry.key, value.toString())
                            }
                        }

                        else -> url.parameters.append(entry.key, it.toString())
                    }
                }
            }
        }
    }
}
