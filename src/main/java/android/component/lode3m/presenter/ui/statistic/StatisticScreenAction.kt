/*
 * Lists the inputs the statistic screen reacts to: an initial load, a choice of period count or
 * city, and internal results that arrive wrapped in DataState.
 */
package android.component.lode3m.presenter.ui.statistic

import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem
import core.api.a.mini.network.DataState

sealed class StatisticScreenAction {

    data object InitData : StatisticScreenAction()

    data class SelectPeriodCount(val periodCount: Int) : StatisticScreenAction()

    data class SelectCity(val city: City) : StatisticScreenAction()

    /**
     * Internal actions bring back the loaded province list and statistic rows, each wrapped in a
     * DataState.
     */
    sealed class Internal : StatisticScreenAction() {

        data class AllProvincesUpdated(
            val data: DataState<List<City>>,
        ) : Internal()

        data class StatisticsUpdated(
            val data: DataState<List<StatisticDisplayItem>>,
        ) : Internal()

    }
}
