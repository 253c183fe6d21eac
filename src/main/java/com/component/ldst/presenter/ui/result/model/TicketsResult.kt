/*
 * Groups ticket results under optional codes, with an optional error message; both default to
 * null.
 */
package com.component.ldst.presenter.ui.result.model

data class TicketsResult(
    val codes: String? = null,
    val tickets: List<TicketResult>,
    val errorMessage: String? = null
)
