/*
 * Turns a flat list of leagues into one HotEventListUI per distinct league id, merging the events
 * of repeated leagues.
 */
@file:JvmName("HotEventListUIKt")

package com.component.sb.presenter.ui.home.v2.eventlist.model

import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.event.League
import com.component.sb.presenter.components.hotevent.model.toDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun List<League>.toDisplayItems(type: SportSubType? = null): ImmutableList<HotEventListUI> {
    // groupBy keeps first-seen order, so [A id1, B id2, C id1] yields id1 with A's display and the
    // events of A then C, followed by id2.
    val matchList = groupBy { it.id }
    val result = matchList.map {
        val display = it.value.first().toDisplay()
        val list = it.value.map { league -> league.toHotEvent(display.sportId.toLong(), type) }.flatten()
        // eventsCount totals the events of all merged leagues, e.g. 3 plus 2 gives 5. Index stays
        // 0.
        HotEventListUI(
            league = display.copy(
                eventsCount = list.size
            ),
            events = list
        )
    }

    return result.toImmutableList()
}
