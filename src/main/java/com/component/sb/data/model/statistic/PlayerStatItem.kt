/*
 * One player's statistics for a season, together with player and team details; Gson reads the JSON
 * key season_id into seasonId.
 */
package com.component.sb.data.model.statistic

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PlayerStatItem(
    @SerializedName("season_id") val seasonId: String,
    val player: PlayerDetail,
    val team: TeamDetail,
    val statistic: PlayerStatistic
)
