/*
 * Actions for the favorite-team screen: start a load for a sport id, deliver string data, change a
 * team's favorite status, or open a team's detail.
 */
package com.component.sb.presenter.ui.favorite.v2.team

import com.component.sb.presenter.ui.league.v2.model.TeamDisplay

sealed class TeamFavoriteAction {
    sealed class Internal : TeamFavoriteAction()

    data class StartComponent(val sportId: Int) : TeamFavoriteAction()

    data class Data(val data: String) : TeamFavoriteAction()

    data class OnFavoriteChanged(val item: TeamDisplay) : TeamFavoriteAction()

    data class OpenTeamDetail(val item: TeamDisplay) : TeamFavoriteAction()
}
