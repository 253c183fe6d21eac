/*
 * Routes incoming event payloads and selection state into coroutine flows that other components
 * collect. onDataUpdated inspects each payload's case and channel text, converts the event data
 * and emits it to one of four shared flows: hot events, sport events, GS sport events or event
 * detail. The first-load flag, favorites and PL state live in state flows updated from launched
 * coroutines. League and match selections are plain fields set synchronously. reset sets the
 * first-load flag back to true and passes a cleared MenuCounter to updateMenuCounter.
 */
package com.component.sb.data.manager

import com.component.sb.data.manager.wss.WSSTimeRange
import com.component.sb.data.model.event.toMatch
import com.component.sb.data.model.menu.MenuCounter
import com.component.sb.data.model.wss.payload.EventDetailPayload
import com.component.sb.data.model.wss.payload.HotEventPayload
import com.component.sb.data.model.wss.payload.PayloadType
import com.component.sb.data.model.wss.payload.SportEventPayload
import com.component.sb.network.model.TimeRangeEnum
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.presenter.ui.profile.component.Category
import com.component.sb.presenter.ui.profile.component.defaultCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.scores.proto.EventDetails
import proto.EventPayload
import proto.EventsPayload

class EventManagerImpl : EventManager {
    /**
     * Every emit runs on this IO-dispatched scope, so the update methods return before the new
     * value is visible; reading firstLoadEvent right after updateFirstLoad may still return the
     * old value.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override val timeRange: TimeRangeEnum = TimeRangeEnum.Today

    /**
     * These shared flows have no replay, so a value emitted while nobody collects is lost, and
     * late collectors see only later values.
     */
    private val _eventData = MutableSharedFlow<String>()

    override val eventData: Flow<String> get() = _eventData

    /**
     * Starts true, so a new collector gets the first-load state at once; as a state flow, emitting
     * the value it already holds does not notify collectors again.
     */
    private val _firstLoadEventFlow = MutableStateFlow(true)

    override val selectedCategory: Category = defaultCategory

    override val firstLoadEvent: Boolean get() = _firstLoadEventFlow.value

    override val firstLoadEventFlow: Flow<Boolean> get() = _firstLoadEventFlow

    private val _favoriteDataFlow = MutableStateFlow(FavoriteData(emptyMap()))

    override val favoriteData: Flow<FavoriteData> get() = _favoriteDataFlow

    /**
     * Plain vars, not flows: readers of selectedLeague and selectedMatch see a change at once but
     * get no notification of it.
     */
    private var _selectedLeague: LeagueDetailNav? = null

    override val selectedLeague: LeagueDetailNav? get() = _selectedLeague

    private var _selectedMatch: MatchDetailNav? = null

    override val selectedMatch: MatchDetailNav? get() = _selectedMatch

    private val _plStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val plStateFlow: Flow<Boolean> get() = _plStateFlow

    //    ------------------ WSS

    private val _payload = MutableSharedFlow<String>()

    private val _hotPayload = MutableSharedFlow<HotEventPayload>()

    private val _sportEvents = MutableSharedFlow<SportEventPayload>()

    private val _sportGSEvents = MutableSharedFlow<SportEventPayload>()

    private val _eventDetail = MutableSharedFlow<EventDetailPayload>()

    /**
     * Each call launches its own coroutine, so payloads that arrive close together are not
     * guaranteed to be emitted in arrival order; payload cases other than HOT and SPORT produce no
     * emission.
     */
    override fun onDataUpdated(payload: EventPayload) {
        scope.launch {
            val eventType: PayloadType = PayloadType.findType(payload.type)
            val channel: String = payload.channel
            when (payload.payloadCase) {
                EventPayload.PayloadCase.HOT -> {
                    val events: EventsPayload = payload.hot
                    // A case-sensitive substring test on the channel: a match marks the whole
                    // batch LIVE, and any other channel is treated as TODAY.
                    val isLive: Boolean =
                        channel.contains("tr:0:e:hot", false)
                    val timeRange: WSSTimeRange = if (isLive) WSSTimeRange.LIVE
                    else WSSTimeRange.TODAY
                    // The whole batch is converted and emitted as one payload rather than item by
                    // item.
                    val hotEvents: List<HotEventDisplay> = events.eventsList.map { it.toHotEvent() }
                    val newPayload = HotEventPayload(
                        timeRange = timeRange,
                        items = hotEvents,
                        type = eventType
                    )
                    _hotPayload.emit(newPayload)
                }

                EventPayload.PayloadCase.SPORT -> {
                    val detail: EventDetails = payload.sport
                    // SPORT payloads split two ways: channels containing ":s:" become a single
                    // hot-event item, and all other channels become a match detail.
                    val isSportEvent = channel.contains(":s:")
                    if (isSportEvent) {
                        // Takes the first declared WSSTimeRange entry; TODAY is used only if the
                        // enum has no entries.
                        val timeRange = WSSTimeRange.entries.firstOrNull { it.ordinal == 0 }
                            ?: WSSTimeRange.TODAY
                        val isGSEvent = channel.contains(":e:gs")
                        val hotEvent: HotEventDisplay = detail.toHotEvent()
                        // Channels containing ":e:gs" feed gsEvents, and other ":s:" channels feed
                        // sportEvents; for example, "x:s:1:e:gs" goes to gsEvents.
                        val flow = if (isGSEvent) _sportGSEvents else _sportEvents
                        // The raw channel string goes in as the fourth argument, so collectors can
                        // read which subscription produced the item.
                        val payload = SportEventPayload(
                            timeRange = timeRange,
                            item = hotEvent,
                            type = eventType,
                            channel
                        )
                        flow.emit(payload)
                    } else {
                        val match = detail.toMatch()
                        val newPayload = EventDetailPayload(
                            item = match,
                            type = eventType
                        )
                        _eventDetail.emit(newPayload)
                    }
                }

                else -> {}
            }
        }
    }

    override val gsEvents: Flow<SportEventPayload> get() = _sportGSEvents

    override val hotEvents: Flow<HotEventPayload> get() = _hotPayload

    override val sportEvents: Flow<SportEventPayload> get() = _sportEvents

    override val eventDetail: Flow<EventDetailPayload> get() = _eventDetail

    override fun updateFirstLoad(first: Boolean) {
        scope.launch { _firstLoadEventFlow.emit(first) }
    }

    override fun updateEventData(data: String) {
        scope.launch { _eventData.emit(data) }
    }

    override fun updatePLState(state: Boolean) {
        scope.launch { _plStateFlow.emit(state) }
    }

    override fun updateFavorite(favoriteData: FavoriteData) {
        scope.launch { _favoriteDataFlow.emit(favoriteData) }
    }

    override fun updateLeagueSelection(league: LeagueDetailNav) {
        _selectedLeague = league
    }

    /**
     * Accepts null, which clears the match selection; the league selection has no way to be
     * cleared here.
     */
    override fun updateMatchSelection(nav: MatchDetailNav?) {
        _selectedMatch = nav
    }

    override fun updateMenuCounter(menuCounter: MenuCounter) {

    }

    /**
     * Leaves favorites, PL state and both selections as they are, and the first-load flag is set
     * back to true asynchronously.
     */
    override fun reset() {
        updateFirstLoad(true)
        updateMenuCounter(MenuCounter(isCleared = true))
    }
}
