/*
 * Sealed set of inputs, so a when over them can be exhaustive: a start signal, user changes and
 * clicks on query, history, league, type and tab, plus one internal result type.
 */
package com.component.sb.presenter.ui.search.v2

import com.component.sb.data.model.request.SearchType
import com.component.sb.network.model.search.SearchLeague

sealed class SearchV2Action {

    data object StartComponent : SearchV2Action()

    /**
     * Internal visibility keeps SearchResult constructible only inside this module.
     */
    internal sealed class Internal : SearchV2Action() {
        data class SearchResult(val data: String, val query: String) : Internal()
    }

    data class OnSearchChanged(val query: String) : SearchV2Action()
    data object OnClearHistory : SearchV2Action()
    data class OnRemoveClick(val text: String) : SearchV2Action()
    data class OnLeagueClick(val searchLeague: SearchLeague) : SearchV2Action()
    data class OnSearchTypeChanged(val searchType: SearchType) : SearchV2Action()
    data class OnTabChanged(val sportId: Int) : SearchV2Action()
}
