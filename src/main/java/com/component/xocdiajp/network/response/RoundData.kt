/*
 * Carries one round's state parsed from JSON: its bets, status and number, plus an optional
 * result, multipliers and minislot list.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class RoundData(
    @SerializedName("bets") val bets: List<Bet>,
    @SerializedName("roundResult") val roundResult: String? = null,
    @SerializedName("roundStatus") val roundStatus: String,
    @SerializedName("multipliers") val multipliers: Map<String, Int>?,
    @SerializedName("minislot") val minislot: List<String>?,
    @SerializedName("roundNumber") val roundNumber: Int
)
