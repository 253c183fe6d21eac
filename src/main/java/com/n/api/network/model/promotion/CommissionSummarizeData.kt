/*
 * Gson model for one commission summary entry, holding an id, yesterday's turnover and reward, and
 * a reward total, each null when its key is absent.
 */
package com.n.api.network.model.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommissionSummarizeData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("turnover_yesterday")
    var turnoverYesterday: Double? = null,
    @SerializedName("reward_yesterday")
    var rewardYesterday: Double? = null,
    @SerializedName("reward_total")
    var rewardTotal: Double? = null,
)
