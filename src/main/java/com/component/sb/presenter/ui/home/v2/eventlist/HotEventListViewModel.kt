/*
 * Keeps two lists of hot events, live and hot, grouped by league, and turns them into view states
 * for the screen, narrowed by a search query. A StartComponent action starts listening for pushed
 * hot-event payloads, requests a snapshot from the repository and subscribes to the HOT_EVENT
 * socket case. The snapshot comes back as a Data action whose JSON replaces both stored lists, and
 * pushed payloads then patch those lists event by event. The stored lists stay unfiltered, and
 * each view state is built from them plus the current query, so the query can change without
 * losing events.
 */
package com.component.sb.presenter.ui.home.v2.eventlist

import app.viewmodel.BaseViewModel
import extensions.orZero
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagueWithHotEvent
import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.model.wss.payload.HotEventPayload
import com.component.sb.data.model.wss.payload.PayloadType
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.ui.home.v2.eventlist.model.toDisplayItems
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class HotEventListViewModel @Inject constructor(
    private val hotRepository: HotRepository,
    private val cacheManager: SBCacheManager,
    private val wssManager: SBWSSManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
) :
    BaseViewModel<HotEventListState, HotEventListAction, HotEventListEvent>(HotEventListState()) {
    fun fetchEvent() {
        val agent = cacheManager.agentId
        // When the cached agent id is null, the safe call yields null and orZero supplies the
        // value that is sent instead.
        val request = HotMatchQueryParams(agent?.toInt().orZero())
        launchInIO {
            // first() takes one emission, so each call makes one request and passes the raw
            // response back through sendAction as a Data action.
            val response = hotRepository.getHotEvent(request).first()
            sendAction(HotEventListAction.Data(response))
        }

    }

    /**
     * Keeps a league only if at least one of its events has an, hn or ln containing the query,
     * ignoring case, and trims its events to those matches. For example, query "ars" keeps an
     * event whose hn is "Arsenal" and drops leagues with no such event. An empty query matches
     * every event, so only leagues that already have no events are dropped.
     */
    fun filterEventUI(query: String, events: List<HotEventListUI>): List<HotEventListUI> {
        return events.mapNotNull { ui ->
            val filteredMatches = ui.events.filter { event ->
                event.an.contains(query, ignoreCase = true) ||
                        event.hn.contains(query, ignoreCase = true) || event.ln.contains(
                    query,
                    ignoreCase = true
                )
            }
            if (filteredMatches.isNotEmpty()) {
                ui.copy(events = filteredMatches)
            } else {
                null
            }
        }
    }

    /**
     * Live leagues come from array "0" and hot leagues from array "1". A missing key becomes an
     * empty array, which gives NoItems. Any parse failure is caught by runCatching and leaves the
     * state as it was.
     */
    private fun handleDataUpdated(action: HotEventListAction.Data) {
        launchInIO {
            kotlin.runCatching {
                val json = JSONObject(action.data)
                val liveArray = json.optJSONArray("0") ?: JSONArray()
                val hotArray = json.optJSONArray("1") ?: JSONArray()

                val liveList = LeagueParser.parseLeagueWithHotEvent(liveArray)
                val hotList = LeagueParser.parseLeagueWithHotEvent(hotArray)

                val items = hotList.toDisplayItems()
                val liveItems = liveList.toDisplayItems()

                val viewStateLive =
                    if (liveItems.isEmpty()) HotEventListState.ViewState.NoItems else HotEventListState.ViewState.Content(
                        liveItems
                    )
                val viewState =
                    if (items.isEmpty()) HotEventListState.ViewState.NoItems else HotEventListState.ViewState.Content(
                        items
                    )
                // Both full lists are stored so that later searches and pushes start from them.
                mutableState.update { current ->

                    current.copy(
                        liveItems = liveItems,
                        items = items,
                        viewLiveState = viewStateLive,
                        viewState = viewState
                    )
                }
            }
        }
    }

    private fun handleSearchChanged(action: HotEventListAction.OnSearchChanged) {
        val query = action.query
        launchInIO {

            // Filtering always starts from the stored full lists, not the current view states, so
            // shortening or clearing the query brings back events an earlier query hid. The stored
            // lists themselves are not changed here.
            val filteredLive = filterEventUI(query, state.liveItems)
            val filteredHot = filterEventUI(query, state.items)
            val viewStateLive =
                if (filteredLive.isEmpty()) HotEventListState.ViewState.NoItems else HotEventListState.ViewState.Content(
                    filteredLive
                )
            val viewState =
                if (filteredHot.isEmpty()) HotEventListState.ViewState.NoItems else HotEventListState.ViewState.Content(
                    filteredHot
                )
            mutableState.update { current ->
                current.copy(
                    viewLiveState = viewStateLive,
                    viewState = viewState,
                    query = query
                )
            }
        }
    }

    /**
     * Collection of pushed payloads is launched before the snapshot request and the socket
     * subscription.
     */
    private fun handleStartComponent() {
        observerData()
        fetchEvent()
        subscribe()
    }

    private fun handleViewAll(action: HotEventListAction.ViewAll) {
        sendEvent(HotEventListEvent.View(action.type))
    }

    fun handleWSSUpdated(payload: HotEventPayload) {
        launchInIO {
            val items = payload.items
            val type = payload.type

            val liveEvents = items.filter { it.live } // chỉ event live
            val updatedItems = items + liveEvents

            var needRefetch = false

            // update may run its lambda more than once when the state changes at the same time, so
            // the flag is reset at the start of each run.
            mutableState.update { current ->
            needRefetch = false
            // ---- update liveItems ----
            val updatedLiveItems = current.liveItems.map { ui ->
                val updatedEvents = ui.events.associateBy { it.ei }.toMutableMap()
                val leagueId = ui.league.id
                // Only events whose li matches a league already in the list are applied. Events
                // for other leagues are ignored until a refetch brings them in.
                for (item in liveEvents) {
                    if (item.li == leagueId) {
                        // Any payload type other than UPDATE is treated as a removal and marks a
                        // refetch. For example, a non-UPDATE payload holding event ei 7 of league
                        // 3 removes that event from league 3.
                        if (type == PayloadType.UPDATE) {
                            updatedEvents[item.ei] = item
                        } else {
                            updatedEvents.remove(item.ei)
                            needRefetch = true
                        }
                    }
                }
                ui.copy(events = updatedEvents.values.toList())
            }

            // ---- update hotItems ----
            val updatedHotItems = current.items.map { ui ->
                val updatedEvents = ui.events.associateBy { it.ei }.toMutableMap()
                val leagueId = ui.league.id
                // Live events appear twice in this list, and applying the same entry again leaves
                // the map unchanged.
                for (item in updatedItems) {
                    if (item.li == leagueId) {
                        if (type == PayloadType.UPDATE) {
                            updatedEvents[item.ei] = item
                        } else {
                            updatedEvents.remove(item.ei)
                            needRefetch = true
                        }
                    }
                }
                ui.copy(events = updatedEvents.values.toList())
            }

            // ---- apply query filter ----
            val finalLiveItems = if (current.query.isNotEmpty()) {
                filterEventUI(current.query, updatedLiveItems)
            } else updatedLiveItems

            val finalHotItems = if (current.query.isNotEmpty()) {
                filterEventUI(current.query, updatedHotItems)
            } else updatedHotItems

                current.copy(
                    liveItems = updatedLiveItems,
                    items = updatedHotItems,
                    viewLiveState = if (finalLiveItems.isEmpty()) HotEventListState.ViewState.NoItems else HotEventListState.ViewState.Content(finalLiveItems),
                    viewState = if (finalHotItems.isEmpty()) HotEventListState.ViewState.NoItems else HotEventListState.ViewState.Content(finalHotItems),
                )
            }

            // A removal triggers a fresh snapshot, which arrives as a Data action and replaces
            // both stored lists.
            if (needRefetch) {
                fetchEvent()
            }
        }
    }

    private fun observerData() {
        launchInIO {
            // catch only logs an upstream error, after which collection ends. collectLatest would
            // cancel a running handler, but handleWSSUpdated returns as soon as it has launched
            // its own coroutine.
            eventManager.hotEvents
                .catch { e -> e.printStackTrace() }
                .collectLatest { payload ->
                    handleWSSUpdated(payload)
                }
        }
    }

    /**
     * Subscribes by default, and onCleared passes UNSUBSCRIBE for the same HOT_EVENT case.
     */
    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE) {
        wssManager.subscribe(action, DataCase.HOT_EVENT)
    }

    override fun onCleared() {
        super.onCleared()
        subscribe(WSSAction.UNSUBSCRIBE)
    }

    /**
     * Each action type is sent to its own handler. ViewAll only forwards its type as a one-off
     * View event.
     */
    override fun handleAction(action: HotEventListAction) {
        when (action) {
            is HotEventListAction.Data -> handleDataUpdated(action)
            is HotEventListAction.ViewAll -> handleViewAll(action)
            is HotEventListAction.OnSearchChanged -> handleSearchChanged(action)
            HotEventListAction.StartComponent -> handleStartComponent()
        }
    }

}
