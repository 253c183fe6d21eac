/*
 * Describes one lottery category parsed by Gson: bet types arrive under betTypes as lotteries,
 * alongside nested subcategories, and either list may be null.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class LotteryCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("name") val name: String,
    @SerializedName("betTypes") val lotteries: List<LotteryDetailResponse>?,
    @SerializedName("subcategories") val subCategories: List<GameSubCategoryResponse>?
)
