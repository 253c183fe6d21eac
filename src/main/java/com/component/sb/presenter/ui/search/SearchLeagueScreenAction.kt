/*
 * Sealed set of actions for the league search screen: user input such as tab changes, league or
 * event clicks, search and clearing history, plus Internal results that come back as actions.
 */
package com.component.sb.presenter.ui.search

import com.component.sb.data.model.PlayMode
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.network.model.search.SearchLeague

sealed class SearchLeagueScreenAction {

    data class OnTabChanged(val index: Int) : SearchLeagueScreenAction()
    data class OnLeagueClick(val item: SearchLeague) : SearchLeagueScreenAction()
    data class OnEventClick(val item: SearchEvent) : SearchLeagueScreenAction()
    data object OnSearchClick : SearchLeagueScreenAction()
    data object OnClearHistory : SearchLeagueScreenAction()
    data class OnSearch(val query: String) : SearchLeagueScreenAction()

    /**
     * Internal actions carry loaded results rather than user input; results arrive as raw strings,
     * and SearchResult pairs its data with the query.
     */
    sealed class Internal : SearchLeagueScreenAction() {
        data class HotMatchResult(val data: String) : Internal()
        data class SearchResult(val data: String, val query: String) : Internal()
        data class PlayModeUpdated(val data: PlayMode) : Internal()
    }
}
