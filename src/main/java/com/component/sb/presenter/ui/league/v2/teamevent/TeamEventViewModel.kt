/*
 * Loads a team's events for the selected league and keeps them current from socket pushes.
 * Starting the component stores the team, begins collecting socket payloads, fetches two event
 * lists together and subscribes to every time range. The fetched JSON comes back through a Data
 * action, which parses it into view state. Socket payloads are queued under a mutex and applied at
 * most once a second by merging them with mergeData, and clearing the view model unsubscribes the
 * same ranges.
 */
package com.component.sb.presenter.ui.league.v2.teamevent

import com.component.sb.data.model.wss.payload.PayloadType
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.HotLeagueDisplay
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import app.viewmodel.BaseViewModel
import extensions.orZero
import com.component.sb.data.manager.EventManager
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
import com.component.sb.presenter.ui.home.v2.eventlist.model.toDisplayItems
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.widget.top.model.LeagueEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray

/**
 * Returns a copy of items with the pushed event applied inside the matching league. An event with
 * the same ei is replaced by item, stamped with the league's name and logo, or removed when type
 * is REMOVE. Other leagues pass through unchanged, and an event missing from the league is not
 * added. A league left with no events is dropped, so removing the only event of a one-event league
 * removes the whole group.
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
                        onRefresh()
                        null
                    }

                    else -> item.copy(
                        ln = league.leagueName,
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

/**
 * The initial state reads the selected league from the event manager: leagueId falls back to an
 * empty string, and the enum lookup uses 0 when the id is missing or not numeric. The team is a
 * blank placeholder until StartComponent arrives.
 */
