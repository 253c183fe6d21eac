package com.component.sb.presenter.ui.sport

import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.data.model.event.parser.parseEventDates
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.data.model.request.EventDatesEntity
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.EventTimeRange
import com.component.sb.data.repository.league.EventRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.home.v2.eventlist.model.toDisplayItems
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject

/**
 * One sport's tab of the home screen: its live events and its coming events (all dates, or the date
 * chosen in the date row), each shown as a list of leagues with their matches.
 */
@HiltViewModel
class SportViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val wssManager: SBWSSManager,
) : BaseViewModel<SportState, SportAction, SportEvent>(SportState()) {

    // One settings observer for the view model: StartComponent comes again when the pager composes this tab anew.
    init { observeSettings() }

    override fun handleAction(action: SportAction) {
        when (action) {
            is SportAction.StartComponent -> {
                mutableState.update { it.copy(sportId = action.sportId, sportSubType = action.sportSubType) }
                fetchDates()
                fetchEvents()
            }
            is SportAction.Data -> mutableState.update {
                it.copy(
                    viewLiveState = viewStateOf(action.liveData),
                    viewState = viewStateOf(action.data),
                    isPullRefreshLoading = false,
                )
            }
            is SportAction.PreMatchData -> mutableState.update {
                it.copy(viewState = viewStateOf(action.data), isPullRefreshLoading = false)
            }
            is SportAction.Internal.EventDateData -> showDates(action.data)
            is SportAction.DateChanged -> {
                mutableState.update { it.copy(selectedDateIndex = action.dateIndex, viewState = SportState.ViewState.Loading) }
                fetchPreMatches()
            }
            SportAction.OnPullToRefresh -> {
                mutableState.update { it.copy(isPullRefreshLoading = true) }
                fetchEvents()
            }
            SportAction.Refresh -> fetchEvents()
        }
    }

    private fun query(timeRange: EventTimeRange, date: String = "") = appSettingRepository.sportEventSetting.let { setting ->
        EventListEntity(
            sportId = state.sportId,
            sportTypeId = state.sportSubType?.type,
            leagueIds = chosenLeagueIds(),
            date = date,
            timeRange = timeRange.type,
            isMobile = true,
            sortByTime = setting.sortByTime,
            onlyPinLeague = setting.onlyPinLeague,
            onlyParlay = setting.isParlay,
            isLiveStream = setting.isLiveStream,
            isLiveTracker = setting.isLiveTracker,
            isSportRadar = setting.isSportRadar,
            isCashOut = setting.isCashOut,
        )
    }

    /** The leagues chosen for this sport in the league setting sheet (stored as {sportId: [leagueId]}); none is every league. */
    private fun chosenLeagueIds(): List<String> = runCatching {
        val ids = JSONObject(appSettingRepository.favoriteLeagues).optJSONArray(state.sportId.toString()) ?: JSONArray()
        List(ids.length()) { ids.optString(it) }
    }.getOrDefault(emptyList())

    /** The setting sheet's event settings and chosen leagues filter both lists: a change fetches them again. */
    private fun observeSettings() = launchInIO {
        combine(appSettingRepository.sportEventSettingFlow, appSettingRepository.favoriteLeaguesStateFlow) { _, _ -> }
            .drop(1)
            .collect { fetchEvents() }
    }

    /** The chosen date (index 0 is every date). */
    private fun selectedDate(): String = state.rawDates.getOrNull(state.selectedDateIndex - 1).orEmpty()

    private fun fetchEvents() = launchInIO {
        val live = runCatching { eventRepository.getEvents(query(EventTimeRange.LIVE)).first() }.getOrDefault("")
        var date: String
        var coming: String
        // The coming events must be those of the date chosen when they arrive.
        do {
            date = selectedDate()
            coming = runCatching {
                eventRepository.getEvents(query(EventTimeRange.PRE_MATCHES, date)).first()
            }.getOrDefault("")
        } while (date != selectedDate())
        sendAction(SportAction.Data(live, coming))
    }

    private fun fetchPreMatches() = launchInIO {
        val dateIndex = state.selectedDateIndex
        val coming = runCatching {
            eventRepository.getEvents(query(EventTimeRange.PRE_MATCHES, selectedDate())).first()
        }.getOrDefault("")
        // A later pick fetches its own date, so this answer is dropped then.
        if (dateIndex == state.selectedDateIndex) sendAction(SportAction.PreMatchData(coming))
    }

    private fun fetchDates() = launchInIO {
        val entity = EventDatesEntity(sportId = state.sportId, sportTypeId = state.sportSubType?.type)
        val dates = runCatching { eventRepository.getEventDates(entity).first() }.getOrDefault("")
        sendAction(SportAction.Internal.EventDateData(dates))
    }

    /** The date row: the formatted dates and their weekday labels; a malformed answer keeps the row. */
    private fun showDates(data: String) {
        runCatching {
            val (dates, days) = EventParser.parseEventDates(data)
            val array = JSONArray(data)
            val raw = List(array.length()) { array.optString(it) }
            mutableState.update {
                it.copy(tabs = days.toImmutableList(), dates = dates.toImmutableList(), rawDates = raw.toImmutableList())
            }
        }
    }

    /** An empty or malformed answer shows no items. */
    private fun viewStateOf(data: String): SportState.ViewState {
        val leagues = runCatching { LeagueParser.parseLeagues(JSONArray(data)) }.getOrDefault(emptyList())
        val items = leagues.toDisplayItems(state.sportSubType)
        return if (items.isEmpty()) SportState.ViewState.NoItems else SportState.ViewState.Content(items)
    }
}
