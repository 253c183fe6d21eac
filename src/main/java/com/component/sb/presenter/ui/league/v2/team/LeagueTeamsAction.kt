/*
 * Defines the closed set of inputs the teams view model accepts: a start signal, raw data strings,
 * a new filter set and a clicked team index.
 */
package com.component.sb.presenter.ui.league.v2.team

sealed class LeagueTeamsAction {
  data object StartComponent : LeagueTeamsAction()

  data class Data(val liveData: String, val data: String) : LeagueTeamsAction()

  data class TopTeamsData(val data: String) : LeagueTeamsAction()

  data class OnFilterChanged(val items: Set<String>) : LeagueTeamsAction()

  data class TeamClicked(val index: Int) : LeagueTeamsAction()
}
