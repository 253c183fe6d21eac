/*
 * Closed set of three categories used to tag each StatisticDisplayItem.
 */
package com.component.mega645.presenter.ui.information.model

/**
 * 统计显示类型
 */
sealed class StatisticDisplayType {
    data object AppearMore : StatisticDisplayType()
    data object AppearLess : StatisticDisplayType()
    data object NotAppear : StatisticDisplayType()
}
