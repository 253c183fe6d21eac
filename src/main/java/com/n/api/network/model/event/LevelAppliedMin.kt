/*
 * Gson fills a level entry whose keys mix snake_case point_from and point_to with camelCase
 * minusPoints, so a renamed property must keep its annotation to still match the payload.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LevelAppliedMin(
    @SerializedName("id") var id: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("period") var period: Int? = null,
    @SerializedName("minusPoints") var minusPoints: Long? = null,
    @SerializedName("point_from") var pointFrom: Long? = null,
    @SerializedName("point_to") var pointTo: Long? = null,
)
