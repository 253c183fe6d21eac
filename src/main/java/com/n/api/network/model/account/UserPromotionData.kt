package com.n.api.network.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.promotion.PromotionF88Data
import kotlin.math.roundToInt

@Keep
data class UserPromotionData(
    @SerializedName("created_time")
    var createdTime: String? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("deposit_amount")
    var depositAmount: Double? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("multiplier")
    var multiplier: Double? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("package_id")
    var packageId: Double? = null,
    @SerializedName("promotion_amount")
    var promotionAmount: Double? = null,
    @SerializedName("rolling")
    var rolling: Double? = null,
    @SerializedName("rolling_origin")
    var rollingOrigin: Double? = null,
    @SerializedName("rolling_txt")
    var rollingTxt: Double? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("turnover")
    var turnover: Double? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("promotions")
    var promotions: List<PromotionF88Data>? = null,
) {
    // A missing package id is passed on as the text "null"
    fun toPromotionType(): PromotionTypeEnum? {
        // The id is read as a Double, so it goes through roundToInt before being turned
        // into text for fromString.
        return PromotionTypeEnum.fromString(packageId?.roundToInt().toString())
    }
}
