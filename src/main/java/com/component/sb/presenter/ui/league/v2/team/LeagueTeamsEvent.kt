/*
 * Events from the league teams screen; its one case opens a team's detail.
 */
package com.component.sb.presenter.ui.league.v2.team

import com.component.sb.presenter.ui.league.v2.model.TeamDisplay

sealed class LeagueTeamsEvent {
    data class OpenTeamDetail(val item: TeamDisplay) : LeagueTeamsEvent()
}
