/*
 * Holds one past round as Gson reads it from JSON: its bets, result and status strings,
 * multipliers and round number.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

/**
 * multipliers is nullable for replies that omit it, and minislot is typed List<Any>, so Gson fills
 * it with generic parsed values.
 */
data class RoundData(
    @SerializedName("bets")
    val bets: List<Bet>,
    @SerializedName("roundResult")
    val roundResult: String,
    @SerializedName("roundStatus")
    val roundStatus: String,
    @SerializedName("multipliers")
    val multipliers: Map<String, Int>?,
    @SerializedName("minislot")
    val minislot: List<Any>,
    @SerializedName("roundNumber")
    val roundNumber: Int
)
