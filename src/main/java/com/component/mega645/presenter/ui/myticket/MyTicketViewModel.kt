/*
 * Drives the my-ticket screen: InitData decodes the game list into state and then fetches periods.
 * Each fetched result comes back through sendAction as a HistoryUpdated action. On success, the
 * history is stored, a RefreshPeriods event is emitted and another fetch is scheduled for the
 * current game's timeRefresh; any other result only sets the two tabs. InitData and ReloadData
 * raise the loading flag, which is cleared after each result or when the network check fails.
 */
package com.component.mega645.presenter.ui.myticket

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.information.model.InformationTab
import com.component.mega645.presenter.ui.myticket.MyTicketScreenAction.Internal
import com.component.mega645.presenter.ui.root.model.decodeInitData
import com.component.mega645.utils.DateUtils
import com.component.mega645.utils.NetworkUtils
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
internal class MyTicketViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository
) : BaseViewModel<MyTicketScreenState, MyTicketScreenAction, MyTicketScreenEvent>(MyTicketScreenState()) {
    /**
     * Holds the pending timed refresh so that each new schedule can cancel the previous one.
     */
    var refreshListJob: Job? = null

    private fun fetchPeriods() {
        // Every call launches a new collector in its own coroutine, and collectors started by
        // earlier calls are not cancelled here.
        viewModelScope.launch(Dispatchers.IO) {
            // Without a network, this marks the screen offline and stops loading, and nothing is
            // fetched until a ReloadData action arrives.
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update {
                    it.copy(
                        isNetworkConnected = false,
                        isLoading = false
                    )
                }
                return@launch
            }
            // Each DataState emitted for the -20 request becomes a HistoryUpdated action handled
            // by handleAction. launchIn(this) ties the collection to the coroutine launched above.
            mega645HomeRepository.getPeriods(-20)
                .map { Internal.HistoryUpdated(it) }
                .onEach { sendAction(it) }
                .launchIn(this)
        }
    }

    override fun handleAction(action: MyTicketScreenAction) {
        when (action) {
            is Internal.HistoryUpdated -> handleHistoryUpdated(action)
            is MyTicketScreenAction.OnChangeTab -> handleChangeTab(action.selectedIndex)
            // Clears the offline flag and shows loading before retrying. fetchPeriods starts its
            // own coroutine, so the outer launch only covers the state update and the call.
            MyTicketScreenAction.ReloadData -> {
                viewModelScope.launch(Dispatchers.IO) {
                    mutableState.update {
                        it.copy(
                            isNetworkConnected = true,
                            isLoading = true,
                        )
                    }
                    fetchPeriods()
                }
            }

            is MyTicketScreenAction.InitData -> handleInitData(action)
        }
    }

    private fun handleChangeTab(index: Int) {
        // Choosing the tab that is already selected changes nothing. The index goes straight into
        // myTicketTab, which InitData leaves empty until a HistoryUpdated arrives, so an
        // out-of-range index throws.
        if (state.selectedIndex != index) {
            mutableState.update {
                it.copy(
                    informationTab = state.myTicketTab[index],
                    selectedIndex = index
                )
            }
        }
    }

    private fun handleHistoryUpdated(action: Internal.HistoryUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (action.data) {
                is DataState.Success -> {
                    // A null payload is treated as an empty history.
                    val myTicketPeriods = action.data.data ?: emptyList()
                    mutableState.update {
                        it.copy(
                            isNetworkConnected = true,
                            myTicketTab = listOf(
                                InformationTab.WaitingDraw,
                                InformationTab.BeenDraw
                            ),
                            historyGames = myTicketPeriods,
                        )
                    }
                    // The event carries the same list just written to state.
                    sendEvent(
                        MyTicketScreenEvent.RefreshPeriods(
                            historyGames = myTicketPeriods
                        )
                    )
                    // Only a successful result schedules the next refresh.
                    runCountDownRefreshList()
                }

                else -> {
                    // Non-success results keep the previous history but still set the tabs and
                    // mark the network as connected.
                    mutableState.update {
                        it.copy(
                            isNetworkConnected = true,
                            myTicketTab = listOf(
                                InformationTab.WaitingDraw,
                                InformationTab.BeenDraw
                            )
                        )
                    }
                }
            }
            // Loading stays on for 600 ms after each result before it is cleared.
            delay(600)
            mutableState.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }

    private fun handleInitData(action: MyTicketScreenAction.InitData) {
        // Set before the coroutine starts, so loading shows before the 300 ms pause and the
        // decode.
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            // decode initData thành object
            val initDataModel = action.initData.decodeInitData()
            val arrGame = mutableListOf<Game>()
            if (initDataModel != null) {
                arrGame.addAll(initDataModel.categoryGames)
                // The first category game becomes the current game, or null if the list is empty;
                // its timeRefresh drives the scheduled refresh.
                val game = initDataModel.categoryGames.firstOrNull()
                mutableState.update {
                    it.copy(
                        currentGame = game,
                        categoryGame = arrGame,
                        informationTab = InformationTab.WaitingDraw,
                        selectedIndex = 0,
                        myTicketTab = emptyList(),
                        historyGames = emptyList(),
                    )
                }
            } else {
                // If decoding fails, game data is cleared, but periods are still fetched below.
                mutableState.update {
                    it.copy(
                        currentGame = null,
                        categoryGame = emptyList(),
                        informationTab = InformationTab.WaitingDraw,
                        selectedIndex = 0,
                        myTicketTab = emptyList(),
                        historyGames = emptyList(),
                    )
                }
            }
            fetchPeriods()
        }
    }

    private fun runCountDownRefreshList(){
        // Cancelling first ensures at most one timed refresh is pending.
        refreshListJob?.cancel()
        refreshListJob = null
        refreshListJob = viewModelScope.launch(Dispatchers.IO) {
            val currentTime = DateUtils.currentTimeMillisByZone()
            Timber.i("runCountDownRefreshList currentTime: ${DateUtils.formatTimestampToVietnameseDateTime(currentTime)}")
            // Reads currentGame when this coroutine runs. For example, a timeRefresh 10,000 ms
            // after now gives a 10,000 ms delay. With no current game, or a time already past, the
            // value is zero or negative and nothing is scheduled.
            val timeDelay = (state.currentGame?.timeRefresh ?: 0L) - DateUtils.currentTimeMillisByZone()
            if (timeDelay > 0){
                delay(timeDelay)
                fetchPeriods()
            }
        }
    }
}
