/*
 * Gson model of a finished round. win reuses the table-bets shape, and multipliers may be absent,
 * which toMultipliers treats as an empty list.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

data class FinishRoundResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("roundId") val roundId: String,
    @SerializedName("tableId") val tableId: String,
    @SerializedName("result") val result: String,
    @SerializedName("win") val win: TableBetsResponse,
    @SerializedName("multipliers") val multipliers: Map<String, Int>? = null
)
