/*
 * One page of history results, with the total, the page position and the tickets shown.
 */
package com.component.lodemd5.presenter.ui.history.model

data class HistoriesModel(
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val tickets: List<TicketDisplayItem>
)
