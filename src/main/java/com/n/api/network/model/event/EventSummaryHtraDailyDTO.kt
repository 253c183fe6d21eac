/*
 * Holds daily summary figures as Gson reads them: today's and overall Long totals plus the current
 * user's reward history.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
@Keep
data class EventSummaryHtraDailyDTO(
    @SerializedName("sum_today_to_valid")
    var sumTodayToValid: Long? = null,
    @SerializedName("sum_today_reward_total")
    var sumTodayRewardTotal: Long? = null,
    @SerializedName("sum_to_valid")
    var sumToValid: Long? = null,
    @SerializedName("sum_reward_total")
    var sumRewardTotal: Long? = null,
    @SerializedName("current_user_reward_history")
    var currentUserRewardHistory: List<RewardHistoryDTO>? = null
)
