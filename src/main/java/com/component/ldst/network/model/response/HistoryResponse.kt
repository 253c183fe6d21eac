/*
 * Holds one history record decoded from a JSON response, with Gson mapping each snake_case key
 * such as amount_win to its camelCase property. Only id, amount, rate, categoryId and userId have
 * no default, so building an instance in code needs them, while the rest default to null or an
 * empty list. The category key decodes into a nested LotteryDetailResponse, and numbers_win is
 * read through FlexibleStringListAdapter rather than Gson's default list handling.
 */
package com.component.ldst.network.model.response

import com.component.ldst.utils.FlexibleStringListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HistoryResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("amount") val amount: Double,
    @SerializedName("betName") val betName: String? = null,
    @SerializedName("drawTime") val drawTime: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("rate") val rate: Float ,
    @SerializedName("status") val status: String? = null,
    @SerializedName("amount_win") val amountWin: Double? = null,
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("times") val times: Long? = null,
    @SerializedName("amount_one") val amountOne: Double? = null,
    @SerializedName("numbers") val numbers: List<String> = emptyList(),
    @JsonAdapter(FlexibleStringListAdapter::class)
    @SerializedName("numbers_win") val numbersWin: List<String> = emptyList(),
    @SerializedName("total_win") val totalWin: Int? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("checked") val checked: Int? = null,
    @SerializedName("checked_at") val checkedAt: String? = null,
    @SerializedName("checked_by") val checkedBy: Int? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("wallet") val wallet: Int? = null,
    @SerializedName("cate") val cate: String? = null,
    @SerializedName("category") val category: LotteryDetailResponse? = null

)
