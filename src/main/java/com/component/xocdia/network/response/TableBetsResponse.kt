/*
 * Holds the amounts bet on each table outcome, keyed by red count 0 to 4 plus odd and even.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys start with digits, so SerializedName maps each one to a property with a
 * spelled-out name.
 */
data class TableBetsResponse(
    @SerializedName("2_red")
    val twoRed: Long,
    @SerializedName("1_red")
    val oneRed: Long,
    @SerializedName("0_red")
    val zeroRed: Long,
    @SerializedName("odd")
    val odd: Long,
    @SerializedName("even")
    val even: Long,
    @SerializedName("3_red")
    val threeRed: Long,
    @SerializedName("4_red")
    val fourRed: Long,
)
