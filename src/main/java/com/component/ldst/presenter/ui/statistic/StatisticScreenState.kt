/*
 * Immutable statistic screen state; all fields default, so StatisticScreenState() is empty and not
 * loading.
 */
package com.component.ldst.presenter.ui.statistic

import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem

data class StatisticScreenState(
  val isLoading: Boolean = false,
  val periodCount: Int = 0,
  val periodCountList: List<Int> = listOf(),
  val statistics: List<StatisticDisplayItem> = listOf(),
)
