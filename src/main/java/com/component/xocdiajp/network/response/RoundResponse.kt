/*
 * Holds a Gson-parsed round-state response in which every property is nullable, so callers must
 * handle any field the server omits.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only jackpot and multipliers declare null defaults, which makes no difference here because every
 * field is nullable anyway. The tableBets key fills tableBetsResponse, and players is a plain
 * count, unlike the Players object in RoundDetail.
 */
data class RoundResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("roundNumber")
    val roundNumber: Long?,
    @SerializedName("roundId")
    val roundId: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("jackpot")
    val jackpot: List<String>? = null,
    @SerializedName("jackpotAmounts")
    val jackpotAmounts: JackpotAmountsResponse?,
    @SerializedName("multipliers")
    val multipliers: Map<String, Int>? = null,
    @SerializedName("tableBets")
    val tableBetsResponse: TableBetsResponse?,
    @SerializedName("dealerName")
    val dealerName: String?,
    @SerializedName("players")
    val players: Int?,
    @SerializedName("qbPlayerCount")
    val qbPlayerCount: Int?,
    @SerializedName("timer")
    val timer: Int?,
    @SerializedName("lastRoundId")
    val lastRoundId: String?,
    @SerializedName("result")
    val result: String?
)
