/*
 * Gson model that pairs a list of periods with a list of numbers.
 */
package com.component.mega655.network.model

import com.google.gson.annotations.SerializedName

data class TicketInfo(
    @SerializedName("periods") val periods: List<Int>,
    @SerializedName("numbers") val numbers: List<Int>,
)
