/*
 * Carries a reply message and the bets as a map from string keys to Long amounts.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

data class BeResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("bets")
    val bets: Map<String, Long>
)
