/*
 * Lists what the statistics screen reacts to: the first load, a change of the selected filter, a
 * reload, and a result delivered back internally.
 */
package com.component.mega655.presenter.ui.statistical

import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter

sealed class StatisticalScreenAction {
    data object InitData : StatisticalScreenAction()
    data class SelectFilterChange(val winingStatsFilter: WiningStatsFilter) : StatisticalScreenAction()
    data object ReloadData : StatisticalScreenAction()
    /**
     * Nesting these under Internal keeps the cases that carry fetched results apart from the
     * screen's other actions when matching on type.
     */
    sealed class Internal : StatisticalScreenAction() {
        data class StatisticsUpdated(
            val data: DataState<List<WiningStatsDisplay>>,
        ) : Internal()
    }
}
