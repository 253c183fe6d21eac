/*
 * Actions the league statistic screen sends: tab selection by index, start with an external league
 * id, and a standing tap.
 */
package com.component.sb.presenter.ui.league.v2.statistic

sealed class LeagueStatisticAction {
    data class OnTabSelected(val index: Int) : LeagueStatisticAction()
    data class StartComponent(val externalLeagueId: String) : LeagueStatisticAction()
    data object StandingClick : LeagueStatisticAction()
}
