/*
 * Holds one competitor's row in a standings table; Gson maps the snake_case JSON keys onto the
 * camelCase properties through @SerializedName.
 */
package com.component.sb.data.model.statistic.standing

import com.google.gson.annotations.SerializedName

/**
 * goalsDiff is read as delivered, not computed here from goalsFor and goalsAgainst.
 */
data class TeamStanding(
    val rank: Int,
    val win: Int,
    val loss: Int,
    val draw: Int,
    @SerializedName("goals_for")
    val goalsFor: Int,
    @SerializedName("goals_against")
    val goalsAgainst: Int,
    @SerializedName("goals_diff")
    val goalsDiff: Int,
    val played: Int,
    val competitor: Competitor,
    val points: Int,
    @SerializedName("current_outcome")
    val currentOutcome: String,
    val change: Int,
)
