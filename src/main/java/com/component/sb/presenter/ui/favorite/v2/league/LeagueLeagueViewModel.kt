/*
 * Loads the user's favorite leagues, turns them into a display list, and lets the screen open a
 * league or drop one from that list. A StartComponent action reads the first value from the
 * repository flow and sends it back in as a Data action. That action is parsed on an IO coroutine
 * and sets the view state to Content or NoItems. Opening a league and removing a favorite both
 * work on the current state, without a new fetch.
 */
package com.component.sb.presenter.ui.favorite.v2.league

import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.request.FavoriteEntity
import com.component.sb.data.repository.favorite.FavoriteRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.widget.top.TopLeagueDisplay
import com.component.sb.presenter.widget.top.toDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import timber.log.Timber
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class LeagueLeagueViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val appSettingRepository: AppSettingRepository,
    private val cacheManager: SBCacheManager,
    private val eventManager: EventManager,
) : BaseViewModel<LeagueFavoriteState, LeagueFavoriteAction, LeagueFavoriteEvent>(
    initState = LeagueFavoriteState()
) {
    private var searchJob: Job? = null

    private fun observerData() {
    }

    override fun handleAction(action: LeagueFavoriteAction) {
        when (action) {
            is LeagueFavoriteAction.Data -> handleDataUpdated(action)
            is LeagueFavoriteAction.StartComponent -> handleStartComponent(action)
            is LeagueFavoriteAction.OpenLeagueDetail -> handleOpenLeagueDetail(action)
            is LeagueFavoriteAction.OnFavoriteChanged -> handleFavoriteChanged(action)
        }
    }

    /**
     * Each top-level key's value is read as a string and parsed as its own league list, and the
     * results are appended in key order, so two keys holding 2 and 1 leagues give 3 displays.
     */
    private fun handleDataUpdated(data: LeagueFavoriteAction.Data) {
        launchInIO {
            try {
                val json = JSONObject(data.data)
                val topLeagueDisplays = arrayListOf<TopLeagueDisplay>()
                json.keys().forEach {
                    val leagueStringData = json.optString(it)
                    val leagues = LeagueParser.parseTopLeagues(leagueStringData)
                    val topLeagues = leagues.map { it.toDisplay() }
                    topLeagueDisplays.addAll(topLeagues)
                }
                // An empty result gets its own NoItems state rather than an empty Content list.
                val statusUI = if (topLeagueDisplays.isEmpty()) {
                    LeagueFavoriteState.ViewState.NoItems
                } else {
                    LeagueFavoriteState.ViewState.Content(topLeagueDisplays)
                }

                mutableState.update {
                    it.copy(viewState = statusUI)
                }
            } catch (e: Throwable) {
                mutableState.update {
                    it.copy(viewState = LeagueFavoriteState.ViewState.NoItems)
                }
            }
        }
    }

    private fun fetchLeagues() {
        launchInIO {
            val params = FavoriteEntity()
            val resourceFlow = favoriteRepository.getFavoriteLeagues(params)
            // Only the first emission is taken, so later repository updates are not seen until
            // another StartComponent arrives.
            val data = resourceFlow.first()
            Timber.i("fetchEvent ${data}")
            // The result goes back through sendAction, so parsing always runs through
            // handleAction's Data branch.
            sendAction(LeagueFavoriteAction.Data(data))
        }
    }

    private fun handleStartComponent(action: LeagueFavoriteAction.StartComponent) {
        fetchLeagues()
    }

    private fun handleOpenLeagueDetail(action: LeagueFavoriteAction.OpenLeagueDetail) {
        val league = action.item
        val nav = LeagueDetailNav(
            league.leagueId.toString(),
            league.leagueName,
            league.sportId.toString(),
            appSettingRepository.oddStyleSetting.value,
            cacheManager.agentId ?: "4"
        )

        // The selection is handed to the event manager before the event is sent, so it is already
        // set when the screen reacts to OpenLeagueDetail.
        eventManager.updateLeagueSelection(nav)

        sendEvent(LeagueFavoriteEvent.OpenLeagueDetail)
    }

    private fun handleFavoriteChanged(action: LeagueFavoriteAction.OnFavoriteChanged) {
        val item = action.item
        // If the state is not Content, this list is empty and the result below is NoItems.
        val leagues = (state.viewState as? LeagueFavoriteState.ViewState.Content)?.items.orEmpty()
        // Every entry with a matching leagueId is removed, so [1, 2, 1] with item 1 becomes [2];
        // this changes only the local state.
        val leagueUpdated = leagues.mapNotNull {
            if (it.leagueId != item.leagueId) {
                it
            } else {
                null
            }
        }

        val statusUI = if (leagueUpdated.isEmpty()) {
            LeagueFavoriteState.ViewState.NoItems
        } else {
            LeagueFavoriteState.ViewState.Content(leagueUpdated)
        }

        mutableState.update {
            it.copy(viewState = statusUI)
        }
    }
}
