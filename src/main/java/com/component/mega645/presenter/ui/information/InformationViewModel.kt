/*
 * Holds the information screen's state and turns each InformationScreenAction into either a state
 * change or a one-off event. The starting state selects the first entry of
 * Constant.PERIOD_COUNT_LIST and offers the whole list. InitData and SelectPeriodCount call
 * getStatistics. A result arrives as Internal.StatisticsUpdated, which either stores the data or
 * sends a network-error toast.
 */
package com.component.mega645.presenter.ui.information

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.utils.Constant
import com.component.mega645.utils.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class InformationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,

    ) : BaseViewModel<InformationScreenState, InformationScreenAction, InformationScreenEvent>(
    InformationScreenState(
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST
    )
) {

    // region Public Methods
    override fun handleAction(action: InformationScreenAction) {
        when (action) {
            is InformationScreenAction.InitData -> {
                handleInitData()
            }

            is InformationScreenAction.SelectPeriodCount -> {
                handleSelectPeriodCount(action)
            }

            is InformationScreenAction.Internal.StatisticsUpdated -> {
                handleStatisticsUpdated(action)
            }

            is InformationScreenAction.OnChangeTab -> {
                handleChangeTab(action.selectedIndex)
            }
        }
    }

    // endregion

    // region Private - Handler methods
    private fun handleChangeTab(index: Int) {
        // Skips the update when the tab is already selected, so tapping the current tab again
        // emits no new state.
        if (state.selectedIndex == index) return
        mutableState.update { it.copy(selectedIndex = index) }
    }

    private fun handleInitData() {
        // Guards against repeated InitData. Once statistics hold any entries, no new request is
        // made, but while the list is still empty each InitData calls getStatistics again.
        if (state.statistics.isNotEmpty()) return
        getStatistics()
    }

    private fun handleSelectPeriodCount(action: InformationScreenAction.SelectPeriodCount) {
        // The period count is written first and getStatistics always follows, even if the same
        // value is chosen again, since no equality check is made here.
        mutableState.update { it.copy(periodCount = action.periodCount) }
        getStatistics()
    }

    private fun handleStatisticsUpdated(action: InformationScreenAction.Internal.StatisticsUpdated) {
        when (action.data) {
            is DataState.Success -> {
                mutableState.update { state -> state.copy(statistics = action.data.data) }
            }

            is DataState.Error -> {
                sendEvent(InformationScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    // endregion

    // region Private Methods
    private fun getStatistics() {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the view
        // model is cleared. With no connection it sends the NoInternet toast event.
        viewModelScope.launch(Dispatchers.IO) {
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(InformationScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
            }
        }
    }

    // endregion
}
