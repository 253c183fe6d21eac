/*
 * Holds one round's state as Gson decodes it from JSON by each @SerializedName key, with per-side
 * bet totals and player counts nested in TableBets and TableBetsPlayers.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only roundNumber, qbPlayerCount and timer are non-nullable; if those keys are missing, Gson
 * leaves them at 0 while other fields come back null.
 */
data class RoundResponse(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("roundNumber")
    val roundNumber: Long,

    @SerializedName("roundId")
    val roundId: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("result")
    val result: String?,

    @SerializedName("jackpot")
    val jackpot: List<String>?,

    @SerializedName("jackpotAmounts")
    val jackpotAmounts: JackpotAmounts?,

    @SerializedName("tableBets")
    val tableBets: TableBets?,

    @SerializedName("tableBetsPlayers")
    val tableBetsPlayers: TableBetsPlayers?,

    @SerializedName("dealerName")
    val dealerName: String?,

    @SerializedName("players")
    val players: Int?,

    @SerializedName("qbPlayerCount")
    val qbPlayerCount: Int,

    @SerializedName("timer")
    val timer: Int,

    @SerializedName("lastRoundId")
    val lastRoundId: String?
)
