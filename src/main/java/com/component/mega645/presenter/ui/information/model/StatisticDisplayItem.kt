package com.component.mega645.presenter.ui.information.model

/**
 * 统计显示项目
 */
data class StatisticDisplayItem(
    val number: Int,
    val count: Int,
    val change: Int? = null,
    val statisticDisplayType: StatisticDisplayType
)
