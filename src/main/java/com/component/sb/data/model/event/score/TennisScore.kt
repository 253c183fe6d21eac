/*
 * Holds one tennis event's score, filling the ScoreResponse properties and adding tennis-only game
 * scores and current points.
 */
package com.component.sb.data.model.event.score

/**
 * Current points are kept as strings, unlike the integer scores.
 */
data class TennisScore(
    override val liveScores: List<LiveScore>,
    override val homeSetScore: Int,
    override val awaySetScore: Int,
    override val homeTotalPoint: Int,
    override val awayTotalPoint: Int,
    val homeGameScore: Int,
    val awayGameScore: Int,
    val homeCurrentPoint: String,
    val awayCurrentPoint: String,
    override val servingSide: String,
    override val currentSet: Int,
    override val numOfSets: String
) : ScoreResponse
