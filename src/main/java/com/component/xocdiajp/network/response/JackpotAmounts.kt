/*
 * Carries the grand and minor jackpot totals as required Longs, readable by Gson or
 * kotlinx.serialization.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class JackpotAmounts(
    @SerializedName("grandJP") val grandJP: Long,
    @SerializedName("minorJP") val minorJP: Long
)
