/*
 * Groups the five string identifiers used to open a league's detail screen.
 */
package com.component.sb.presenter.ui.league.model

data class LeagueDetailNav(
    val leagueId: String,
    val leagueName: String,
    val sportId: String,
    val oddsStyle: String,
    val agentId: String
)
