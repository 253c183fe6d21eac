/*
 * Describes one round entry as Gson reads it from JSON. It holds a list of Bet values and nullable
 * multipliers.
 */
package com.component.sicbo.network.response

import com.google.gson.annotations.SerializedName

/**
 * minislot is typed List<Any>, so Gson fills it with its own default types, such as Double for
 * JSON numbers.
 */
data class RoundData(
    @SerializedName("bets")
    val bets: List<Bet>,
    @SerializedName("roundResult")
    val roundResult: String,
    @SerializedName("roundStatus")
    val roundStatus: String,
    @SerializedName("multipliers")
    val multipliers: MultipliersResponse?,
    @SerializedName("minislot")
    val minislot: List<Any>,
    @SerializedName("roundNumber")
    val roundNumber: Int
)
