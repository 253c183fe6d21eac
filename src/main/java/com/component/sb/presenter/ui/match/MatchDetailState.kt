/*
 * Holds the whole match-detail screen state as one immutable value. Only the theme must be
 * supplied; every other field has a default, so a fresh instance starts with empty lists, sets and
 * maps, null stream fields and the Loading view state. Updates are made by building a new
 * instance, for example with copy.
 */
package com.component.sb.presenter.ui.match

import com.component.sb.data.model.event.League
import com.component.sb.data.model.request.BEventEntity
import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.components.tab.TabMatchDetailEnum
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.match.model.MarketGroup
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.presenter.ui.match.model.OddSection
import com.component.sb.theme.ThemeManager

/**
 * Lists, sets and maps default to empty rather than null, so they can be iterated before any data
 * arrives.
 */
data class MatchDetailState(
    val theme: ThemeManager,
    val requestParam: MatchDetailNav? = null,
    val eventsParam: BEventEntity? = null,
    val league: League? = null,
    val sportId: String = "1",
    val title: String = "",
    val selectTabIndex: Int = 0,
    val select2ndTabIndex: Int = 0,
    val matchDetail: MatchDetailDisplay = MatchDetailDisplay(),
    val garveLia: String = "",
    val agentId: String = "",
    val sections: List<OddSection> = listOf(),
    val groupSections: Map<Int, List<OddSection>> = emptyMap(),
    val pinMarket: Set<String> = setOf(),
    val tabSections: List<String> = listOf(),
    val topTabs: List<TabMatchDetailEnum> = listOf(),
    val marketGroup: List<MarketGroup> = listOf(),
    val streamUrl: String? = null,
    val streamMessage: String? = null,

    val isLoading: Boolean = false,
    val isFavorite: Boolean = false,
    val favoriteData: FavoriteData = FavoriteData(emptyMap()),

    val oneTouchAmount: String = "",

    val viewState: ViewState = ViewState.Loading,


) {

    /**
     * As a sealed class, a when over these three objects that handles all of them needs no else
     * branch.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data object Success : ViewState()
        data object Fail : ViewState()
    }

}
