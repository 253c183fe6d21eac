/*
 * Gson model of a paged bet-history reply; toBeHistories reads only rounds.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

data class BeHistoriesResponse(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String,
        @SerializedName("rounds") val rounds: Rounds
)
