/*
 * Gson model of one ticket, serialized as two lists of ints: periods and numbers.
 */
package com.component.mega645.network.model

import com.google.gson.annotations.SerializedName

data class TicketInfo(
    @SerializedName("periods")
    val periods: List<Int>,
    @SerializedName("numbers")
    val numbers: List<Int>
)
