/*
 * Three fixed categories, so a when over them needs no else.
 */
package com.component.ldst.presenter.ui.statistic.model

sealed class StatisticDisplayType {
    data object AppearMore : StatisticDisplayType()
    data object NotAppear : StatisticDisplayType()
    data object AppearLess : StatisticDisplayType()
}
