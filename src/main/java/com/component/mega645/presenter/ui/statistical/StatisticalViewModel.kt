/*
 * Loads winning-number statistics for the screen and keeps its state in step with loading,
 * connectivity and the chosen filter. Every action enters through handleAction. InitData,
 * ReloadData and a changed filter set the loading flags and call getStatistics, which checks the
 * network and then collects the repository flow. Each emitted DataState is wrapped in an internal
 * StatisticsUpdated action and sent back through sendAction, so results are applied by the same
 * handleAction path. Each new fetch cancels the one held in statisticsJob.
 */
package com.component.mega645.presenter.ui.statistical

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter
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

@HiltViewModel
class StatisticalViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository
) : BaseViewModel<StatisticalScreenState, StatisticalScreenAction, StatisticalScreenEvent>(
    StatisticalScreenState()
) {
    private var statisticsJob: Job? = null

    private fun getStatistics() {
        // Cancelling first means a slower, older request cannot overwrite state after the filter
        // has changed.
        statisticsJob?.cancel()
        statisticsJob = viewModelScope.launch(Dispatchers.IO) {
            // A call arriving within 300 ms cancels this job during the delay, so rapid filter
            // taps lead to only one repository request.
            delay(300)
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update {
                    it.copy(
                        isLoading = false, isNetworkConnected = false
                    )
                }
                return@launch
            }
            // The filter count is read when the request starts. launchIn(this) ties collection to
            // statisticsJob, so cancelling the job also stops the flow.
            mega645HomeRepository.getWiningStats(state.winingStatsFilter.count)
                .map { StatisticalScreenAction.Internal.StatisticsUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleInitData() {
        mutableState.update {
            it.copy(isLoading = true, isNetworkConnected = true)
        }
        getStatistics()
    }

    private fun handleSelectFilterChange(winingStatsFilter: WiningStatsFilter) {
        // Picking the already selected filter keeps the current list and skips a refetch.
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
        when (action.data) {
            is DataState.Success -> {
                val data = action.data.data ?: emptyList()
                // Keep at most the number of rows the selected filter shows
                val statistics = arrayListOf<WiningStatsDisplay>()
                // The filter's rows cap the list. With rows = 10 and 15 items returned, only items
                // 0 to 9 are kept, while 8 items are kept as they are.
                if (data.size <= state.winingStatsFilter.rows) {
                    statistics.addAll(data)
                } else statistics.addAll(data.subList(0, state.winingStatsFilter.rows))
                mutableState.update {
                    it.copy(
                        isLoading = false, statistics = statistics
                    )
                }
            }

            is DataState.Error -> {
                sendEvent(
                    StatisticalScreenEvent.ShowErrorToast(
                        ErrorToast.NetworkError
                    )
                )
                // Checking the network again sets isNetworkConnected to false only when the device
                // is offline, so an offline device is told apart from a failed request.
                mutableState.update {
                    it.copy(
                        isNetworkConnected = NetworkUtils.isNetworkConnected(context), isLoading = false
                    )
                }
            }
        }
    }

    override fun handleAction(action: StatisticalScreenAction) {
        when (action) {
            is StatisticalScreenAction.InitData -> {
                handleInitData()
            }

            is StatisticalScreenAction.SelectFilterChange -> {
                handleSelectFilterChange(
                    action.winingStatsFilter
                )
            }

            is StatisticalScreenAction.Internal.StatisticsUpdated -> {
                handleStatisticsUpdated(action)
            }

            // Reload resets the loading flags and fetches again, just like the first load.
            StatisticalScreenAction.ReloadData -> {
                handleInitData()
            }
        }
    }
}
