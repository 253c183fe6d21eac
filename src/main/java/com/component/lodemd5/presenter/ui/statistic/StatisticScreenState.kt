/*
 * Holds the statistic screen's UI state; a fresh state starts loading, with period count zero and
 * no period options or statistics.
 */
package com.component.lodemd5.presenter.ui.statistic

import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem

internal data class StatisticScreenState(
	val isLoading: Boolean = true,
	val periodCount: Int = 0,
	val periodCountList: List<Int> = emptyList(),
	val statistics: List<StatisticDisplayItem> = emptyList(),
)
