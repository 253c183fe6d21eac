/*
 * Holds one round as Gson maps it from JSON: its bets, result and status text, optional
 * multipliers and round number.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * minislot is a List<Any>, so Gson fills it with generic maps, lists or numbers.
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
