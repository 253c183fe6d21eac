/*
 * Holds one bet entry with its number, staked amount and winning amount, readable by Gson and
 * kotlinx.serialization.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BeResponse(
    @SerializedName("number")
    val number: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amountWin")
    val amountWin: Double,
)
