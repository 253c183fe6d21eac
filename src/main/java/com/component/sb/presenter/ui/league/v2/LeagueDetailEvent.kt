/*
 * Closed set of league-detail events; its only one carries a hot-event type.
 */
package com.component.sb.presenter.ui.league.v2

import com.component.sb.presenter.widget.hot.HotEventType

sealed class LeagueDetailEvent {
    internal data class View(
        val type: HotEventType
    ) : LeagueDetailEvent()
}
