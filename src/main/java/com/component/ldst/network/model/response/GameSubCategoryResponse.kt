/*
 * Holds a sub-category with an Int id, a String categoryId and a list of lottery details.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills lotteries from the JSON key betTypes, not lotteries.
 */
data class GameSubCategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("betTypes")
    val lotteries: List<LotteryDetailResponse>
)
