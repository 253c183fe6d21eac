/*
 * Lists the inputs the statistics screen logic handles: initial load, reload and filter selection,
 * plus internal results that deliver loaded statistics.
 */
package com.component.mega645.presenter.ui.statistical

import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter

sealed class StatisticalScreenAction {
    data object InitData : StatisticalScreenAction()
    data object ReloadData : StatisticalScreenAction()
    data class SelectFilterChange(val winingStatsFilter: WiningStatsFilter) : StatisticalScreenAction()

    /**
     * Grouping results under Internal lets a when branch tell them apart from requests sent by the
     * UI.
     */
    sealed class Internal : StatisticalScreenAction() {
        data class StatisticsUpdated(
            val data: DataState<List<WiningStatsDisplay>?>,
        ) : Internal()
    }
}
