/*
 * Immutable page of ticket display items with total count and page bounds.
 */
package com.component.ldst.presenter.ui.history.model

data class HistoriesModel(
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val tickets: List<TicketDisplayItem>,
)
