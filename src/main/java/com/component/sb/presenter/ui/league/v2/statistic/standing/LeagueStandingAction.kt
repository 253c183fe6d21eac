/*
 * Actions carrying a data string, a season id to start a component with, or a hot event type to
 * view in full.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import com.component.sb.presenter.widget.hot.HotEventType

sealed class LeagueStandingAction {
    data class Data(val data: String) : LeagueStandingAction()
    data class StartComponent(
        val seasonId: String
    ) : LeagueStandingAction()
    data class ViewAll(val type: HotEventType) : LeagueStandingAction()
}
