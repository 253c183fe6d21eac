/*
 * Gson model of a bet reply; "bets" decodes to a map from string keys to Long values.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class BeResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("bets")
    val bets: Map<String, Long>
)
