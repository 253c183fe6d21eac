/*
 * Gson model holding amount_before, amount_after and a list parsed straight into the UI Ticket
 * type; all three default to null.
 */
package com.component.mega655.network.model.response

import com.component.mega655.presenter.ui.myticket.model.Ticket
import com.google.gson.annotations.SerializedName

data class TicketResponse(
    @SerializedName("amount_before")
    val amountBefore: Double? = null,
    @SerializedName("amount_after")
    val amountAfter: Double? = null,
    @SerializedName("tickets")
    val tickets: List<Ticket>? = null
)
