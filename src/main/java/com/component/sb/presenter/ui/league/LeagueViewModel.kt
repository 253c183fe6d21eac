/*
 * Drives one league's screen from a starting state read from EventManager's selected league, the
 * cache and the current play mode. init starts a fetch on the IO dispatcher. The result is not
 * written to the state directly but sent back as an EventList action, so handleAction is the one
 * place that changes the state. Fetched lists and socket-pushed lists both go through the same
 * showEvents parsing.
 */
package com.component.sb.presenter.ui.league

import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.event.toSection
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.data.model.request.EventByLeagueEntity
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONArray

/**
 * A league's events (the league chosen in EventManager): loads them on start and on EventList, shows
 * them as sections, opens a match (MatchDetailClick stores it in EventManager and sends
 * NavigateToMatchDetail) and keeps the favourites the favourite manager reports.
 */
@HiltViewModel
class LeagueViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val settingRepository: AppSettingRepository,
) : BaseViewModel<LeagueScreenState, LeagueScreenAction, LeagueScreenEvent>(
    LeagueScreenState(
        requestParam = eventManager.selectedLeague,
        leagueName = eventManager.selectedLeague?.leagueName.orEmpty(),
        garveLia = sbCacheManager.garveLia.orEmpty(),
        playMode = settingRepository.playModeStateFlow.value,
    )
) {
    /**
     * This runs once per view model, and nothing else in this class calls fetchEvents, so the list
     * is loaded only on creation.
     */
    init {
        fetchEvents()
    }

    private fun fetchEvents() {
        // Without a selected league nothing is requested, and isLoading is never set to true.
        val league = state.requestParam ?: return
        mutableState.update { it.copy(isLoading = true) }
        launchInIO {
            // The cached agent id takes priority over the league's own, and a missing token is
            // sent as an empty string.
            val entity = EventByLeagueEntity(
                agentId = sbCacheManager.agentId ?: league.agentId,
                token = sbCacheManager.garveLia.orEmpty(),
                leagueId = league.leagueId,
                sportId = league.sportId,
            )
            // Only the first value of the repository flow is taken. A thrown error becomes an
            // empty string, which showEvents turns into an empty league.
            val data = runCatching { homeRepository.getEventByLeague(entity).first() }.getOrDefault("")
            sendAction(LeagueScreenAction.EventList(data))
        }
    }

    override fun handleAction(action: LeagueScreenAction) {
        when (action) {
            is LeagueScreenAction.EventList -> showEvents(action.data)
            is LeagueScreenAction.WSSEventList -> showEvents(action.data)
            is LeagueScreenAction.FavoriteEventList -> Unit
            is LeagueScreenAction.ScreenTypeUpdate -> mutableState.update { it.copy(screenType = action.type) }
            is LeagueScreenAction.MatchDetailClick -> {
                eventManager.updateMatchSelection(action.data)
                sendEvent(LeagueScreenEvent.NavigateToMatchDetail)
            }
            is LeagueScreenAction.AddOrDeleteFavorite -> Unit
            is LeagueScreenAction.Internal.FavoriteUpdated -> mutableState.update { it.copy(favoriteData = action.data) }
        }
    }

    /** An empty or malformed answer shows an empty league. */
    private fun showEvents(data: String) {
        val leagues = runCatching { LeagueParser.parseLeagues(JSONArray(data)) }.getOrDefault(emptyList())
        // isLoading is cleared on every answer, including an empty or failed one, so loading ends
        // even when the fetch fails.
        mutableState.update { it.copy(leagues = leagues, sections = leagues.toSection(), isLoading = false) }
    }
}
