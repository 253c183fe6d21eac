/*
 * Gson request body that carries amounts before and after, sent as amount_before and amount_after,
 * plus the TicketInfo entries.
 */
package com.component.mega655.network.model.request

import com.component.mega655.network.model.TicketInfo
import com.google.gson.annotations.SerializedName

data class TicketRequest(
    @SerializedName("amount_before") val amountBefore: Double,
    @SerializedName("amount_after") val amountAfter: Double,
    @SerializedName("tickets") val tickets: List<TicketInfo>,
)