@HiltViewModel
class TeamEventViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val wssManager: SBWSSManager,
) : BaseViewModel<TeamEventState, TeamEventAction, TeamEventEvent>(
    TeamEventState(
        team = TeamDisplay(),
        leagueId = eventManager.selectedLeague?.leagueId.orEmpty(),
        requestParam = eventManager.selectedLeague,
        leagueEnum = LeagueEnum.find(eventManager.selectedLeague?.leagueId?.toLongOrNull().orZero())
    )
) {

    override fun handleAction(action: TeamEventAction) {
        when (action) {
            is TeamEventAction.Data -> handleDataUpdated(action)

            is TeamEventAction.StartComponent -> {
                handleStartComponent(action)
            }
        }
    }

    private fun handleDataUpdated(data: TeamEventAction.Data) {
        launchInIO {
            try {
                // An empty string becomes an empty array; malformed JSON throws and lands in the
                // catch, which shows NoItems.
                val jsonArray = if (data.data.isNotEmpty()) JSONArray(data.data) else (JSONArray())
                val jsonLiveArray = if (data.liveData.isNotEmpty()) JSONArray(data.liveData) else (JSONArray())

                val sportId = state.requestParam?.sportId
                val eventItems =
                    LeagueParser.parseLeagues(jsonArray).toDisplayItems()
                val liveEventItems =
                    LeagueParser.parseLeagues(jsonLiveArray).toDisplayItems()
                val viewState = if (liveEventItems.isEmpty() && eventItems.isEmpty()) {
                    TeamEventState.ViewState.NoItems
                } else {
                    TeamEventState.ViewState.Content(eventItems, liveEventItems)
                }
                // numberOfEvent counts league groups across both lists, not individual events.
                mutableState.update {
                    it.copy(
                        numberOfEvent = eventItems.size + liveEventItems.size,
                        viewState = viewState
                    )
                }
            } catch (err: Throwable) {
                mutableState.update {
                    it.copy(
                        viewState = TeamEventState.ViewState.NoItems
                    )
                }
            }

        }
    }

    private fun handleStartComponent(component: TeamEventAction.StartComponent) {
        val team = component.team

        mutableState.update { it.copy(team = team) }
        // Collection starts before the fetch, so payloads that arrive before Content exists find
        // no league and are discarded.
        observerData()
        fetchEvent()
        subscribe()
    }

    private fun fetchEvent() {
        launchInIO {
            val param = EventListEntity(
                leagueIds = listOf(state.leagueId),
                teamId = state.team.id.toString()
            )
            // The second request differs from the first only by its time range.
            val paramLive = param.copy(timeRange = EventTimeRange.PRE_MATCHES.type)

            // combine waits until both flows have emitted; first() takes that first pair and stops
            // collecting, so later emissions are ignored.
            combine(
                eventRepository.getEvents(param),
                eventRepository.getEvents(paramLive)
            ) { values: Array<String> -> values }.first().let {
                val eventData = it.first()
                val liveEventData = it.last()

                // The arguments are positional: the first request's result fills liveData and the
                // second fills data.
                sendAction(
                    TeamEventAction.Data(
                        eventData, liveEventData
                    )
                )
            }
        }
    }

    /**
     * lastEmit is the time of the last flush, queue holds payloads waiting for the next one, and
     * queueMutex guards both across concurrent launches.
     */
    private var lastEmit = 0L
    private val queue = mutableListOf<SportEventPayload>()
    private val queueMutex = Mutex()
    /**
     * Each payload gets its own coroutine, which queues it, sleeps until a second has passed since
     * the last flush, then flushes everything queued. Example: with the last flush at t=0, a
     * payload at t=300 waits 701 ms, and one at t=500 waits 501 ms. Both wake near t=1001;
     * whichever runs first flushes both payloads, and the other finds nothing to do.
     */
    fun handleWSSUpdated(payload: SportEventPayload) {
        launchInIO {
            val wait = queueMutex.withLock {
                queue.add(payload)
                1000 - (System.currentTimeMillis() - lastEmit)
            }
            // The extra millisecond makes delta pass the strict 1000 check below; a negative wait
            // means the window has already elapsed.
            if (wait >= 0) delay(wait + 1)
            queueMutex.withLock {
            val newEmit = System.currentTimeMillis()
            val delta = newEmit - lastEmit

            // Buffer payloads and apply them at most once per second
            if (delta > 1000 && queue.isNotEmpty()) {
                lastEmit = newEmit

                val payloads = queue.toList()

                queue.clear()

                // Both lists start from the current Content; in any other view state they are
                // empty, so every payload is skipped.
                var eventItems = (state.viewState as? TeamEventState.ViewState.Content)?.items.orEmpty()
                var liveEventItems = (state.viewState as? TeamEventState.ViewState.Content)?.liveItems.orEmpty()
                var shouldUpdate = false
                payloads.forEach {
                    val timeRange = it.timeRange
                    val eventData = it.item ?: return@forEach
                    // LIVE payloads patch the live list, and every other time range patches the
                    // pre-match list.
                    val targetFromTimeRange = timeRange == WSSTimeRange.LIVE
                    val list = if (targetFromTimeRange) liveEventItems else eventItems
                    val targetLeague = list.find { it.league.id == eventData.li }
                        ?: return@forEach

                    val league = targetLeague.league ?: return@forEach
                    if (!targetFromTimeRange) {
                        eventItems = mergeData(eventData, league, it.type, eventItems)
                    } else {
                        liveEventItems = mergeData(eventData, league, it.type, liveEventItems)
                    }
                    // This is set once any payload finds its league, even if no event id matched,
                    // so the state may be rewritten unchanged.
                    shouldUpdate = true
                }
                // If the merges removed every group, the screen switches to NoItems.
                val viewState = if (liveEventItems.isEmpty() && eventItems.isEmpty()) {
                    TeamEventState.ViewState.NoItems
                } else {
                    TeamEventState.ViewState.Content(eventItems, liveEventItems)
                }
                if (shouldUpdate) {
                    mutableState.update {
                        it.copy(
                            numberOfEvent = eventItems.size + liveEventItems.size,
                            viewState = viewState
                        )
                    }
                }
            }
            }
        }
    }

    private fun observerData() {
        launchInIO {
            // Upstream errors are swallowed, which ends collection without a retry.
            eventManager.sportEvents.catch { }
                .collectLatest {
                    handleWSSUpdated(it)
                }
        }
    }


    /**
     * Sends the action once for each WSSTimeRange entry for the event data case, keyed by the
     * team's sport id. That id must still be the same when onCleared unsubscribes.
     */
    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE) {
        WSSTimeRange.entries.forEach {
            wssManager.subscribe(
                action = action,
                dataCase = DataCase.EVENT,
                sportId = state.team.sportId,
                timeRange = it,
            )
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Drops payloads that were still waiting for the next flush.
        queue.clear()
        subscribe(WSSAction.UNSUBSCRIBE)
    }
}
