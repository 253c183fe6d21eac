/*
 * Describes one reward-shop item that Gson parses from JSON, with nullable fields for its time
 * window, price, limits, images and a raw status string. toStatus turns that string into a
 * BCWidgetBeViewRestartLambda constant, so callers can compare enum values instead of text.
 */
package com.n.api.network.ktor.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import status.BCWidgetBeViewRestartLambda

@Keep
data class RewardShopData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("start_time") var startTime: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("reward_type") var rewardType: String? = null,
    @SerializedName("days_limit") var daysLimit: Double? = null,
    @SerializedName("reward") var reward: Double? = null,
    @SerializedName("rolling") var rolling: Double? = null,
    @SerializedName("desktop_image") var desktopImage: String? = null,
    @SerializedName("mobile_image") var mobileImage: String? = null,
    @SerializedName("status") var status: String? = null
) {
    // Case-insensitive match of the status string against the enum names; UNDEFINED if none match.
    fun toStatus(): BCWidgetBeViewRestartLambda {
        // The first entry in declaration order whose name matches wins. A null status never equals
        // a name, so it yields UNDEFINED. For example, "active" would map to a constant named
        // ACTIVE if one were declared.
        return BCWidgetBeViewRestartLambda.entries.find {
            it.name.uppercase() == status?.uppercase()
        } ?: BCWidgetBeViewRestartLambda.UNDEFINED
    }
}
