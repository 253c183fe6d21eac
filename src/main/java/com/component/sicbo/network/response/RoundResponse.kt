/*
 * Carries a round as Gson decodes it: its identifiers, state string, timer, player counts, dealer
 * name and table bets.
 */
package com.component.sicbo.network.response

import com.google.gson.annotations.SerializedName

/**
 * roundNumber is a Long here but an Int in RoundData. multipliers and result are the only nullable
 * fields, and both default to null.
 */
data class RoundResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("roundNumber") val roundNumber: Long,
    @SerializedName("roundId") val roundId: String,
    @SerializedName("state") val state: String,
    @SerializedName("multipliers") val multipliers: MultipliersResponse? = null,
    @SerializedName("tableBets") val tableBets: TableBetsResponse,
    @SerializedName("dealerName") val dealerName: String,
    @SerializedName("players") val players: Int,
    @SerializedName("qbPlayerCount") val qbPlayerCount: Int,
    @SerializedName("timer") val timer: Int,
    @SerializedName("result") val result: String? = null,
    @SerializedName("lastRoundId") val lastRoundId: String,
)
