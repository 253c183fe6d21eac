/*
 * Gson model that pairs a jackpotKey string with its list of string values.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class Jackpot(
    @SerializedName("jackpotKey")
    val jackpotKey: String,
    @SerializedName("values")
    val values: List<String>
)
