/*
 * Defines the actions the statistic screen handles: user-facing ones at the top level, and
 * Internal ones that carry loaded game detail, statistics and loading flags back into state.
 */
package com.component.lodemd5.presenter.ui.statistic

import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem
import core.api.a.mini.network.DataState

internal sealed class StatisticScreenAction {
	data object InitData : StatisticScreenAction()
	data class SelectPeriodCount(val periodCount: Int) : StatisticScreenAction()

	sealed class Internal : StatisticScreenAction() {
		/**
		 * A null gameDetail is allowed.
		 */
		data class GameDetailUpdated(val gameDetail: GameDetail?) : Internal()

		data class StatisticsUpdated(val data: DataState<List<StatisticDisplayItem>>) : Internal()

		data class LoadingGameDetailUpdated(val isLoading: Boolean) : Internal()
	}
}
