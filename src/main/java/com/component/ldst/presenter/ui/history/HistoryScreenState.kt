/*
 * Holds the history screen's immutable UI state; defaults describe a first load under way, on page
 * one, with no tickets and the All filter.
 */
package com.component.ldst.presenter.ui.history

import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.history.model.TicketStatus

data class HistoryScreenState(
    val isLoading: Boolean = true,
    val isLoadingGameDetail: Boolean = false,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 1,
    val lastPage: Int = 0,
    val currentGameTypeId: Int? = null,
    val currentTicketStatus: TicketStatus = TicketStatus.All,
    val tickets: List<TicketDisplayItem> = emptyList(),
    val specialBetTypeIds: List<Int> = emptyList()
)
