/*
 * Holds the statistics screen state and reloads statistics for the selected period count and the
 * current game. Actions from the screen and from inside this class pass through handleAction, and
 * several of them call getStatistics. That method reads the repository flow and turns each result
 * into a StatisticsUpdated action, which goes back through handleAction into state or an error
 * toast. The period count in state is read at the moment a fetch starts.
 */
package com.component.ldst.presenter.ui.statistic

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.utils.Constant
import com.component.ldst.utils.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The initial state selects the first entry of the period count list.
 */
@HiltViewModel
class StatisticViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val lDSTHomeRepository: LDSTHomeRepository,
    private val ldstGameRepository: LDSTGameRepository,
) :
    BaseViewModel<StatisticScreenState, StatisticScreenAction, StatisticScreenEvent>(
        StatisticScreenState(
            periodCount = Constant.PERIOD_COUNT_LIST.first(),
            periodCountList = Constant.PERIOD_COUNT_LIST
        )
    ) {

    init {
        // Refresh the statistics shortly after each round-ended signal
        viewModelScope.launch(Dispatchers.IO) {
            ldstGameRepository.isRoundEnded.collectLatest {
                // collectLatest cancels a pending wait when a newer round-ended signal arrives, so
                // rapid signals cause one fetch.
                delay(3000)
                getStatistics()
            }
        }
    }

    private fun getStatistics() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a connection, the fetch is skipped and only a NoInternet toast is sent.
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }

            // Each emitted game id starts a new statistics request, collected in the enclosing
            // launch coroutine.
            ldstGameRepository.currentGameId.collectLatest { gameId ->
                lDSTHomeRepository.getStatistics(state.periodCount, gameId).map { data ->
                    StatisticScreenAction.Internal.StatisticsUpdated(data)
                }.onEach(::sendAction).launchIn(this)
            }
        }
    }

    private fun handleLoadingGameDetailUpdated(action: StatisticScreenAction.Internal.LoadingGameDetailUpdated) {
        mutableState.update {
            it.copy(isLoading = action.isLoading)
        }
    }

    private fun handleGameDetailUpdated(action: StatisticScreenAction.Internal.GameDetailUpdated) {
        // A null game detail leaves the statistics untouched.
        if (action.gameDetail == null) return

        getStatistics()
    }

    private fun handleInitData() {
        // Statistics already in state are reused, so the first load happens only once.
        if (state.statistics.isNotEmpty()) return

        getStatistics()
    }

    private fun handleSelectPeriodCount(action: StatisticScreenAction.SelectPeriodCount) {
        // The state is updated first so that getStatistics reads the newly selected count.
        mutableState.update {
            it.copy(periodCount = action.periodCount)
        }

        getStatistics()
    }

    private fun handleStatisticsUpdated(action: StatisticScreenAction.Internal.StatisticsUpdated) {
        // On success, the new data replaces the statistics list; on error, the previous list stays
        // and a toast is shown.
        when (action.data) {
            is DataState.Success -> {
                mutableState.update {
                    it.copy(statistics = action.data.data)
                }
            }

            is DataState.Error -> {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    override fun handleAction(action: StatisticScreenAction) {
        when (action) {
            is StatisticScreenAction.InitData -> handleInitData()
            is StatisticScreenAction.SelectPeriodCount -> handleSelectPeriodCount(action)
            is StatisticScreenAction.Internal.GameDetailUpdated -> handleGameDetailUpdated(action)
            is StatisticScreenAction.Internal.LoadingGameDetailUpdated -> handleLoadingGameDetailUpdated(
                action
            )

            is StatisticScreenAction.Internal.StatisticsUpdated -> handleStatisticsUpdated(action)
        }
    }
}
