/*
 * Lists every input the history screen's state handling can receive. User actions cover startup
 * with an initial string, loading more items and picking a ticket status. The Internal subtree
 * carries results produced while loading: a loading flag, an optional game detail, a ticket result
 * and ticket data wrapped in a DataState.
 */
package com.component.lodemd5.presenter.ui.history

import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.data.model.TicketResult
import com.component.lodemd5.presenter.ui.history.model.HistoriesModel
import com.component.lodemd5.presenter.ui.history.model.TicketStatus

import core.api.a.mini.network.DataState

public sealed class HistoryScreenAction {
  public data class InitData(
    public val initData: String,
  ) : HistoryScreenAction()

  /**
   * LoadMore holds no data, so every instance compares equal to any other and all share one fixed
   * hash code, which keeps equals and hashCode consistent.
   */
  public object LoadMore : HistoryScreenAction() {
    public override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is LoadMore) return false
      return true
    }

    public override fun hashCode(): Int = 696289839

    public override fun toString(): String = """LoadMore"""
  }

  public data class SelectStatus(
    public val status: TicketStatus,
  ) : HistoryScreenAction()

  /**
   * Nesting these under Internal lets code separate result updates from user actions with a single
   * type check.
   */
  public sealed class Internal : HistoryScreenAction() {
    public data class LoadingGameDetailUpdated(
      public val isLoading: Boolean,
    ) : Internal()

    /**
     * gameDetail is nullable, so this update can also report that no detail is available.
     */
    public data class GameDetailUpdated(
      public val gameDetail: GameDetail?,
    ) : Internal()

    public data class TicketResultUpdated(
      public val ticketResult: TicketResult,
    ) : Internal()

    /**
     * The isLoadingMore flag travels with the ticket data, so both arrive together in one update.
     */
    public data class TicketsUpdated(
      public val isLoadingMore: Boolean,
      public val `data`: DataState<HistoriesModel>,
    ) : Internal()

    public data class UpdateTicketsStatus(
      public val `data`: DataState<HistoriesModel>,
    ) : Internal()
  }
}
