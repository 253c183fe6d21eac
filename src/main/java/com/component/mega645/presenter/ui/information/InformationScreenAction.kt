/*
 * Defines the inputs the information screen handles: user actions for the first load, tab changes
 * and choosing a period count, plus an internal action that carries statistics results.
 */
package com.component.mega645.presenter.ui.information

import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.information.model.StatisticDisplayItem

sealed class InformationScreenAction {
    data object InitData : InformationScreenAction()
    data class OnChangeTab(val selectedIndex: Int) : InformationScreenAction()
    data class SelectPeriodCount(val periodCount: Int) : InformationScreenAction()

    /**
     * Grouped under Internal so results produced inside the screen can be told apart by type from
     * user actions.
     */
    sealed class Internal : InformationScreenAction() {
        data class StatisticsUpdated(
            val data: DataState<List<StatisticDisplayItem>>
        ) : Internal()
    }
}
