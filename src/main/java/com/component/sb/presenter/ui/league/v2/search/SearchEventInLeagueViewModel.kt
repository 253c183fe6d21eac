/*
 * Backs a screen that lists the events of one league and narrows them with a text query. Starting
 * the component stores the league id, loads two event lists from EventRepository and parses them
 * into HotEventDisplay lists held in state. It also subscribes to WebSocket event updates for
 * every WSSTimeRange. Each incoming SportEventPayload replaces the matching entry in place, and
 * each query change re-filters both lists into separate view states; onCleared sends the matching
 * unsubscribes.
 */
package com.component.sb.presenter.ui.league.v2.search

import com.component.sb.data.manager.EventManager
import extensions.orZero
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.manager.wss.WSSTimeRange
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.EventTimeRange
import com.component.sb.data.model.wss.payload.SportEventPayload
import com.component.sb.data.repository.league.EventRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.widget.top.model.LeagueEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import app.viewmodel.BaseViewModel
import com.component.sb.presenter.base.getSelectedLeague

/**
 * The initial state reads the selected league from eventManager; with no selected league, leagueId
 * is empty, requestParam is null and LeagueEnum is looked up with 0.
 */
@HiltViewModel
class SearchEventInLeagueViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val wssManager: SBWSSManager,
) : BaseViewModel<SearchEventInLeagueState, SearchEventInLeagueAction, SearchEventInLeagueEvent>(
    SearchEventInLeagueState(
        leagueId = eventManager.getSelectedLeague()?.leagueId ?: "",
        requestParam = eventManager.getSelectedLeague(),
        leagueEnum = LeagueEnum.find(eventManager.getSelectedLeague()?.leagueId?.toLongOrNull().orZero()),
    )
) {

    /**
     * Each action is routed to one handler; StartComponent is the entry point that triggers
     * loading, observing and subscribing.
     */
    override fun handleAction(action: SearchEventInLeagueAction) {
        when (action) {
            is SearchEventInLeagueAction.Data -> handleDataUpdated(action)
            is SearchEventInLeagueAction.OnSearchChanged -> handleSearchChanged(action)
            is SearchEventInLeagueAction.StartComponent -> handleStartComponent(action)
        }
    }

    /**
     * Builds two requests for the same league in state.leagueId: one without a time range and one
     * limited to pre-matches.
     */
    private fun fetchEvent() {
        launchInIO {
            val requestParam = EventListEntity(
                leagueIds = listOf(state.leagueId),
            )
            // Same league filter as requestParam, with only the time range added; this result is
            // sent as data.
            val upcommingItem = requestParam.copy(timeRange = EventTimeRange.PRE_MATCHES.type)

            // combine emits only after both flows have emitted, and first() takes that single pair
            // and stops collecting, so later emissions from either request are ignored.
            combine(
                eventRepository.getEvents(requestParam),
                eventRepository.getEvents(upcommingItem)
            ) { (live, event) ->
                live to event
            }.first().let {
                // The load result goes back through the action pipeline instead of updating state
                // directly, so handleDataUpdated does all parsing.
                sendAction(
                    SearchEventInLeagueAction.Data(
                        data = it.second,
                        liveData = it.first
                    )
                )
            }
        }
    }

    /**
     * Turns the raw JSON strings of a Data action into display lists and the content or empty view
     * state.
     */
    private fun handleDataUpdated(action: SearchEventInLeagueAction.Data) {
        launchInIO {
            try {
                // An empty string becomes an empty JSONArray rather than failing to parse;
                // malformed JSON throws and is handled by the catch below.
                val upcomingJson =
                    action.data.takeIf { it.isNotEmpty() }?.let { JSONArray(it) } ?: JSONArray()
                val liveJson =
                    action.liveData.takeIf { it.isNotEmpty() }?.let { JSONArray(it) } ?: JSONArray()
                // The id passed to toHotEvent is the sport id from requestParam; when it is
                // missing or not numeric, toLong throws and the catch sets NoItems.
                val leagueId =
                    state.requestParam?.sportId ?: ""

                // liveJson carries the result without a time range, and its leagues end up in
                // state.liveItems.
                val upcoming = LeagueParser.parseLeagues(liveJson).flatMap { league ->
                    league.toHotEvent(leagueId.toLong())
                }.toMutableList()

                val live = LeagueParser.parseLeagues(upcomingJson).flatMap { league ->
                    league.toHotEvent(leagueId.toLong())
                }.toMutableList()

                // Content is chosen when either list has entries, for example 0 pre-match and 2
                // other events still show content.
                mutableState.update {
                    it.copy(
                        items = live,
                        liveItems = upcoming,
                        viewState = if (live.isNotEmpty() || upcoming.isNotEmpty()) SearchEventInLeagueState.ViewState.Content(
                            live,
                            upcoming
                        ) else SearchEventInLeagueState.ViewState.NoItems

                    )
                }
            } catch (ex: Throwable) {
                // Any parse or conversion failure leaves earlier items untouched and only switches
                // the view to NoItems.
                mutableState.update {
                    it.copy(viewState = SearchEventInLeagueState.ViewState.NoItems)
                }
            }
        }
    }

    /**
     * Filters the stored lists with the new query; the stored lists themselves are never shrunk,
     * so clearing the query restores everything.
     */
    private fun handleSearchChanged(action: SearchEventInLeagueAction.OnSearchChanged) {
        val query = action.query
        launchInIO {
            // liveItems feeds viewLiveState and items feeds viewState, each getting NoItems on its
            // own when its filtered list is empty.
            val live = filterEventUI(query, state.liveItems)
            val preMatches = filterEventUI(query, state.items)
            mutableState.update {
                it.copy(
                    query = query,
                    viewLiveState = if (live.isEmpty()) SearchEventInLeagueState.ViewState.NoItems else SearchEventInLeagueState.ViewState.Content(
                        live
                    ),
                    viewState = if (preMatches.isEmpty()) SearchEventInLeagueState.ViewState.NoItems else SearchEventInLeagueState.ViewState.Content(
                        preMatches
                    )
                )
            }
        }
    }

    /**
     * leagueId is written to state before fetchEvent runs, so its request uses the league id from
     * this action.
     */
    private fun handleStartComponent(action: SearchEventInLeagueAction.StartComponent) {
        mutableState.update {
            it.copy(leagueId = action.leagueId)
        }
        // Loading, observing and subscribing run in this order on each StartComponent; calling it
        // again starts another collector and another set of subscriptions.
        fetchEvent()
        observerData()
        subscribe()
    }

    /**
     * Feeds every event update from eventManager into handleWSSUpdated for as long as the flow
     * runs.
     */
    private fun observerData() {
        launchInIO {
            // catch with an empty body swallows an upstream error, which ends the flow quietly, so
            // no further updates arrive after it.
            eventManager.sportEvents.catch { }.collectLatest { handleWSSUpdated(it) }
        }
    }

    /**
     * Applies one pushed event to the stored lists and refreshes the visible content with the
     * current query.
     */
    internal fun handleWSSUpdated(updatedEvent: SportEventPayload) {
        launchInIO {
            // Payloads without an item are ignored.
            val updatedItem = updatedEvent.item ?: return@launchInIO
            // Updates are dropped until data has produced a Content view state, and also while the
            // view is NoItems.
            val viewState = (state.viewState as? SearchEventInLeagueState.ViewState.Content)
                ?: return@launchInIO
            var preMatches = state.items
            var live = state.liveItems
            // The live flag picks which list is searched; an item whose ei matches no entry
            // changes nothing and is never inserted.
            if (updatedItem.live) {
                live = live.map {
                    if (it.ei == updatedItem.ei) {
                        updatedItem
                    } else
                        it
                }
            } else {
                preMatches = preMatches.map {
                    if (it.ei == updatedItem.ei) {
                        updatedItem
                    } else
                        it
                }
            }

            // items and liveItems take the updated lists; viewState is filtered by the current
            // query.
            mutableState.update {
                // Both the full lists and the filtered view lists are replaced together so later
                // query changes start from the updated data.
                it.copy(
                    items = preMatches,
                    liveItems = live,
                    viewState = viewState.copy(
                        items = filterEventUI(
                            state.query,
                            preMatches
                        ), liveItems = filterEventUI(state.query, live)
                    )
                )
            }
        }
    }

    /**
     * Subscribe or unsubscribe event updates from WebSocket
     *
     * @param action Type of action definition
     */
    private fun subscribe(
        action: WSSAction = WSSAction.SUBSCRIBE
    ) {
        // One call per WSSTimeRange entry; a missing or non-numeric sportId is sent as 0.
        WSSTimeRange.entries.forEach {
            wssManager.subscribe(
                action = action,
                dataCase = DataCase.EVENT,
                sportId = state.requestParam?.sportId?.toIntOrNull().orZero(),
                timeRange = it
            )
        }
    }

    /**
     * Unsubscribes the same time ranges that subscribe registered, using the sport id still in
     * state.
     */
    override fun onCleared() {
        super.onCleared()
        subscribe(action = WSSAction.UNSUBSCRIBE)
    }

    /**
     * Keeps items whose an or hn contains the query, ignoring case; an empty query matches every
     * item, so "uni" keeps an item with hn "United" and "" keeps all.
     */
    internal fun filterEventUI(
        query: String,
        items: List<HotEventDisplay>
    ): List<HotEventDisplay> {
        val cache = items.filter { item ->
            item.an.contains(
                other = query,
                ignoreCase = true
            ) || item.hn.contains(
                other = query,
                ignoreCase = true
            )
        }
        // An empty result is returned as a fresh empty list; otherwise the filtered list is
        // returned as is.
        return cache.takeIf { it.isNotEmpty() } ?: emptyList()
    }

}
