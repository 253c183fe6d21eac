/*
 * Holds one statistic entry: a number, its count, an optional change and its display category.
 */
package com.component.lodemd5.presenter.ui.statistic.model

data class StatisticDisplayItem(
    val number: Int,
    val count: Int,
    val change: Int? = null, // 出现变化
    val statisticDisplayType: StatisticDisplayType
)
