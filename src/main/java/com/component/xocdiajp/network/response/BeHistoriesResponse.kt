/*
 * Gson model of a response holding a numeric code, a message and a Rounds object.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class BeHistoriesResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("rounds") val rounds: Rounds
)
