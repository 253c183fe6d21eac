/*
 * Gson-mapped response with amounts before and after and a tickets list deserialized straight into
 * Ticket; any field may be null.
 */
package com.component.mega645.network.model.response

import com.component.mega645.presenter.ui.myticket.model.Ticket
import com.google.gson.annotations.SerializedName

data class TicketResponse(
    @SerializedName("amount_before")
    val amountBefore: Double? = null,

    @SerializedName("amount_after")
    val amountAfter: Double? = null,

    @SerializedName("tickets")
    val tickets: List<Ticket>? = null
)
