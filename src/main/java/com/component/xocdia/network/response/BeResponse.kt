/*
 * Gson model of a bet reply, mapping keys to Long amounts.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

data class BeResponse(
    @SerializedName("message") val message: String,
    @SerializedName("bets") val bets: Map<String, Long>
)
