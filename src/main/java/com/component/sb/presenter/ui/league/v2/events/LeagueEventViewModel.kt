/*
 * Drives the event list for the league that eventManager reports as selected, which also seeds the
 * initial state. A StartComponent action starts the websocket collector, the first event and date
 * fetches, and the websocket subscriptions. Fetch results come back as JSON strings through
 * sendAction as Data or EventDateData actions, whose handlers parse them into mutableState. A date
 * change resets the view to Loading and fetches again. Websocket payloads replace matching events
 * in the shown lists, and onCleared undoes the subscriptions.
 */
package com.component.sb.presenter.ui.league.v2.events

import app.viewmodel.BaseViewModel
import extensions.orZero
import extensions.toIntOrZero
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.manager.wss.WSSTimeRange
import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.data.model.event.parser.parseEventDates
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.data.model.request.EventDatesEntity
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.EventTimeRange
import com.component.sb.data.model.wss.payload.SportEventPayload
import com.component.sb.data.repository.league.EventRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.widget.top.model.LeagueEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import com.component.sb.presenter.base.getSelectedLeague

/**
 * With no selected league, the state gets an empty leagueId, sportId 0 and a null requestParam,
 * and leagueEnum is looked up with 0.
 */
@HiltViewModel
internal class LeagueEventViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val wssManager: SBWSSManager,
) : BaseViewModel<LeagueEventState, LeagueEventAction, LeagueEventEvent>(
    LeagueEventState(
        leagueId = eventManager.getSelectedLeague()?.leagueId.orEmpty(),
        sportId = eventManager.getSelectedLeague()?.sportId.orEmpty().toIntOrZero(),
        requestParam = eventManager.getSelectedLeague(),
        leagueEnum = LeagueEnum.find(
            eventManager.getSelectedLeague()?.leagueId?.toLongOrNull().orZero()
        )
    )
) {
    /**
     * The date index is read once here, and the result is compared against it later so that a slow
     * response for an earlier date is discarded.
     */
    private fun fetchEvent() = launchInIO {
        val dateIndex = state.selectedDateIndex
        // Index 0 means no date, because getOrNull(-1) gives null and both live and pre-match
        // events are loaded; index 1 selects rawDates[0], and so on.
        val date = state
            .rawDates
            .getOrNull(dateIndex - 1)
        val leagueIds = listOf(state.leagueId)
        val entity = EventListEntity(
            sportId = state.sportId,
            leagueIds = leagueIds,
            timeRange = EventTimeRange.PRE_MATCHES.type
        )
        val liveEntity =
            EventListEntity(sportId = state.sportId, leagueIds = leagueIds)
        // With a date selected only the pre-match events of that date are loaded
        val flow1 = if (date != null) {
            // An empty string makes handleDataUpdated use an empty JSONArray, so no live events
            // show for a chosen date.
            flowOf("")
        } else {
            eventRepository.getEvents(liveEntity)
        }
        val flow2 = if (date != null) {
            eventRepository.getEvents(
                entity.copy(date = date)
            )
        } else {
            eventRepository.getEvents(entity)
        }
        // combine waits until both flows have emitted, then yields their latest values in argument
        // order, so index 0 is the live result and index 1 the pre-match result.
        val zippedFlow = combine(flow1, flow2) { values: Array<String> -> values }
        zippedFlow.first().also {
            // If the user picked another date while the requests ran, this result is dropped and
            // the newer fetch supplies the data.
            if (state.selectedDateIndex != dateIndex) return@launchInIO
            sendAction(LeagueEventAction.Data(it.first(), it.last()))
        }
    }

    /**
     * Only the first emission is used; the raw JSON string is handed to handleEventDatesUpdated
     * through the EventDateData action.
     */
    private fun fetchEventDates() = launchInIO {
        eventRepository.getEventDates(
            EventDatesEntity(
                leagueId = state.leagueId
            )
        ).first().also {
            sendAction(LeagueEventAction.EventDateData(it))
        }
    }

    private fun handleDataUpdated(action: LeagueEventAction.Data) = launchInIO {
        // Any parse failure, including malformed JSON, falls through to onFailure and shows
        // NoItems instead of the old content.
        runCatching {
            val data = if (action.data.isNotEmpty()) JSONArray(action.data) else JSONArray()
            val liveData =
                if (action.liveData.isNotEmpty()) JSONArray(action.liveData) else JSONArray()
            // Each parsed league expands into a list of hot events, and flatten joins them into
            // one list in league order.
            val parsed = LeagueParser.parseLeagues(data).map { league ->
                league.toHotEvent(sportId = league.sportId.toLong())
            }.flatten()
            val liveParsed = LeagueParser.parseLeagues(liveData).map { league ->
                league.toHotEvent(sportId = league.sportId.toLong())
            }.flatten()
            // NoItems is shown only when both lists are empty; a single non-empty list still gives
            // Content.
            val viewState = if (parsed.isEmpty() && liveParsed.isEmpty()) {
                LeagueEventState.ViewState.NoItems
            } else {
                LeagueEventState.ViewState.Content(
                    items = parsed, liveItems = liveParsed
                )
            }
            mutableState.update {
                it.copy(viewState = viewState)
            }
        }.onFailure {
            mutableState.update {
                it.copy(viewState = LeagueEventState.ViewState.NoItems)
            }
        }
    }

    /**
     * The state is updated before fetchEvent runs, because fetchEvent reads the new
     * selectedDateIndex from the state.
     */
    private fun handleDateChanged(action: LeagueEventAction.DateChanged) {
        mutableState.update {
            it.copy(
                selectedDateIndex = action.dateIndex,
                viewState = LeagueEventState.ViewState.Loading
            )
        }
        fetchEvent()
    }

    private fun handleEventDatesUpdated(action: LeagueEventAction.EventDateData) {
        val rawDate = action.data
        launchInIO {
            runCatching {
                // The raw date strings are kept so that fetchEvent can pass one of them as the
                // request date; if parsing fails, the state stays unchanged.
                val rawDateArray = if (rawDate.isNotEmpty()) {
                    val type = TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
                    Gson().fromJson<List<String>>(rawDate, type)!!
                } else {
                    emptyList()
                }
                // The first part of the pair fills the tabs and the second fills the dates.
                val parserDate = EventParser.parseEventDates(rawDate)
                mutableState.update {
                    it.copy(
                        tabs = parserDate.first,
                        dates = parserDate.second,
                        rawDates = rawDateArray
                    )
                }
            }
        }
    }

    /**
     * Websocket updates only change a Content view state, so payloads that arrive before the first
     * Data action is handled are dropped.
     */
    private fun handleStartComponent() {
        observerData()
        fetchEvent()
        fetchEventDates()
        subscribe()
    }

    private fun handleViewAll(action: LeagueEventAction.ViewAll) {
        sendEvent(LeagueEventEvent.View(action.type))
    }

    private fun handleWSSUpdated(payload: SportEventPayload) = launchInIO {
        // Payloads without an item are ignored.
        val eventDisplay = payload.item ?: return@launchInIO
        // Only the Content view state is updated; Loading and NoItems are returned unchanged.
        mutableState.update { current ->
        when (val viewState = current.viewState) {
            is LeagueEventState.ViewState.Content -> {
                var items = viewState.items
                var liveItems = viewState.liveItems
                // The live flag picks which list to search. Events are matched by ei and replaced
                // in place, for example a live payload with ei 7 replaces only the entry with ei 7
                // in liveItems. An unmatched event is not added.
                if (eventDisplay.live) {
                    liveItems = liveItems.map { prev ->
                        if (prev.ei == eventDisplay.ei) {
                            eventDisplay
                        } else {
                            prev
                        }
                    }
                } else {
                    items = items.map { prev ->
                        if (prev.ei == eventDisplay.ei) {
                            eventDisplay
                        } else {
                            prev
                        }
                    }
                }
                current.copy(
                    viewState = viewState.copy(
                        items = items,
                        liveItems = liveItems
                    )
                )
            }

            else -> current
        }
        }
    }

    private fun observerData() {
        launchInIO {
            // catch with an empty body swallows upstream errors, so a failing stream ends the
            // collection without any error reaching the UI.
            eventManager.sportEvents.catch { }.collectLatest { data ->
                handleWSSUpdated(data)
            }
        }
    }

    /**
     * One call is made per WSSTimeRange entry, and each is scoped by sportId only, not by league.
     */
    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE) {
        WSSTimeRange.entries.forEach {
            wssManager.subscribe(
                action = action,
                dataCase = DataCase.EVENT,
                sportId = state.sportId,
                timeRange = it
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The same sportId and time ranges are used as in the subscribe call, so every
        // subscription made in handleStartComponent is reversed.
        subscribe(WSSAction.UNSUBSCRIBE)
    }

    /**
     * Every action is routed here, including the Data and EventDateData actions that the fetch
     * coroutines send back to this view model.
     */
    override fun handleAction(action: LeagueEventAction) {
        when (action) {
            LeagueEventAction.StartComponent -> handleStartComponent()

            is LeagueEventAction.EventDateData -> handleEventDatesUpdated(action)

            is LeagueEventAction.DateChanged -> handleDateChanged(action)

            is LeagueEventAction.Data -> handleDataUpdated(action)

            is LeagueEventAction.ViewAll -> handleViewAll(action)
        }
    }
}
