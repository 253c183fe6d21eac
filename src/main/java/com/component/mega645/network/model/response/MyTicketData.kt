/*
 * Wraps the ticket list read from the "tickets" key, which is null when missing.
 */
package com.component.mega645.network.model.response

import com.component.mega645.presenter.ui.myticket.model.Ticket
import com.google.gson.annotations.SerializedName

data class MyTicketData(
    @SerializedName("tickets")
    val tickets: MutableList<Ticket>? = null
)
