/*
 * Holds one sporting event's live state (scores, red and yellow cards, corners, game time and
 * part, live flags) as a flat record; team names default to empty and team ids to zero when not
 * supplied.
 */
package com.component.sb.data.model.wss

import androidx.annotation.Keep

@Keep
data class EventData(
    val eventId: Long,
    val leagueId: Long,
    val sportId: Int,
    val type: Int,
    val status: String,
    val gameTime: Long,
    val gamePart: Int,
    val homeScore: Int,
    val awayScore: Int,
    val redCardsHome: Int,
    val redCardsAway: Int,
    val startDate: Long,
    val isLive: Boolean,
    val isGoingLive: Boolean,
    val yellowCardsHome: Int,
    val yellowCardsAway: Int,
    val cornersHome: Int,
    val cornersAway: Int,
    val isLiveStream: Boolean,
    val awayName: String = "",
    val homeName: String = "",
    val homeId: Long = 0,
    val awayId: Long = 0
)
