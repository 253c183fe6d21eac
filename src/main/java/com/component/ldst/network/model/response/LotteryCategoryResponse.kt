package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * 彩种分类响应数据类
 * 
 * 包含分类 ID 和名称
 */
data class LotteryCategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val categoryId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("children")
    val lotteries: List<LotteryDetailResponse>?, // 分类直接包含的彩种
    @SerializedName("subcategories")
    val subCategories: List<GameSubCategoryResponse>? // 分类包含的子分类
)
