/*
 * Holds one number's display data: its count, an optional change defaulting to null, and its
 * statistic category.
 */
package com.component.mega655.presenter.ui.information.model

data class StatisticDisplayItem(
    val number: Int,
    val count: Int,
    val change: Int? = null,
    val statisticDisplayType: StatisticDisplayType,
)
