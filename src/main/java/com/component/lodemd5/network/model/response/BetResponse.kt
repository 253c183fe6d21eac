/*
 * Holds a bet's staked and winning amounts for both serializers; unlike BeResponse, number is
 * nullable and defaults to null.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BetResponse(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amountWin")
    val amountWin: Double,
    @SerializedName("number")
    val number: String?= null,
)
