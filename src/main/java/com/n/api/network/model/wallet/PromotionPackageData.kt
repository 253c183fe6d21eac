/*
 * Holds a promotion package parsed by Gson from JSON, with each field bound to its key through
 * SerializedName. Every parameter has a default, so Kotlin adds a no-arg constructor and absent
 * keys stay null. Numeric-looking values such as multiplier and max_amount stay raw strings for
 * callers to parse. The @Keep annotation keeps shrinking from removing or renaming the class,
 * which reflection-based Gson relies on.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.account.PromotionTypeEnum

@Keep
data class PromotionPackageData(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("multiplier")
    var multiplier: String? = null,

    @SerializedName("promotion")
    var promotion: String? = null,

    @SerializedName("max_amount")
    var maxAmount: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("branch")
    var branch: String? = null,

    @SerializedName("_id")
    var _id: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("created_time")
    var createdTime: String? = null,

    @SerializedName("last_updated_time")
    var lastUpdatedTime: String? = null,

    ) {
    /**
     * Converts the id field, not _id, through PromotionTypeEnum.fromString; the result is
     * nullable, so callers must handle an unmatched id.
     */
    fun toPromotionType(): PromotionTypeEnum? {
        return PromotionTypeEnum.fromString(id)
    }
}
