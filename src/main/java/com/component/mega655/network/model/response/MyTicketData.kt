/*
 * Wraps the JSON key tickets, which stays null when the key is missing.
 */
package com.component.mega655.network.model.response

import com.component.mega655.presenter.ui.myticket.model.Ticket
import com.google.gson.annotations.SerializedName

data class MyTicketData(
    @SerializedName("tickets")
    val tickets: List<Ticket>? = null,
)
