/*
 * Gson model of a reply carrying a message and bet amounts keyed by option string.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

data class BeResponse(
    @SerializedName("message") val message: String,
    @SerializedName("bets") val bets: Map<String, Long>
)
