/*
 * Holds an order's category, amounts, selected numbers and token; Gson writes them under the
 * snake_case keys in each SerializedName.
 */
package com.component.ldst.network.model.request

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only Gson reads SerializedName, so kotlinx serialization keeps names such as selectedNumbers and
 * amountOne.
 */
@Serializable
data class BeOrderRequest(
    @SerializedName("category_id")
    val categoryId: Int,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("amount_one")
    val amountOne: Double,

    @SerializedName("times")
    val times: String = "20251117-1117",

    @SerializedName("numbers")
    val selectedNumbers: List<String>,

    @SerializedName("token")
    val token: String
)
