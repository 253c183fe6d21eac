/*
 * Holds nullable grand and minor jackpot totals, so a missing JSON key reads as null.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class JackpotAmountsResponse(
    @SerializedName("grandJP") val grandJP: Long?,
    @SerializedName("minorJP") val minorJP: Long?
)
