/*
 * Holds parsed basketball scores; full-time defaults to "0", overtime to empty.
 */
package com.component.sb.data.model.event.score

data class BasketballScore(
    val liveScores: List<LiveScore>,
    val homeScoreFT: String = "0",
    val awayScoreFT: String = "0",
    val homeScoreOT: String = "",
    val awayScoreOT: String = ""
)
