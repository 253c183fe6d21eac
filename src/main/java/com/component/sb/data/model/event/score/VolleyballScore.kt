/*
 * Holds one volleyball event's score with only the ScoreResponse properties and no sport-specific
 * extras.
 */
package com.component.sb.data.model.event.score

data class VolleyballScore(
    override val liveScores: List<LiveScore>,
    override val homeSetScore: Int,
    override val awaySetScore: Int,
    override val homeTotalPoint: Int,
    override val awayTotalPoint: Int,
    override val servingSide: String,
    override val currentSet: Int,
    override val numOfSets: String
) : ScoreResponse
