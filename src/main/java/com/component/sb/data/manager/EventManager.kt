/*
 * Contract for shared sports-event state: time range, category, match and league selections, a
 * first-load flag, and Flows of event, sport, hot and favorite payloads. The companion adds one
 * error-code stream that any code reaches without an instance.
 */
package com.component.sb.data.manager

import com.component.sb.data.model.menu.MenuCounter
import com.component.sb.data.model.wss.payload.EventDetailPayload
import com.component.sb.data.model.wss.payload.HotEventPayload
import com.component.sb.data.model.wss.payload.SportEventPayload
import com.component.sb.network.model.TimeRangeEnum
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.presenter.ui.profile.component.Category
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import proto.EventPayload

interface EventManager {

    fun reset()

    /**
     * Read-only here; this contract declares no setter or Flow for timeRange or selectedCategory.
     */
    val timeRange: TimeRangeEnum

    val selectedCategory: Category

    fun updateFavorite(favoriteData: FavoriteData)

    val firstLoadEvent: Boolean

    fun updateFirstLoad(first: Boolean)

    val firstLoadEventFlow: Flow<Boolean>

    val eventData: Flow<String>

    val eventDetail: Flow<EventDetailPayload>

    val sportEvents: Flow<SportEventPayload>

    val gsEvents: Flow<SportEventPayload>

    val hotEvents: Flow<HotEventPayload>

    val favoriteData: Flow<FavoriteData>

    val plStateFlow: Flow<Boolean>

    /**
     * Takes a nullable nav so a match selection can be cleared; updateLeagueSelection takes a
     * non-null league though selectedLeague is nullable.
     */
    fun updateMatchSelection(nav: MatchDetailNav?)

    val selectedMatch: MatchDetailNav?

    fun updateLeagueSelection(league: LeagueDetailNav)

    val selectedLeague: LeagueDetailNav?

    fun updateEventData(data: String)

    fun updateMenuCounter(menuCounter: MenuCounter)

    fun onDataUpdated(payload: EventPayload)

    fun updatePLState(state: Boolean)

    companion object {
        // No replay, one buffered slot; the oldest error code is dropped when the buffer is full
        private val _errorInterceptorFlow = MutableSharedFlow<Int>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // Callers only get the read-only view, and the mutable flow stays private. So
        // sendErrorCode is the only way to publish an error code.
        val errorInterceptorFlow: Flow<Int> = _errorInterceptorFlow.asSharedFlow()

        // Callable from anywhere; tryEmit never suspends, its result is ignored, and with replay 0
        // a code sent while nobody collects is lost.
        fun sendErrorCode(code: Int) {
            _errorInterceptorFlow.tryEmit(code)
        }
    }
}
