/*
 * Carries a promotion record decoded from JSON by Gson, each property read from the key named in
 * its SerializedName annotation rather than its Kotlin name.
 */
package com.n.api.network.model.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Keep stops the code shrinker from stripping or renaming this class, which Gson fills by
 * reflection. Every parameter defaults to null, so Kotlin also generates a no-argument
 * constructor, and any key missing from the JSON leaves its property null.
 */
@Keep
data class GiftCodeData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("type_description")
    var typeDescription: String? = null,
    @SerializedName("categories")
    var categories: ArrayList<String>? = null,
    @SerializedName("reward")
    var reward: String? = null,
    @SerializedName("rolling")
    var rolling: Double? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("term")
    var term: String? = null,
    @SerializedName("pc_banner")
    var pcBanner: String? = null,
    @SerializedName("mobile_banner")
    var mobileBanner: String? = null,
    @SerializedName("pc_thumb")
    var pcThumb: String? = null,
    @SerializedName("mobile_thumb")
    var mobileThumb: String? = null
)
