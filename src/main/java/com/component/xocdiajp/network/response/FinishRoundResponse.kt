/*
 * Gson model of a finished-round message. Every field is nullable, so callers must handle any key
 * that is missing or null, and win reuses TableBetsResponse.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class FinishRoundResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("roundId") val roundId: String?,
    @SerializedName("tableId") val tableId: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("win") val win: TableBetsResponse?,
    @SerializedName("isJackpot") val isJackpot: Boolean?,
    @SerializedName("multipliers") val multipliers: Map<String, Int>? = null
)
