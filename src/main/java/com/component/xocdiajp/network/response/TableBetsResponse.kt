/*
 * Gson maps one JSON object of values keyed by outcome into nullable Longs, so any key absent from
 * the JSON stays null.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class TableBetsResponse (
    @SerializedName("2_red") val twoRed: Long?,
    @SerializedName("1_red") val oneRed: Long?,
    @SerializedName("0_red") val zeroRed: Long?,
    @SerializedName("odd") val odd: Long?,
    @SerializedName("even") val even: Long?,
    @SerializedName("3_red") val threeRed: Long?,
    @SerializedName("4_red") val fourRed: Long?,
    @SerializedName("minorJP") val minorJP: Long?,
    @SerializedName("grandJP") val grandJP: Long?
)
