/*
 * Holds one period's home and away scores as strings, defaulting to "0".
 */
package com.component.sb.data.model.event.score

data class LiveScore(
    val homeScore: String = "0",
    val awayScore: String = "0"
)
