/*
 * Immutable UI state holding loading flags, a timeLeft value, paging position and three lists;
 * defaults describe nothing loaded yet, with currentPage 1 and lastPage 0.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe

import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.home.model.BeNumber

data class ConfirmNumberState(
    val isBeing: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val timeLeft: Int = 0,
    val currentPage: Int = 1,
    val lastPage: Int = 0,
    val beNumbers: List<BeNumber> = emptyList(),
    val specialOdds: List<BeNumber> = emptyList(),
    val tickets: List<TicketDisplayItem> = emptyList()
)
