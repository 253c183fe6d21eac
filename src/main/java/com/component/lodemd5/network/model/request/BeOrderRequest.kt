/*
 * Bet order body, with the bet type, category and game ids, a Long total stake, and each selected
 * number with its own amount.
 */
package com.component.lodemd5.network.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BeOrderRequest(
    @SerializedName("betTypeId") val betTypeId: Int,
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("gameId") val gameId: String,
    @SerializedName("totalAmount") val totalAmount: Long,
    @SerializedName("selectedNumbers") val selectedNumbers: List<BeNumberRequest>
)
