/*
 * Gson model of a history reply: status code, message and the rounds payload.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

data class BeHistoriesResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("rounds") val rounds: Rounds
)
