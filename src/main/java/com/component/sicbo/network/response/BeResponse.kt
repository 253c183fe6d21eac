/*
 * Gson model pairing a message with string-keyed Long bet amounts.
 */
package com.component.sicbo.network.response

import com.google.gson.annotations.SerializedName

data class BeResponse(
  @SerializedName("message") val message: String,
  @SerializedName("bets") val bets: Map<String, @JvmSuppressWildcards Long>,
)
