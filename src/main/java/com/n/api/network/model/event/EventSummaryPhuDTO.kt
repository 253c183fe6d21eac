/*
 * Holds a summary decoded by Gson: two Long totals, a jackpot waiting list of candidates and
 * per-match entries.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Totals and lists are nullable; an absent key yields null, not zero or an empty list.
 */
@Keep
data class EventSummaryPhuDTO(
    @SerializedName("sum_to_valid")
    var sumToValid: Long? = null,
    @SerializedName("sum_reward_total")
    var sumRewardTotal: Long? = null,
    @SerializedName("jackpot_waiting_list")
    var jackpotWaitingList: List<JackpotCandidateDTO>? = null,
    @SerializedName("sum_to_by_match")
    var sumToByMatch: List<MatchToDTO>? = null
)
