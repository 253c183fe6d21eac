package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * One jackpot round of the jackpot history (code 117): its jackpot, number, time and the grand and minor amounts it
 * started with, paid and had grown to.
 */
@Serializable
data class JackpotDoc(
    @SerializedName("jackpot") val jackpot: Jackpot,
    @SerializedName("id") val id: String,
    @SerializedName("number") val number: Int,
    @SerializedName("gameId") val gameId: String,
    @SerializedName("gameName") val gameName: String,
    @SerializedName("tableId") val tableId: String,
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: String,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("jackpotAmounts") val jackpotAmounts: JackpotAmounts,
    @SerializedName("jackpotResultAmounts") val jackpotResultAmounts: JackpotAmounts,
    @SerializedName("jackpotProgressiveAmounts") val jackpotProgressiveAmounts: JackpotAmounts,
    @SerializedName("jackpotWinnerCount") val jackpotWinnerCount: Int
)
