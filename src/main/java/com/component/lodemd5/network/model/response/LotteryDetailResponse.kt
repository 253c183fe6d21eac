/*
 * Describes one bet type in a category: guide text, payout rate and payNumber, stake bounds
 * minAmount to maxAmount, and selection limits; code and values are optional.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Here categoryId is an Int, while LotteryCategoryResponse holds its categoryId as a String, so
 * matching the two needs a conversion.
 */
data class LotteryDetailResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("guide") val guide: String,
    @SerializedName("code") val code: String? = null,
    @SerializedName("rate") val rate: Float,
    @SerializedName("payNumber") val payNumber: Int,
    @SerializedName("minAmount") val minAmount: Long,
    @SerializedName("maxAmount") val maxAmount: Long,
    @SerializedName("maxNumber") val maxNumber: Int,
    @SerializedName("maxSelection") val maxSelection: Int,
    @SerializedName("values") val values: List<String>? = null
)
