/*
 * A one-off event asking the screen to open the league standing for a given season id.
 */
package com.component.sb.presenter.ui.league.v2.statistic

sealed class LeagueStatisticEvent {
    data class OpenLeagueStanding(val seasonId: String) : LeagueStatisticEvent()
}
