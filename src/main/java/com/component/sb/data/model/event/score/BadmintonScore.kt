/*
 * Holds a badminton match's live state (per-set scores, set and point totals, serving side, set
 * counts) behind the ScoreResponse interface.
 */
package com.component.sb.data.model.event.score

data class BadmintonScore(
    override val liveScores: List<LiveScore>,
    override val homeSetScore: Int,
    override val awaySetScore: Int,
    override val homeTotalPoint: Int,
    override val awayTotalPoint: Int,
    override val servingSide: String,
    override val currentSet: Int,
    override val numOfSets: String,
) : ScoreResponse
