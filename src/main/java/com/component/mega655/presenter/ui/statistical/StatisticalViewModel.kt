/*
 * Runs the statistics screen: every action goes through handleAction, and init, reload and filter
 * changes set loading state and start a fetch. The fetch result comes back as an internal
 * StatisticsUpdated action, which cuts the list to the filter's row count and stores it, or sends
 * an error toast. Each new fetch cancels the previous one, so only the latest request updates
 * state.
 */
package com.component.mega655.presenter.ui.statistical

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter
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

@HiltViewModel
class StatisticalViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @Power655Host
    private val megaHomeRepository: Mega655HomeRepository
) : BaseViewModel<StatisticalScreenState, StatisticalScreenAction, StatisticalScreenEvent>(StatisticalScreenState()) {

    /**
     * Holds the fetch in progress so the next request can cancel it, along with the flow collected
     * inside it.
     */
    private var statisticsJob: Job? = null

    private fun getStatistics() {
        statisticsJob?.cancel()
        statisticsJob = viewModelScope.launch(Dispatchers.Default) {
            // Requests made within 300 ms of each other cancel the earlier one here, before any
            // network check or repository call.
            delay(300)
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { it.copy(isLoading = false, isNetworkConnected = false) }
                return@launch
            }
            // Read after the delay, so the fetch uses the filter current at that moment.
            val numberLast = state.winingStatsFilter.count
            megaHomeRepository.getWiningStats(numberLast)
                .map {
                    StatisticalScreenAction.Internal.StatisticsUpdated(it)
                }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleInitData() {
        mutableState.update { it.copy(isLoading = true, isNetworkConnected = true) }
        getStatistics()
    }

    private fun handleSelectFilterChange(winingStatsFilter: WiningStatsFilter) {
        // Picking the filter already shown does nothing and keeps the current list.
        if (winingStatsFilter == state.winingStatsFilter) return
        mutableState.update {
            it.copy(
                winingStatsFilter = winingStatsFilter,
                isLoading = true,
                isNetworkConnected = true,
                statistics = emptyList()
            )
        }
        getStatistics()
    }

    private fun handleStatisticsUpdated(action: StatisticalScreenAction.Internal.StatisticsUpdated) {
        when (val data = action.data) {
            is DataState.Success -> {
                val list = data.data ?: listOf()
                val newList = ArrayList<WiningStatsDisplay>()
                val rows = state.winingStatsFilter.rows
                // With rows 10, a list of 15 keeps the first 10 and a list of 8 keeps all 8; null
                // data gives an empty list.
                if (list.size <= rows) {
                    newList.addAll(list)
                } else {
                    newList.addAll(list.subList(0, rows))
                }
                mutableState.update { it.copy(isLoading = false, statistics = newList) }
            }
            is DataState.Error -> {
                sendEvent(StatisticalScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
                // Checks the network again so the offline state reflects whether the connection
                // was lost when the error happened.
                mutableState.update { it.copy(isLoading = false, isNetworkConnected = NetworkUtils.isNetworkConnected(context)) }
            }
        }
    }

    override fun handleAction(action: StatisticalScreenAction) {
        when (action) {
            is StatisticalScreenAction.InitData -> handleInitData()
            is StatisticalScreenAction.SelectFilterChange -> handleSelectFilterChange(action.winingStatsFilter)
            is StatisticalScreenAction.Internal.StatisticsUpdated -> handleStatisticsUpdated(action)
            // Reload behaves exactly like the first load.
            StatisticalScreenAction.ReloadData -> handleInitData()
        }
    }
}
