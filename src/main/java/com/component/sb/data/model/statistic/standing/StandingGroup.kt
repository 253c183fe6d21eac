/*
 * Holds one group of team standings within a stage, with a live flag and nullable current
 * outcomes.
 */
package com.component.sb.data.model.statistic.standing

import com.google.gson.annotations.SerializedName

data class StandingGroup(
    val id: Int,
    val name: Any?,
    val live: Boolean,
    val standings: List<TeamStanding>,
    @SerializedName("group_name")
    val groupName: Any?,
    @SerializedName("stage_id")
    val stageId: String,
    @SerializedName("stage_name")
    val stageName: String,
    @SerializedName("current_outcome")
    val currentOutcome: List<String>?
)
