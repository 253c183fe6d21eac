/*
 * Gson request body asking for one period's tickets, with paging nested under the paging key.
 */
package com.component.mega645.network.model.request

import com.google.gson.annotations.SerializedName

data class MyTicketRequest(
    @SerializedName("period")
    val period: Int,
    @SerializedName("paging")
    val paging: Paging
)
