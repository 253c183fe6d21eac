/*
 * One event type, asking to view a given hot event type.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import com.component.sb.presenter.widget.hot.HotEventType

sealed class LeagueStandingEvent {
    data class View(val type: HotEventType) : LeagueStandingEvent()
}
