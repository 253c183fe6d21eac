/*
 * Holds one jackpot record decoded by Gson, with each property bound to the JSON key in its
 * SerializedName annotation, so renaming a property leaves the wire format unchanged.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

/**
 * Times arrive in two forms: startTime and endTime as numbers read into Long, createdAt and
 * updatedAt as strings kept unparsed.
 */
data class JackpotDoc(
    @SerializedName("jackpot") val jackpot: Jackpot,
    @SerializedName("id")val id: String,
    @SerializedName("number")val number: Int,
    @SerializedName("gameId")val gameId: String,
    @SerializedName("gameName")val gameName: String,
    @SerializedName("tableId")val tableId: String,
    @SerializedName("status")val status: String,
    @SerializedName("result")val result: String,
    @SerializedName("startTime")val startTime: Long,
    @SerializedName("endTime")val endTime: Long,
    @SerializedName("createdAt")val createdAt: String,
    @SerializedName("updatedAt")val updatedAt: String,
    @SerializedName("jackpotAmounts")val jackpotAmounts: JackpotAmount,
    @SerializedName("jackpotResultAmounts")val jackpotResultAmounts: JackpotAmount,
    @SerializedName("jackpotProgressiveAmounts")val jackpotProgressiveAmounts: JackpotAmount,
    @SerializedName("jackpotWinnerCount")val jackpotWinnerCount: Int
)
