package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The lottery categories of one region.
 */
data class LotteryCategoriesResponse(
    @SerializedName("rows") val categories: List<LotteryCategoryResponse>,
    @SerializedName("success") val isSuccess: Boolean,
)
