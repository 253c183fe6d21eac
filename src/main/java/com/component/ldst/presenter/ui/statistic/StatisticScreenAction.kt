/*
 * Inputs the statistic screen handles: a chosen period count, an initial data request, and
 * internal updates carrying statistics, loading flags or game detail.
 */
package com.component.ldst.presenter.ui.statistic

import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.root.model.TimeLeft
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem

sealed class StatisticScreenAction {
  data class SelectPeriodCount(val periodCount: Int) : StatisticScreenAction()

  data object InitData : StatisticScreenAction()

  /**
   * Nested under the same base, so any handler of StatisticScreenAction also receives these.
   */
  sealed class Internal : StatisticScreenAction() {
    data class StatisticsUpdated(val data: DataState<List<StatisticDisplayItem>>) : Internal()

    data class LoadingGameDetailUpdated(val isLoading: Boolean) : Internal()

    data class GameDetailUpdated(val gameDetail: TimeLeft?) : Internal()
  }
}
