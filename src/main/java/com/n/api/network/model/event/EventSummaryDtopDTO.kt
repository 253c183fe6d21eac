/*
 * Carries an event summary decoded by Gson from JSON, with two Long totals, tournament data and
 * per-match entries.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the fields that Gson reads by reflection.
 */
@Keep
data class EventSummaryDtopDTO(
    @SerializedName("sum_to_valid")
    var sumToValid: Long? = null,
    @SerializedName("sum_reward_total")
    var sumRewardTotal: Long? = null,
    @SerializedName("tournament_current")
    var tournamentCurrent: TournamentDTO? = null,
    @SerializedName("tournament_list")
    var tournamentList: List<TournamentDTO>? = null,
    @SerializedName("sum_to_by_match")
    var sumToByMatch: List<MatchToDTO>? = null
)
