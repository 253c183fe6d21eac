/*
 * Pairs a number string with its count, optional change and category.
 */
package com.component.ldst.presenter.ui.statistic.model

data class StatisticDisplayItem(
    val number: String,
    val count: Int,
    val change: Int? = null,
    val statisticDisplayType: StatisticDisplayType
)
