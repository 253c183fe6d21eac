/*
 * Buffers socket event messages in a shared queue and applies them in arrival order through
 * updateWssData. It runs only when more than 1 s has passed since lastEmit and more than 3 s since
 * the last full update. Messages arriving inside those windows wait for a later call.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.model.event.League
import com.component.sb.presenter.ui.home.components.Section
import kotlinx.coroutines.flow.update

internal fun handleWssEventUpdated(
    action: HomeScreenAction.WSSEventList,
    model: HomeViewModel,
) {

    val current = System.currentTimeMillis()
    val delta = current - lastEmit
    val deltaUI = current - lastUpdatedEmit

    queue.add(action.data)
    // apply queued messages at most once per second and not within 3 s of a full update
    if (delta > 1000L && deltaUI > 3000L) {
        lastEmit = current
        val messages = queue.toList()
        queue.clear()
        var sections: List<Section> = model.state.sections
        var listLeague: List<League> = model.state.leagues.toList()
        val currentTimeRange = model.eventManager.timeRange
        // By this point the queue has already been cleared, so with no leagues the drained
        // messages are not applied.
        if (listLeague.isEmpty()) return
        for (msg in messages) {
            val data = model.updateWssData(listLeague, sections, msg)
            sections = data.second
            listLeague = data.first
        }
        // If the time range changed while messages were applied, the result is not written to the
        // state.
        if (currentTimeRange == model.eventManager.timeRange) {
            model.mutableState.update {
                it.copy(
                    leagues = listLeague,
                    sections = sections,
                    isLoading = false
                )
            }

            lastEmit = System.currentTimeMillis()
        }
    }
}
