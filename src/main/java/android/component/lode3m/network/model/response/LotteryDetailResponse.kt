package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One lottery type. multi and active are 1 for yes; max is the size of the number range (10, 100
 * or 1000); maxNumber is the exact count of numbers a ticket takes (0: any count).
 */
data class LotteryDetailResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("region") val region: String,
    @SerializedName("type") val type: String,
    @SerializedName("guide") val guide: String,
    @SerializedName("rate") val rate: Float,
    @SerializedName("pay_number") val payNumber: Int,
    @SerializedName("min_amount") val minAmount: Long,
    @SerializedName("max_amount") val maxAmount: Long,
    @SerializedName("multi") val multi: Int,
    @SerializedName("code") val code: String,
    @SerializedName("max") val max: Int,
    @SerializedName("min") val min: Int,
    @SerializedName("active") val active: Int,
    @SerializedName("max_number") val maxNumber: Int,
)
