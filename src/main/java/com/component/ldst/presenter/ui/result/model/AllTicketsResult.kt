/*
 * Holds one page of ticket results along with the current and last page numbers.
 */
package com.component.ldst.presenter.ui.result.model

data class AllTicketsResult(
    val currentPage: Int,
    val lastPage: Int,
    val ticketsResults: List<TicketsResult>
)
