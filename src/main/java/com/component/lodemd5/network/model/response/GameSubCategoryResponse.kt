/*
 * Describes a subcategory under a category (categoryId arrives as a string) and the lottery
 * details read from the JSON key betTypes.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class GameSubCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("name") val name: String,
    @SerializedName("betTypes") val lotteries: List<LotteryDetailResponse>,
)
