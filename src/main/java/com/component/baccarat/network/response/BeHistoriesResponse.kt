/*
 * Wraps a bet-history reply: a numeric code, a message and the nested Rounds object, all decoded
 * by Gson.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

data class BeHistoriesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("rounds")
    val rounds: Rounds
)
