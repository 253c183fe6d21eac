/*
 * Loads a league's top teams, works out which team ids are selected, then fetches that league's
 * events for those teams and keeps entries current from socket payloads. StartComponent starts
 * collecting eventManager.sportEvents, subscribes once per WSSTimeRange and requests top teams.
 * The TopTeamsData action parses teams and stores teamIds, teams and teamsData, then calls
 * fetchEvent, whose Data action builds viewState from two event responses. A filter change
 * rewrites teamIds and teams and sends the ids to the repository, and onCleared unsubscribes the
 * same time ranges.
 */
package com.component.sb.presenter.ui.league.v2.team

import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.manager.wss.WSSTimeRange
import com.component.sb.data.model.league.parseTeams
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.EventTimeRange
import com.component.sb.data.model.request.LeagueTeamEntity
import com.component.sb.data.model.request.TopTeamEntity
import com.component.sb.data.model.wss.payload.SportEventPayload
import com.component.sb.data.repository.league.EventRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.extension.toList
import com.component.sb.presenter.components.hotevent.model.toTeamEvent
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.ui.league.v2.model.toDisplay
import com.component.sb.presenter.ui.league.v2.setting.MAX_LEAGUE_TOP_TEAM
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsState.ViewState
import com.component.sb.presenter.widget.top.model.LeagueEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import app.viewmodel.BaseViewModel

/**
 * The initial state reads eventManager.selectedLeague once: leagueId falls back to an empty
 * string, and the LeagueEnum lookup uses 0 when the id is missing or not numeric.
 */
