/*
 * Holds one round's state as Gson reads it from JSON, each @SerializedName binding a JSON key to a
 * property, so tableBetsResponse reads the key tableBets.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key missing from the payload; cards maps
 * strings to strings and tableBets nests a TableBetsResponse.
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
    @SerializedName("tableBets")
    val tableBetsResponse: TableBetsResponse?,
    @SerializedName("dealerName")
    val dealerName: String?,
    @SerializedName("players")
    val players: Int?,
    @SerializedName("cards")
    val cards: Map<String, String>? = null,
    @SerializedName("qbPlayerCount")
    val qbPlayerCount: Int?,
    @SerializedName("timer")
    val timer: Int?,
    @SerializedName("lastRoundId")
    val lastRoundId: String?,
    @SerializedName("result")
    val result: String?
)
