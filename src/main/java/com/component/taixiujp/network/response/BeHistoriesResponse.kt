/*
 * Gson model of a bet-history reply: a numeric code, a message text and the Rounds payload under
 * "rounds".
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class BeHistoriesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("rounds")
    val rounds: Rounds
)
