/*
 * Handles the information screen's actions and keeps its state up to date. It starts from a state
 * seeded with the first entry of Constant.PERIOD_COUNT_LIST. Actions update the selected tab and
 * the period count, and statistics arrive through the internal StatisticsUpdated action. Error
 * results and a missing connection reach the UI as one-off toast events, not as state.
 */
package com.component.mega655.presenter.ui.information

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.utils.Constant
import com.component.mega655.utils.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class InformationViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel<InformationScreenState, InformationScreenAction, InformationScreenEvent>(
    InformationScreenState(
        selectedIndex = 0,
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST
    )
) {
    override fun handleAction(action: InformationScreenAction) {
        when (action) {
            is InformationScreenAction.InitData -> handleInitData()
            is InformationScreenAction.SelectPeriodCount -> handleSelectPeriodCount(
                action
            )

            is InformationScreenAction.Internal.StatisticsUpdated -> handleStatisticsUpdated(action)
            is InformationScreenAction.OnChangeTab -> handleChangeTab(action.selectedIndex)
        }
    }

    private fun handleInitData() {
        // InitData does nothing once statistics are present, so getStatistics is not called again.
        // An empty successful result leaves the list empty, so the next InitData calls it again.
        if (state.statistics.isNotEmpty()) return
        getStatistics()
    }

    private fun handleSelectPeriodCount(action: InformationScreenAction.SelectPeriodCount) {
        // Every selection, even of the value already chosen, writes the state and calls
        // getStatistics.
        mutableState.update { it.copy(periodCount = action.periodCount) }
        getStatistics()
    }

    private fun handleStatisticsUpdated(action: InformationScreenAction.Internal.StatisticsUpdated) {
        // Success replaces the whole statistics list. Error keeps the previous list and only emits
        // a network-error toast.
        when (val result = action.data) {
            is DataState.Success -> {
                mutableState.update { it.copy(statistics = result.data) }
            }

            is DataState.Error -> {
                sendEvent(
                    InformationScreenEvent.ShowErrorToast(ErrorToast.NetworkError)
                )
            }
        }
    }

    private fun handleChangeTab(index: Int) {
        // Skips writing the state when the tapped tab is already the selected one.
        if (state.selectedIndex != index) {
            mutableState.update { it.copy(selectedIndex = index) }
        }
    }

    private fun getStatistics() {
        // Runs on the IO dispatcher. When no connection is reported, it sends a NoInternet toast
        // event and ends the coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(InformationScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }

        }
    }
}
