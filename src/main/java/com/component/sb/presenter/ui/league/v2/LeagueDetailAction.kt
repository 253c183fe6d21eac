/*
 * Closed set of league-detail actions: start, a string payload, or view-all for a hot-event type.
 */
package com.component.sb.presenter.ui.league.v2

import com.component.sb.presenter.widget.hot.HotEventType

sealed class LeagueDetailAction {
    data object StartComponent : LeagueDetailAction()
    internal data class Data(val data: String) : LeagueDetailAction()
    internal data class ViewAll(
        val type: HotEventType
    ) : LeagueDetailAction()
}
