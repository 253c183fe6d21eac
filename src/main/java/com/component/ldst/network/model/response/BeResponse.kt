/*
 * Holds a number with two Double amounts, read from JSON keys that match the property names.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Because keys equal the property names, Gson and kotlinx.serialization read the same JSON.
 */
@Serializable
data class BeResponse(
    @SerializedName("number")
    val number: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amountWin")
    val amountWin: Double,
)
