/*
 * Immutable UI state for the history screen, grouping loading flags, paging position, active
 * filters and the ticket list into one value that can be changed with copy.
 */
package com.component.lodemd5.presenter.ui.history

import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.history.model.TicketStatus

/**
 * Defaults describe the state before any data arrives: both main loading flags true, currentPage 1
 * with lastPage 0, no game type filter, status All, and empty ticket and special bet type lists.
 */
data class HistoryScreenState(
    val isLoading: Boolean = true,
    val isLoadingGameDetail: Boolean = true,
    val isLoadingMore: Boolean = false,

    // 分页状态
    val currentPage: Int = 1,
    val lastPage: Int = 0,

    // 筛选状态
    val currentGameTypeId: Int? = null,
    val currentTicketStatus: TicketStatus = TicketStatus.All,

    // 投注票据列表
    val tickets: List<TicketDisplayItem> = emptyList(),
    val specialBetTypeIds: List<Int> = emptyList()
)
