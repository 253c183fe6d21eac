/*
 * A closed set of three statistic categories, so a `when` over them needs no else branch.
 */
package com.component.mega655.presenter.ui.information.model

sealed class StatisticDisplayType {
    data object AppearMore: StatisticDisplayType()
    data object AppearLess: StatisticDisplayType()
    data object NotAppear: StatisticDisplayType()
}
