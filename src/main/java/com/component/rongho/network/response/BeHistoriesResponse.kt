/*
 * Gson model of a history reply holding a status code, a message and a Rounds payload.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

data class BeHistoriesResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("rounds") val rounds: Rounds
)
