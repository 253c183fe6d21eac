/*
 * Gson model of a finished round: code, round and table IDs, result string, plus winning bets and
 * multipliers keyed by string, both nullable.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

data class FinishRoundResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("roundId") val roundId: String,
    @SerializedName("tableId") val tableId: String,
    @SerializedName("result") val result: String,
    @SerializedName("win") val win: TableBetsResponse?,
    @SerializedName("multipliers") val multipliers: Map<String, Int>? = null
)
