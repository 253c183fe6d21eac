/*
 * Sealed set of inputs for the information screen: loading data, choosing a period count,
 * switching tabs, and an internal statistics result.
 */
package com.component.mega655.presenter.ui.information

import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.information.model.StatisticDisplayItem

sealed class InformationScreenAction {
    data object InitData : InformationScreenAction()

    data class SelectPeriodCount(val periodCount: Int) : InformationScreenAction()

    data class OnChangeTab(val selectedIndex: Int) : InformationScreenAction()

    /**
     * Internal actions carry results back into the screen rather than user input.
     */
    sealed class Internal : InformationScreenAction() {
        data class StatisticsUpdated(val data: DataState<List<StatisticDisplayItem>>) : Internal()
    }
}
