/*
 * Carries one statistic row: a number, its count, an optional change and how it is displayed.
 */
package android.component.lode3m.presenter.ui.statistic.model

data class StatisticDisplayItem(
    val number: Int,
    val count: Int,
    val change: Int? = null,
    val statisticDisplayType: StatisticDisplayType
)
