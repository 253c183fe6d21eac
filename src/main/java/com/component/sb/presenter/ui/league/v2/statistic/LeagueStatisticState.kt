package com.component.sb.presenter.ui.league.v2.statistic

import com.component.sb.data.model.statistic.PlayerStatItem
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.widget.top.model.LeagueEnum

/**
 * The league's player statistics tab: the league ([leagueId], [selectedLeague], [leagueEnum], its id
 * on the statistics host [exLeagueId]), the season found there ([seasonId]), the players' statistics
 * ([playersStatistic]), the chosen statistic tab ([selectedIndex]) and the ranked list ([viewState]).
 */
data class LeagueStatisticState(
    val leagueId: String = "",
    val selectedLeague: LeagueDetailNav? = null,
    val leagueEnum: LeagueEnum = LeagueEnum.DEFAULT,
    val exLeagueId: String = "",
    val seasonId: String = "",
    val playersStatistic: List<PlayerStatItem> = emptyList(),
    val selectedIndex: Int = 0,
    val viewState: ViewState = ViewState.Loading,
) {
    sealed class ViewState {
        data object Loading : ViewState()
        data object NoItems : ViewState()
        data class Content(val items: List<PlayerStatisticDisplay>) : ViewState()
    }
}
