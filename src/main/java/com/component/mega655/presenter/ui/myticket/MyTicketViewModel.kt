/*
 * Drives the ticket screen's state: it decodes the init data into the game list, loads draw
 * periods from the repository and schedules the next reload. Each repository emission is wrapped
 * in an internal HistoryUpdated action and goes back through sendAction into handleAction, so
 * every state change passes through handleAction. InitData must come first, because the reload
 * time comes from currentGame, which only handleInitData sets. Each successful history update
 * starts a countdown that calls fetchPeriods again, so loading repeats for as long as results
 * succeed and the reload time is still in the future.
 */
package com.component.mega655.presenter.ui.myticket

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.information.model.InformationTab
import com.component.mega655.presenter.ui.root.model.decodeInitData
import com.component.mega655.utils.DateUtils
import com.component.mega655.utils.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MyTicketViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Power655Host private val megaHomeRepository: Mega655HomeRepository
) : BaseViewModel<MyTicketScreenState, MyTicketScreenAction, MyTicketScreenEvent>(MyTicketScreenState()) {
    /**
     * Holds the one pending countdown to the next reload; runCountDownRefreshList replaces it each
     * time.
     */
    var refreshListJob: Job? = null

    private fun fetchPeriods() {
        viewModelScope.launch(Dispatchers.IO) {
            // When offline, the loading flags are cleared and no action is sent, so no countdown
            // is scheduled and the reload cycle stops.
            if (NetworkUtils.isNetworkConnected(context).not()) {
                mutableState.update { informationState ->
                    informationState.copy(
                        isLoading = false,
                        isRefreshing = false
                    )
                }
                return@launch
            }
            // launchIn(this) collects the flow inside this coroutine, and every emission, success
            // or not, reaches handleHistoryUpdated.
            megaHomeRepository.getPeriods(PAGE_SIZE).map {
                MyTicketScreenAction.Internal.HistoryUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun handleChangeTab(index: Int) {
        // The index must be valid for myTicketTab. That list is empty from InitData until the
        // first HistoryUpdated sets its two tabs.
        if (state.selectedIndex == index) return

        mutableState.update { data ->
            data.copy(
                informationTab = state.myTicketTab[index],
                selectedIndex = index
            )
        }
    }

    private fun handleHistoryUpdated(historyUpdated: MyTicketScreenAction.Internal.HistoryUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            // A successful result with null data becomes an empty list. On failure, historyGames
            // keeps its previous value and no countdown is started.
            if (historyUpdated.data is DataState.Success) {
                val periods = historyUpdated.data.data ?: listOf()
                mutableState.update { data ->
                    data.copy(
                        isLoading = true,
                        isRefreshing = false,
                        myTicketTab = listOf(InformationTab.WaitingDraw, InformationTab.BeenDraw),
                        historyGames = periods
                    )
                }
                // The event carries the same periods just stored in state, so the UI can refresh
                // its list from them.
                sendEvent(
                    MyTicketScreenEvent.RefreshPeriods(periods)
                )
                runCountDownRefreshList()
            } else {
                mutableState.update { data ->
                    data.copy(
                        isLoading = true,
                        isRefreshing = false,
                        myTicketTab = listOf(InformationTab.WaitingDraw, InformationTab.BeenDraw)
                    )
                }
            }
            // In both branches isLoading is held true for one second, then cleared.
            delay(1000)
            mutableState.update { data ->
                data.copy(
                    isLoading = false
                )
            }
        }
    }

    private fun runCountDownRefreshList() {
        // Cancelling first ensures that repeated successes never stack several countdowns.
        refreshListJob?.cancel()
        refreshListJob = null
        refreshListJob = viewModelScope.launch(Dispatchers.IO) {
            val currentTime = DateUtils.currentTimeMillisByZone()
            Timber.i(
                "runCountDownRefreshList currentTime: ${
                    DateUtils.formatTimestampToVietnameseDateTime(currentTime)
                }"
            )
            // For example, if timeRefresh is 90,000 ms ahead of now, the job waits 90 s and then
            // fetches again. With no current game the value is 0 minus now, which is negative, so
            // nothing is scheduled.
            val duration = (state.currentGame?.timeRefresh ?: 0L) - DateUtils.currentTimeMillisByZone()
            if (duration > 0) {
                delay(duration)
                fetchPeriods()
            }
        }
    }

    private fun handleInitData(initData: MyTicketScreenAction.InitData) {
        mutableState.update { data ->
            data.copy(
                informationTab = InformationTab.WaitingDraw,
                isRefreshing = true,
                selectedIndex = 0,
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Short wait before decoding the init data
            delay(500)
            // If decoding gives null, the games are cleared. Otherwise the first game becomes
            // currentGame, which is null when the list is empty. In both cases tabs and history
            // are emptied until periods arrive.
            initData.initData.decodeInitData()?.let { initData ->
                // Copy the games into a new list
                val categoryGameNew = arrayListOf<Game>()
                categoryGameNew.addAll(initData.categoryGames)
                val firstGame = initData.categoryGames.firstOrNull()
                mutableState.update { data ->
                    data.copy(
                        currentGame = firstGame,
                        categoryGame = categoryGameNew,
                        myTicketTab = listOf(),
                        historyGames = listOf()
                    )
                }
            } ?: let {
                mutableState.update { data ->
                    data.copy(
                        currentGame = null,
                        categoryGame = listOf(),
                        myTicketTab = listOf(),
                        historyGames = listOf()
                    )
                }
            }
            // Runs whichever way decoding went, so the history loads even without a current game,
            // though no countdown can follow.
            fetchPeriods()
        }
    }

    override fun handleAction(action: MyTicketScreenAction) {
        when (action) {
            is MyTicketScreenAction.Internal.HistoryUpdated -> handleHistoryUpdated(action)

            is MyTicketScreenAction.InitData -> handleInitData(action)

            // Both flags are set before loading. The HistoryUpdated handler or the offline branch
            // clears them later.
            MyTicketScreenAction.ReloadData -> {
                viewModelScope.launch(Dispatchers.IO) {
                    mutableState.update { data ->
                        data.copy(isLoading = true, isRefreshing = true)
                    }
                    fetchPeriods()
                }
            }

            is MyTicketScreenAction.OnChangeTab -> handleChangeTab(action.selectedIndex)
        }
    }

    companion object {
        /**
         * Passed unchanged to getPeriods on every fetch.
         */
        private const val PAGE_SIZE = -20
    }
}
