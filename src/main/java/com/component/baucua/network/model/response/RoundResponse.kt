/*
 * Describes a table's round as Gson reads it from JSON: identifiers, state, timer, player counts
 * and, when sent, multipliers, per-symbol table bets and result.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields defaulting to null may be missing from the JSON; Gson builds this class without its
 * constructor, so missing non-null keys still end up null.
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
    @SerializedName("qbPlayerCount")
    val qbPlayerCount: Int,
    @SerializedName("multipliers")
    val multipliers: Map<String, Int>? = null,
    @SerializedName("tableBets")
    val tableBetsResponse: TableBetsResponse? = null,
    @SerializedName("tableId")
    val tableId: String,
    @SerializedName("dealerName")
    val dealerName: String,
    @SerializedName("lastRoundId")
    val lastRoundId: String,
    @SerializedName("players")
    val players: Int,
    @SerializedName("timer")
    val timer: Int,
    @SerializedName("result")
    val result: List<String>? = null
)
