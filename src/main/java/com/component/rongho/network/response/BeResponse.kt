/*
 * Gson model holding a message and a map from bets keys to Long amounts.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

data class BeResponse(
    @SerializedName("message") val message: String,
    @SerializedName("bets") val bets: Map<String, Long>
)
