/*
 * Holds one lottery's detail record decoded from JSON. Gson key names map snake_case keys such as
 * pay_number and min_amount onto camelCase properties. Amounts are Long and rate is Float.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Marked for kotlinx serialization as well as annotated for Gson. The values property is the only
 * nullable one and defaults to null, so callers must handle it being absent.
 */
@Serializable
data class LotteryDetailResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("guide") val guide: String,
    @SerializedName("rate") val rate: Float,
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("pay_number") val payNumber: Int,
    @SerializedName("active") val active: Int,
    @SerializedName("max") val max: Int,
    @SerializedName("code") val code: String,
    @SerializedName("multi") val multi: Int,
    @SerializedName("min_amount") val minAmount: Long,
    @SerializedName("max_amount") val maxAmount: Long,
    @SerializedName("max_number") val maxNumber: Int,
    @SerializedName("values") val values: List<String>? = null,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
