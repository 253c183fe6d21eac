/*
 * A closed set of three display categories, so a when over them needs no else branch.
 */
package com.component.lodemd5.presenter.ui.statistic.model

sealed class StatisticDisplayType {
    data object AppearMore: StatisticDisplayType() // 出现多了
    data object AppearLess: StatisticDisplayType() // 出现少了
    data object NotAppear: StatisticDisplayType() // 没有出现
}
