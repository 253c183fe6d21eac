/*
 * Holds one page of ticket results together with the current and last page numbers.
 */
package com.component.lodemd5.presenter.ui.result.model

data class AllTicketsResult(
    val currentPage: Int,
    val lastPage: Int,
    val ticketsResults: List<TicketsResult>
)
