/*
 * Immutable state for the number confirmation screen, combining loading flags, a countdown, paging
 * bounds and lists of numbers and tickets. Every field has a default, so a bare constructor call
 * gives an empty state.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe

import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.home.model.BeNumber

data class ConfirmNumberState(
    val isBeing: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val timeLeft: Int = 0,
    val times: String = "",
    val currentPage: Int = 1,
    val lastPage: Int = 0,
    val beNumbers: List<BeNumber> = emptyList(),
    val availableNumbers: List<BeNumber> = emptyList(),
    val specialOdds: List<BeNumber> = emptyList(),
    val tickets: List<TicketDisplayItem> = emptyList()
)
