/*
 * Table tennis score as a ScoreResponse. It is filled by parseTableTennisScore, which uses 0 or an
 * empty string for missing fields.
 */
package com.component.sb.data.model.event.score

data class TableTennisScore(
    override val liveScores: List<LiveScore>,
    override val homeSetScore: Int,
    override val awaySetScore: Int,
    override val homeTotalPoint: Int,
    override val awayTotalPoint: Int,
    override val servingSide: String,
    override val currentSet: Int,
    override val numOfSets: String
) : ScoreResponse
