/*
 * Defines the closed set of league-favorite actions, each carrying the league item, sport or raw
 * string it acts on, so a when-expression over them can be exhaustive.
 */
package com.component.sb.presenter.ui.favorite.v2.league

import com.component.sb.data.model.SportSubType
import com.component.sb.presenter.widget.top.TopLeagueDisplay

sealed class LeagueFavoriteAction {
    sealed class Internal : LeagueFavoriteAction()
    data class Data(val data: String) : LeagueFavoriteAction()
    data class OnFavoriteChanged(val item: TopLeagueDisplay) : LeagueFavoriteAction()
    data class OpenLeagueDetail(val item: TopLeagueDisplay) : LeagueFavoriteAction()
    /**
     * sportSubType defaults to null, so a StartComponent can be built from a sport id alone.
     */
    data class StartComponent(val sportId: Int, val sportSubType: SportSubType? = null) :
        LeagueFavoriteAction()
}
