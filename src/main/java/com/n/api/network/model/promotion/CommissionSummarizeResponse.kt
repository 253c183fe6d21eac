/*
 * Gson model of a commission summary reply: a reward total plus CommissionSummarizeData entries,
 * which are read from the bonus_breakdowns key.
 */
package com.n.api.network.model.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommissionSummarizeResponse(
    @SerializedName("reward_total")
    var rewardTotal: Double? = null,
    @SerializedName("bonus_breakdowns")
    var bonusBreakdowns: List<CommissionSummarizeData>? = null,
)
