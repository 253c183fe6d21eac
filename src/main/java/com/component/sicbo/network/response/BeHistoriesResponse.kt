/*
 * Gson model for a history reply: status code, message and a Rounds payload.
 */
package com.component.sicbo.network.response

import com.google.gson.annotations.SerializedName

data class BeHistoriesResponse(
  @SerializedName("code") val code: Int,
  @SerializedName("message") val message: String,
  @SerializedName("rounds") val rounds: Rounds,
)
