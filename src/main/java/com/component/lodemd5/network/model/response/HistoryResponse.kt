/*
 * Holds one bet-history record decoded from a network response, with its nested bets, in a form
 * that either Gson or kotlinx.serialization can read.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires the fields that have no default. The SerializedName keys apply to
 * Gson only, which maps the JSON key winAmount to amountWin.
 */
@Serializable
data class HistoryResponse(
    @SerializedName("id") val id:String,
    @SerializedName("betId") val betId: Long,
    @SerializedName("betTypeId") val betTypeId: Int,
    @SerializedName("gameId") val gameId: Int,
    @SerializedName("amount") val amount: Double,
    @SerializedName("betName") val betName: String? = null,
    @SerializedName("bets") val bets: List<BetResponse> = emptyList(),
    @SerializedName("catName") val catName:String? = null,
    @SerializedName("drawTime") val drawTime:String? = null,
    @SerializedName("time") val time:String? = null,
    @SerializedName("rate") val rate:Double,
    @SerializedName("roundCode") val roundCode:String? = null,
    @SerializedName("status") val status:String? = null,
    @SerializedName("winAmount") val amountWin:Double
)
