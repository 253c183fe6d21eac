/*
 * Records one past round: its id, its number, the result text and an optional map from string keys
 * to integer multipliers.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("roundId") val roundId: String,
    @SerializedName("roundNumber") val roundNumber: Long,
    @SerializedName("result") val result: String,
    @SerializedName("multipliers") val multipliers: Map<String, Int>? = null
)
