package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A category (lô, đề, ...) and the lottery types in it.
 */
data class LotteryCategoryResponse(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("children") val lotteries: List<LotteryDetailResponse>,
)
