package com.component.sb.data.model.event.score

import com.component.sb.data.model.event.MatchStatisticData

interface ScoreResponse {
    val awaySetScore: Int
    val awayTotalPoint: Int
    val currentSet: Int
    val homeSetScore: Int
    val homeTotalPoint: Int
    val liveScores: List<LiveScore>
    val numOfSets: String
    val servingSide: String

    /**
     * Null unless an implementation builds its own statistic, so toStatistic builds it from the
     * shared score fields.
     */
    fun toMatchStatistic(): MatchStatisticData? = null
}