@HiltViewModel
internal class LeagueTeamsViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val wssManager: SBWSSManager
) : BaseViewModel<LeagueTeamsState, LeagueTeamsAction, LeagueTeamsEvent>(
    LeagueTeamsState(
        leagueId = eventManager.selectedLeague?.leagueId.orEmpty(),
        requestParam = eventManager.selectedLeague,
        selectedLeague = LeagueEnum.find(eventManager.selectedLeague?.leagueId?.toLongOrNull() ?: 0L)
    )
) {
    /**
     * Both requests target the same league; the second differs only in using the PRE_MATCHES time
     * range.
     */
    private fun fetchEvent() {
        launchInIO {
            val query = EventListEntity(leagueIds = listOf(state.leagueId))
            val request =
                query.copy(timeRange = EventTimeRange.PRE_MATCHES.type)
            // With one-parameter lambdas, combine takes the vararg form and emits an array in
            // argument order once every flow has emitted; first() keeps only that first pair.
            val results = combine(
                eventRepository.getEvents(query),
                eventRepository.getEvents(request)
            ) { values -> values }
                .first()
            // Index 0 holds the query without a time range, passed as liveData, and the last index
            // holds the pre-match result, passed as data.
            sendAction(
                LeagueTeamsAction.Data(
                    data = results.last(),
                    liveData = results.first(),
                )
            )
        }
    }

    /**
     * The first emission is routed through sendAction, so parsing happens in handleTeamDataUpdated
     * and not here.
     */
    private fun fetchTopTeams() {
        launchInIO {
            val request = LeagueTeamEntity(leagueId = state.leagueId)
            eventRepository.getLeagueTopTeams(request)
                .first()
                .let { result ->
                    sendAction(
                        LeagueTeamsAction.TopTeamsData(result)
                    )
                }
        }
    }

    /**
     * Turns the two raw event responses into team events filtered by state.teamIds, so it depends
     * on handleTeamDataUpdated having stored those ids before fetchEvent ran.
     */
    private fun handleDataUpdated(data: LeagueTeamsAction.Data) {
        launchInIO {
            kotlin.runCatching {
                val teamIds = state.teamIds
                // An empty response becomes an empty array because org.json rejects an empty
                // string.
                val jsonArray = if (data.data.isEmpty()) {
                    JSONArray()
                } else {
                    JSONArray(data.data)
                }
                val liveJsonArray = if (data.liveData.isEmpty()) {
                    JSONArray()
                } else {
                    JSONArray(data.liveData)
                }
                // An empty or non-numeric sportId makes toLong throw, and runCatching then sets
                // NoItems.
                val sportId = state.requestParam?.sportId.orEmpty()
                val list = LeagueParser.parseLeagues(jsonArray)
                    .map { item ->
                        item.toTeamEvent(
                            sportId = sportId.toLong(),
                            teamIds = teamIds
                        )
                    }
                    .flatten()
                val liveList = LeagueParser.parseLeagues(liveJsonArray)
                    .map { item ->
                        item.toTeamEvent(
                            sportId = sportId.toLong(),
                            teamIds = teamIds
                        )
                    }
                    .flatten()
                // NoItems only when both lists are empty; otherwise Content is shown even if one
                // list is empty.
                val viewState = when {
                    liveList.isEmpty() && list.isEmpty() -> ViewState.NoItems
                    else -> ViewState.Content(
                        items = list,
                        liveItems = liveList
                    )
                }
                mutableState.update { oldState ->
                    oldState.copy(viewState = viewState)
                }
            }.onFailure {
                mutableState.update { oldState ->
                    oldState.copy(viewState = ViewState.NoItems)
                }
            }
        }
    }

    private fun handleTeamClicked(action: LeagueTeamsAction.TeamClicked) {
        // action.index must be a position in the currently displayed teams list, because there is
        // no bounds check.
        val item = state.teams[action.index]
        sendEvent(
            LeagueTeamsEvent.OpenTeamDetail(item)
        )
    }

    private fun handleFilterChanged(action: LeagueTeamsAction.OnFilterChanged) {
        val selectedTeams = action.items.toList()
        val teamsData = state.teamsData
        // Output keeps the order of teamsData, and ids are compared as strings; an empty selection
        // yields no teams.
        val newTeams = teamsData.mapIndexedNotNull { _, team ->
            when {
                selectedTeams.isEmpty() -> null
                selectedTeams.contains(team.teamId.toString()) -> team.toDisplay()
                else -> null
            }
        }
        mutableState.update { oldState ->
            oldState.copy(
                teamIds = selectedTeams,
                teams = newTeams
            )
        }
        // Only teamIds and teams change, and events are not fetched again here; the new ids are
        // also saved remotely.
        updateTopTeamIds(selectedTeams)
    }

    /**
     * One call per WSSTimeRange entry, all for the EVENT data case; a missing or non-numeric
     * sportId is sent as 0. onCleared reuses this with UNSUBSCRIBE to undo the same calls.
     */
    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE) {
        WSSTimeRange.entries.forEach { timeRange ->
            val sportId = state.requestParam?.sportId
            wssManager.subscribe(
                action = action,
                dataCase = DataCase.EVENT,
                sportId = sportId?.toIntOrNull() ?: 0,
                timeRange = timeRange
            )
        }
    }

    /**
     * Collection of socket payloads is launched before subscribing; fetchTopTeams then leads on to
     * fetchEvent.
     */
    private fun handleStartComponent() {
        observerData()
        subscribe()
        fetchTopTeams()
    }

    private fun handleTeamDataUpdated(data: LeagueTeamsAction.TopTeamsData) {
        data.data
        launchInIO {
            kotlin.runCatching {
                // The response object holds saved top-team ids under key "0" and the team list
                // under key "1"; a missing key becomes an empty array.
                val jsonObject = JSONObject(data.data)
                val array1 = jsonObject.optJSONArray("0") ?: JSONArray()
                val array2 = jsonObject.optJSONArray("1") ?: JSONArray()
                val topTeamIds = array1.toList().toMutableList()
                val teams = parseTeams(array2)
                // Show the saved top teams, or fill the selection from the first ten teams
                val teamsDisplay = teams.mapIndexedNotNull { index, team ->
                    when {
                        // topTeamIds grows during this loop, so the size check also counts teams
                        // added at earlier indexes. Example with a limit of 3, saved ids ["7"] and
                        // teams 5, 7, 9, 11: team 5 is added, team 7 is already saved, team 9 is
                        // added and fills the list, and team 11 is dropped, so 5, 7 and 9 are
                        // shown.
                        topTeamIds.size == MAX_LEAGUE_TOP_TEAM -> {
                            if (topTeamIds.contains(team.teamId.toString())) {
                                team.toDisplay()
                            } else {
                                null
                            }
                        }

                        topTeamIds.contains(team.teamId.toString()) -> team.toDisplay()

                        index < MAX_LEAGUE_TOP_TEAM -> {
                            if (!topTeamIds.contains(team.teamId.toString())) {
                                topTeamIds.add(team.teamId.toString())
                                team.toDisplay()
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                }
                // The filled-in ids are kept in state only; updateTopTeamIds is called only from
                // handleFilterChanged.
                mutableState.update { oldState ->
                    oldState.copy(
                        teamIds = topTeamIds,
                        teams = teamsDisplay,
                        teamsData = teams
                    )
                }
                // Runs after the state update so handleDataUpdated filters events with the new
                // teamIds.
                fetchEvent()
            }.onFailure {
                mutableState.update { oldState ->
                    oldState.copy(viewState = ViewState.NoItems)
                }
            }
        }
    }

    /**
     * Takes the first result and discards it, and state is not changed.
     */
    private fun updateTopTeamIds(teamIds: List<String>) {
        launchInIO {
            eventRepository.updateLeagueTopTeams(
                TopTeamEntity(
                    leagueId = state.leagueId,
                    teamIds = teamIds
                )
            )
                .first()
        }
    }

    /**
     * Replaces, by ei, the event in the list that matches the payload's live flag. A payload whose
     * ei is in neither list changes nothing, and an event whose live flag changed is not moved to
     * the other list.
     */
    fun handleWSSUpdated(payload: SportEventPayload) {
        launchInIO {
            val item = payload.item ?: return@launchInIO
            mutableState.update { oldState ->
                val content = oldState.viewState as? ViewState.Content ?: return@update oldState
                val items = content.items
                val liveItems = content.liveItems
                val newItems = if (item.live) {
                    liveItems.map { if (it.ei == item.ei) item else it }
                } else {
                    items.map { if (it.ei == item.ei) item else it }
                }
                oldState.copy(
                    viewState = content.copy(
                        items = if (item.live) items else newItems,
                        liveItems = if (item.live) newItems else liveItems
                    )
                )
            }
        }
    }

    /**
     * catch with an empty body ends collection without any state change when the upstream fails.
     */
    private fun observerData() {
        launchInIO {
            eventManager.sportEvents
                .catch { }
                .collectLatest { payload ->
                    handleWSSUpdated(payload)
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared and sends UNSUBSCRIBE for every time range that subscribe
        // registered.
        subscribe(WSSAction.UNSUBSCRIBE)
    }

    override fun handleAction(action: LeagueTeamsAction) {
        // Every action is dispatched here; Data and TopTeamsData come from this class's own
        // fetches through sendAction.
        when (action) {
            is LeagueTeamsAction.Data -> handleDataUpdated(action)
            is LeagueTeamsAction.TopTeamsData -> handleTeamDataUpdated(action)
            is LeagueTeamsAction.TeamClicked -> handleTeamClicked(action)
            is LeagueTeamsAction.OnFilterChanged -> handleFilterChanged(action)
            LeagueTeamsAction.StartComponent -> handleStartComponent()
        }
    }
}
