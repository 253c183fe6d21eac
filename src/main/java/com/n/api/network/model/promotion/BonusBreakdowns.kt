/*
 * Gson model for one named bonus entry and its reward total; absent keys leave fields null.
 */
package com.n.api.network.model.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BonusBreakdowns (
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("reward_total")
    var rewardTotal: Double? = null,
)
