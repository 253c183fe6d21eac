package com.component.sb.presenter.ui.league.v2.teamevent

import com.component.sb.data.model.wss.payload.PayloadType
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.HotLeagueDisplay
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI

/**
 * Only the league with a matching id is edited; events match on ei, and any non-REMOVE type
 * replaces the event.
 */
fun mergeData(
    item: HotEventDisplay,
    league: HotLeagueDisplay,
    type: PayloadType,
    items: List<HotEventListUI>,
    onRefresh: () -> Unit = { }
): List<HotEventListUI> {
    return items.mapNotNull { leagues ->
        val events = if (league.id != leagues.league.id) leagues.events
        else leagues.events.mapNotNull { eventItems ->
            if (eventItems.ei == item.ei)
                when (type) {
                    PayloadType.REMOVE -> {
                        // Runs once per removed event; removing a league's last event also drops
                        // that league.
                        onRefresh()
                        null
                    }

                    else -> item.copy(
                        leagueName = league.leagueName,
                        leagueLogo = league.leagueLogo
                    )
                }
            else eventItems
        }
        // Leagues left without events are dropped
        if (events.isNotEmpty())
            leagues.copy(events = events)
        else null
    }
}
