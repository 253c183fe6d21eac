/*
 * Actions for event-detail navigation. One opens a specific event by its sport, league and event
 * ids; the other passes on a hot-event item click.
 */
package com.component.sb.presenter.ui.match.navigation

import com.component.sb.presenter.widget.hot.HotEventAction

sealed class EventDetailNavigationAction {
    data class OpenEventDetail(
        val sportId: String,
        val leagueId: String,
        val eventId: String
    ) : EventDetailNavigationAction()

    data class ItemClick(val action: HotEventAction, val fromSportTab: Boolean = false) : EventDetailNavigationAction()

}
