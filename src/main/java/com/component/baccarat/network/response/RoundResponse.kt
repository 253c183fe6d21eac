/*
 * Describes one round's status as parsed by Gson, with each property bound to its JSON key by
 * @SerializedName so Kotlin names may differ.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only result is declared nullable; the tableBets object is parsed into a nested
 * TableBetsResponse.
 */
data class RoundResponse (
    @SerializedName("code") val code: Int,
    @SerializedName("roundNumber") val roundNumber: Long,
    @SerializedName("roundId") val roundId: String,
    @SerializedName("state") val state: String,
    @SerializedName("tableBets") val tableBetsResponse: TableBetsResponse,
    @SerializedName("dealerName") val dealerName: String,
    @SerializedName("players") val players: Int,
    @SerializedName("qbPlayerCount") val qbPlayerCount: Int,
    @SerializedName("timer") val timer: Int,
    @SerializedName("lastRoundId") val lastRoundId: String,
    @SerializedName("result") val result: String?
)
