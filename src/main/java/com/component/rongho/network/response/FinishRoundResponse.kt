/*
 * Gson model for a finished round: round and table identifiers plus a nullable result and win
 * breakdown. It also carries optional cards and multipliers maps keyed by string, which default to
 * null.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

data class FinishRoundResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("roundId") val roundId: String,
    @SerializedName("tableId") val tableId: String,
    @SerializedName("result") val result: String?,
    @SerializedName("win") val win: TableBetsResponse?,
    @SerializedName("cards") val cards: Map<String, String>? = null,
    @SerializedName("multipliers") val multipliers: Map<String, Int>? = null

)
