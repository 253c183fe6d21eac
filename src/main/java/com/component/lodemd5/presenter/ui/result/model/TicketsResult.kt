/*
 * Groups ticket results with optional codes and an optional error message, both null unless set.
 */
package com.component.lodemd5.presenter.ui.result.model

data class TicketsResult(
    val codes: String? = null,
    val tickets: List<TicketResult>,
    val errorMessage: String? = null,
)
