/*
 * Gson request body that names one period and the paging to apply.
 */
package com.component.mega655.network.model.request

import com.google.gson.annotations.SerializedName

data class MyTicketRequest(
    @SerializedName("period") val period: Int,
    @SerializedName("paging") val paging: Paging,
)
