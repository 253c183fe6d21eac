/*
 * Holds one jackpot entry from a network response: its bet type, jackpot key, string values and an
 * optional multiplier.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Jackpot(
    @SerializedName("betType") val betType: String,
    @SerializedName("jackpotKey") val jackpotKey: String,
    @SerializedName("values") val values: List<String>,
    @SerializedName("multiplier") val multiplier: String? = null
)
