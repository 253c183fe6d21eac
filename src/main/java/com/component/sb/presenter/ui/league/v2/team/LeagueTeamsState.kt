package com.component.sb.presenter.ui.league.v2.team

import com.component.sb.data.model.league.Team
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.widget.top.model.LeagueEnum

/**
 * The league's teams tab: the league asked for ([requestParam], [leagueId], [selectedLeague]), all its
 * teams ([teamsData]), the chosen ones ([teamIds]) as shown ([teams]) and their matches ([viewState]).
 */
data class LeagueTeamsState(
    val leagueId: String = "",
    val requestParam: LeagueDetailNav? = null,
    val selectedLeague: LeagueEnum = LeagueEnum.DEFAULT,
    val teamIds: List<String> = emptyList(),
    val teams: List<TeamDisplay> = emptyList(),
    val teamsData: List<Team> = emptyList(),
    val viewState: ViewState = ViewState.Loading,
) {
    sealed class ViewState {
        data object Loading : ViewState()
        data object NoItems : ViewState()
        data class Content(
            val items: List<HotEventDisplay> = emptyList(),
            val liveItems: List<HotEventDisplay> = emptyList(),
        ) : ViewState()
    }
}
