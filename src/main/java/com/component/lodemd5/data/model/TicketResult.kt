/*
 * Wraps one HistoryResponse, which Gson reads from or writes to the JSON key "ticket".
 */
package com.component.lodemd5.data.model

import com.component.lodemd5.network.model.response.HistoryResponse
import com.google.gson.annotations.SerializedName

data class TicketResult(
    @SerializedName("ticket") val ticket: HistoryResponse
)
