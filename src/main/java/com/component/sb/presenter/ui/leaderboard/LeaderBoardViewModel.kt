/*
 * Loads a leaderboard for the cached agent and the period picked by the selected tab, and keeps
 * the screen state in step with it. Each repository emission is wrapped in an internal DataResult
 * action and fed back through handleAction, the same entry point a tab change uses. That result is
 * parsed on the dispatcher manager's dispatcher, replaces the list and the user's row, and clears
 * the loading flag.
 */
package com.component.sb.presenter.ui.leaderboard

import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.leaderboard.LeaderBoard
import com.component.sb.data.model.leaderboard.parseLeaderBoard
import com.component.sb.data.model.request.LeaderBoardEntity
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.presenter.ui.leaderboard.model.StatisticsType
import dispatcher.DispatcherManager
import settings.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.prefs.DispatcherManagerImpl
import org.json.JSONObject
import timber.log.Timber
import app.viewmodel.BaseViewModel

/**
 * The starting user row uses the display name, or an empty name when no user data exists, with
 * blank score and hash and position 0; it stays as the fallback until a parsed entry matches by
 * name.
 */
@HiltViewModel
class LeaderBoardViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val userManager: UserManager,
    private val settingRepository: SettingRepository,
) : BaseViewModel<LeaderBoardScreenState, LeaderBoardScreenAction, LeaderBoardEvent>(
    LeaderBoardScreenState(
        userData = LeaderBoard(
            name = userManager.getUserData()?.getDisplayName() ?: "",
            totalScore = "",
            hashId = "",
            isOnline = false,
            position = 0
        )
    )
) {
    /**
     * Holds the running flow collection, so each new fetch can cancel the one before it.
     */
    private var leaderBoardJob: Job? = null

    init {
        observer()
        fetchLeaderBoard()
    }

    private fun fetchLeaderBoard() {
        val agentId = sbCacheManager.agentId ?: ""
        // The selected index is matched against enum ordinals; any index that is neither WEEKLY
        // nor MONTHLY, including an out-of-range one, falls back to DAILY.
        val type = when (state.selectedIndex) {
            StatisticsType.WEEKLY.ordinal -> StatisticsType.WEEKLY
            StatisticsType.MONTHLY.ordinal -> StatisticsType.MONTHLY
            else -> StatisticsType.DAILY
        }
        val leaderBoardEntity = LeaderBoardEntity(
            agentId = agentId,
            statisticsType = type
        )
        // Cancelling first stops a late response for the previous tab from overwriting the newly
        // selected tab's data.
        leaderBoardJob?.cancel()
        leaderBoardJob = homeRepository.getLeaderBoard(leaderBoardEntity)
            .map { LeaderBoardScreenAction.Internal.DataResult(it) }
            .onEach(this::sendAction)
            .catch { throwable ->
                throwable.printStackTrace()
                // Errors from the repository flow, the mapping or sendAction end this collection;
                // only the loading flag changes, so the current items stay on screen.
                showLoading(false)
            }
            .launchIn(viewModelScope)
    }

    private fun handleLeaderBoardResult(action: LeaderBoardScreenAction.Internal.DataResult) {
        viewModelScope.launch(dispatcherManager.dispatcher) {
            runCatching {
                Timber.i("handleLeaderBoardResult ${action.data}")
                // Malformed JSON or a parse error goes to onFailure, which only clears loading and
                // keeps the previous items.
                val jsons = JSONObject(action.data)
                val leaderBoardLst = parseLeaderBoard(jsons)
                mutableState.update {
                    it.copy(
                        items = leaderBoardLst.ifEmpty { emptyList() },
                        userData = leaderBoardLst.find { it.name == state.userData.name } ?: state.userData
                    )
                }
                showLoading(false)
            }.onFailure {
                showLoading(false)
            }
        }
    }

    private fun handleTabChanged(action: LeaderBoardScreenAction.OnTabChanged) {
        // The index is stored before fetching because fetchLeaderBoard reads the period from
        // state.
        mutableState.update { it.copy(selectedIndex = action.index) }
        fetchLeaderBoard()
    }

    private fun observer() {

    }

    fun showLoading(hasLoading: Boolean = true) {
        mutableState.update { it.copy(isLoading = hasLoading) }
    }

    override fun handleAction(action: LeaderBoardScreenAction) {
        when (action) {
            is LeaderBoardScreenAction.OnTabChanged -> handleTabChanged(action)
            is LeaderBoardScreenAction.Internal.DataResult -> handleLeaderBoardResult(action)
        }
    }
}
