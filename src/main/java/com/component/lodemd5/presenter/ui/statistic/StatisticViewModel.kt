/*
 * Loads statistics for the game type of the current game detail and the selected period count, and
 * keeps them in screen state. Game-detail and loading flows from the websocket manager are mapped
 * to internal actions and fed back through sendAction into handleAction, which updates state or
 * sends toast events. Every statistics request cancels the previous one, so only the newest game
 * and period selection can deliver results.
 */
package com.component.lodemd5.presenter.ui.statistic

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.utils.Constant
import com.component.lodemd5.utils.NetworkUtils
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class StatisticViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val wssManager: LDMD5WssManager,
    @LDMD5Host private val ldmd5HomeRepository: LDMD5HomeRepository,
) : BaseViewModel<StatisticScreenState, StatisticScreenAction, StatisticScreenEvent>(
    StatisticScreenState(
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST
    )
) {
    /**
     * Holds the running statistics request, so the next request can cancel it and an older period
     * count's results cannot overwrite newer ones.
     */
    private var statisticsJob: Job? = null

    init {
        observeData()
    }

    private fun getStatistics() {
        // Cancelling this job also stops the repository flow, because launchIn(this) collects it
        // as a child of the job.
        statisticsJob?.cancel()
        statisticsJob = viewModelScope.launch(Dispatchers.Default) {
            // With no connection, a toast is sent and the current statistics stay unchanged.
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }

            // Statistics are requested for the game type of the current game detail
            val gameDetail = wssManager.getGameDetail().first()
            // A missing game detail or game type sends a NetworkError toast instead of a request.
            val gameTypeId = gameDetail?.gameType?.id
            if (gameTypeId == null) {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
                return@launch
            }

            // The period count is read from state when this coroutine runs, so callers must update
            // state before calling getStatistics. Each emission comes back through sendAction as
            // StatisticsUpdated.
            ldmd5HomeRepository.getStatistics(
                gameTypeId,
                state.periodCount,
            ).map(StatisticScreenAction.Internal::StatisticsUpdated)
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleGameDetailUpdated(updated: StatisticScreenAction.Internal.GameDetailUpdated) {
        // A null game detail is ignored, so the statistics already shown remain.
        if (updated.gameDetail == null) {
            return
        }
        getStatistics()
    }

    private fun handleInitData() {
        // Skips the request if statistics are already loaded, for example when the screen
        // initialises again. An empty result list lets InitData request again.
        if (state.statistics.isNotEmpty()) {
            return
        }
        getStatistics()
    }

    private fun handleLoadingGameDetailUpdated(updated: StatisticScreenAction.Internal.LoadingGameDetailUpdated) {
        mutableState.update {
            it.copy(isLoading = updated.isLoading)
        }
    }

    private fun handleSelectPeriodCount(count: StatisticScreenAction.SelectPeriodCount) {
        mutableState.update {
            it.copy(
                periodCount = count.periodCount
            )
        }

        getStatistics()
    }

    private fun handleStatisticsUpdated(updated: StatisticScreenAction.Internal.StatisticsUpdated) {
        // Success replaces the list. Error keeps the previous statistics and only sends a toast.
        when (val statistics = updated.data) {
            is DataState.Success -> mutableState.update {
                it.copy(statistics = statistics.data)
            }

            is DataState.Error -> {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    private fun observeData() {
        // The two flows are collected in separate coroutines, so neither waits on the other. Both
        // run for the lifetime of the ViewModel.
        viewModelScope.launch(Dispatchers.Default) {
            wssManager.getGameDetail().map(StatisticScreenAction.Internal::GameDetailUpdated)
                .onEach(::sendAction)
                .launchIn(this)
        }

        viewModelScope.launch(Dispatchers.Default) {
            wssManager.isLoadingGameDetail()
                .map(StatisticScreenAction.Internal::LoadingGameDetailUpdated)
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * The single entry point for both UI actions and the internal actions produced by the
     * collected flows.
     */
    public override fun handleAction(action: StatisticScreenAction) {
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
