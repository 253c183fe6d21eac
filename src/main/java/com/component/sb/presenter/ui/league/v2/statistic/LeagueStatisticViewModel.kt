/*
 * Drives the league player-statistics screen. A start action stores the external league id, loads
 * that league's seasons, takes the first one, then loads its player statistics into state. The raw
 * statistics stay in state and are turned into a sorted display list for the selected tab, so
 * changing tabs rebuilds the list without fetching again. The standing action waits until a season
 * id is in state and then emits an event to open the standings. Initial state is seeded from the
 * event manager's selected league.
 */
package com.component.sb.presenter.ui.league.v2.statistic

import com.component.sb.data.manager.EventManager
import androidx.compose.runtime.toMutableStateList
import extensions.orZero
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.model.statistic.PlayerStatItem
import com.component.sb.data.model.statistic.getTotal
import com.component.sb.data.repository.statistic7b.LeagueStatisticRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.widget.top.model.LeagueEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.viewmodel.BaseViewModel
import app.viewmodel.getMutableState

@HiltViewModel
class LeagueStatisticViewModel @Inject constructor(
    private val leagueStatisticRepository: LeagueStatisticRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val wssManager: SBWSSManager
) : BaseViewModel<LeagueStatisticState, LeagueStatisticAction, LeagueStatisticEvent>(
    initialState = LeagueStatisticState(
        leagueId = eventManager.selectedLeague?.leagueId.orEmpty(),
        selectedLeague = eventManager.selectedLeague,
        leagueEnum = LeagueEnum.find(eventManager.selectedLeague?.leagueId?.toLongOrNull().orZero())
    )
) {

    private fun observerData() {

    }

    override fun handleAction(action: LeagueStatisticAction) = when (action) {
        is LeagueStatisticAction.StartComponent -> handleStartComponent(action)
        is LeagueStatisticAction.OnTabSelected -> handleTabChanged(action)
        LeagueStatisticAction.StandingClick -> {
            handleOpenStanding()
        }
    }

    /**
     * Returns quietly when there is no season response or the season list is empty, which leaves
     * seasonId empty, so a pending standing request keeps waiting.
     */
    private fun fetchSeason(externalLeagueId: String) {
        launchInIO {
            //TìmSeasonId
            val seasonResponse =
                leagueStatisticRepository.getSeasons(externalLeagueId).first() ?: return@launchInIO
            val season = seasonResponse.data.firstOrNull() ?: return@launchInIO
            val seasonId = season.id


            leagueStatisticRepository.getPlayersStatistic(seasonId).first()?.let {
                val newItems = it.data
                getMutableState().update {
                    it.copy(
                        seasonId = seasonId,
                        playersStatistic = newItems.toMutableStateList()
                    )
                }
                // Reads selectedIndex after the update, so the list is built for whichever tab is
                // selected when the data arrives.
                mappingToDisplay(newItems, state.selectedIndex)
            }
        }

    }

    /**
     * Read on the caller's thread and reset inside an IO coroutine, hence volatile; while it is
     * set, repeated standing clicks start no second wait.
     */
    @Volatile
    private var standingPending = false

    private fun handleOpenStanding() {
        if (standingPending) return
        standingPending = true
        launchInIO {
            // Season not loaded yet: wait until a seasonId is stored, without polling
            val seasonId = getMutableState().first { it.seasonId.isNotEmpty() }.seasonId
            // Cleared before the event is sent so a later click can open the standings again.
            standingPending = false
            sendEvent(LeagueStatisticEvent.OpenLeagueStanding(seasonId))
        }
    }

    private fun handleStartComponent(action: LeagueStatisticAction.StartComponent) {
        launchInIO {
            observerData()
            getMutableState().update {
                it.copy(exLeagueId = action.externalLeagueId)
            }
            fetchSeason(action.externalLeagueId)
        }
    }

    private fun handleTabChanged(action: LeagueStatisticAction.OnTabSelected) {
        launchInIO {
            getMutableState().update {
                it.copy(selectedIndex = action.index)
            }
            // Uses the statistics already in state; if none are loaded yet, the content becomes an
            // empty list.
            mappingToDisplay(state.playersStatistic, action.index)
        }
    }

    /**
     * Picks the stat kind whose ordinal equals the tab index, so index 1 selects the second entry;
     * an index outside the entries returns without touching viewState. Totals are sorted high to
     * low, for example 12, 9, 3.
     */
    private fun mappingToDisplay(newItems: List<PlayerStatItem>, index: Int) {
        val statsEnum =
            PlayerStatisticEnum.entries.find { it.ordinal == index } ?: return
        val statItemsDisplay = newItems.map {
            PlayerStatisticDisplay(
                name = it.player.name,
                avatar = it.player.logo,
                clubName = it.team.name,
                score = it.statistic.getTotal(statsEnum),
                position = 0
            )
        }.sortedByDescending { it.score }

        getMutableState().update {
            it.copy(viewState = LeagueStatisticState.ViewState.Content(statItemsDisplay))
        }

    }
}
