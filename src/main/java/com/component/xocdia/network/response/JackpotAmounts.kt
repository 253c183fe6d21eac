/*
 * Gson-mapped pair of jackpot totals, read as Long from grandJP and minorJP.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

data class JackpotAmounts(
    @SerializedName("grandJP")
    val grandJP: Long,
    @SerializedName("minorJP")
    val minorJP: Long
)
