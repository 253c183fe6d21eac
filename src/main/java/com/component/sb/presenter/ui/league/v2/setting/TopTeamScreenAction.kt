/*
 * Inputs for the top-team screen: a tab switch by index, or a start with a list of teams.
 */
package com.component.sb.presenter.ui.league.v2.setting

import com.component.sb.data.model.league.Team

sealed class TopTeamScreenAction {
    data class OnTabChanged(
        val index: Int,
    ) : TopTeamScreenAction()

    data class StartComponent(
        val items: List<Team>,
    ) : TopTeamScreenAction()
}
