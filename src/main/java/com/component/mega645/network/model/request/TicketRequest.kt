/*
 * Gson request body holding a list of TicketInfo entries and two Double amounts, serialized as
 * amount_before and amount_after.
 */
package com.component.mega645.network.model.request

import com.component.mega645.network.model.TicketInfo
import com.google.gson.annotations.SerializedName

data class TicketRequest(
    @SerializedName("amount_before")
    val amountBefore: Double,
    @SerializedName("amount_after")
    val amountAfter: Double,
    @SerializedName("tickets")
    val tickets: List<TicketInfo>
)
