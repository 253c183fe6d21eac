/*
 * Pairs the league and event result lists, each empty by default.
 */
package com.component.sb.network.model.search

import androidx.annotation.Keep

@Keep
data class SearchResponse(
    val leagues: List<SearchLeague> = emptyList(),
    val eventList: List<SearchEvent> = emptyList()
)
