/*
 * Holds one page of tickets together with its paging counts; every field is nullable and defaults
 * to null.
 */
package com.component.mega655.presenter.ui.myticket.model

data class MyTicketDisplayItem (
    val tickets: List<Ticket>? = null,
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val totalRecords: Int? = null,
    val totalPages: Int? = null
)
