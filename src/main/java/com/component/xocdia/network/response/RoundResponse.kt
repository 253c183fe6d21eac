/*
 * Holds a round's live state as Gson parses it: code, round ids, state, jackpots, bet totals per
 * outcome, dealer, player counts, timer and result.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

/**
 * The null default on multipliers applies only when Kotlin code builds this class, and the JSON
 * key tableBets maps to the property tableBetsResponse.
 */
data class RoundResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("roundNumber")
    val roundNumber: Long,
    @SerializedName("roundId")
    val roundId: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("jackpotAmounts")
    val jackpotAmounts: JackpotAmounts,
    @SerializedName("multipliers")
    val multipliers: Map<String, Int>? = null,
    @SerializedName("tableBets")
    val tableBetsResponse: TableBetsResponse,
    @SerializedName("dealerName")
    val dealerName: String,
    @SerializedName("players")
    val players: Int,
    @SerializedName("qbPlayerCount")
    val qbPlayerCount: Int,
    @SerializedName("timer")
    val timer: Int,
    @SerializedName("lastRoundId")
    val lastRoundId: String,
    @SerializedName("result")
    val result: String?

    )
