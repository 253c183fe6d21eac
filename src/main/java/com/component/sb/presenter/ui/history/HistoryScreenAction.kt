/*
 * Closed set of inputs for the history screen: start, tab change, two kinds of refresh, share and
 * more-options requests per ticket and event, dismissal and stop, plus nested internal updates. A
 * when over it must handle every case.
 */
package com.component.sb.presenter.ui.history

import com.component.sb.data.model.history.BDataSlipHistory
import com.component.sb.data.model.request.BHistoryStatus

sealed class HistoryScreenAction {
  data class StartComponent(
    val type: BHistoryStatus,
  ): HistoryScreenAction()
  data class OnTabChanged(
    val index: Int,
  ): HistoryScreenAction()

  data object RefreshData: HistoryScreenAction()
  data object PullToRefresh: HistoryScreenAction()

  data class OnShareBe(val ticketId: String, val eventId: String) : HistoryScreenAction()
  data class OnSelectBeMore(val ticketId: String, val eventId: String) : HistoryScreenAction()
  data object OnBeSuccess : HistoryScreenAction()

  data object OnDismissBeMore: HistoryScreenAction()

  /**
   * Nested sealed subset, so a handler can match data and event updates apart from the other
   * actions.
   */
  sealed class Internal: HistoryScreenAction() {
    data class DataUpdated(val data: List<BDataSlipHistory>): Internal()
    data class EventUpdated(val ticketId: String, val data: String, val action: HistoryAction) : Internal()
  }

  data object OnStop: HistoryScreenAction()
}
