/*
 * Immutable snapshot of the statistic screen: the selected period count, the counts offered, the
 * cities and the statistic rows, which start as zero or empty lists.
 */
package android.component.lode3m.presenter.ui.statistic

import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem

data class StatisticScreenState(
    val periodCount: Int = 0,
    val periodCountList: List<Int> = emptyList(),
    val cities: List<City> = emptyList(),
    val statistics: List<StatisticDisplayItem> = emptyList(),
)
