@file:JvmName("EventUpdateKt")

package com.component.sb.data.model.wss

import com.component.sb.data.model.event.Match
import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.extension.toIsoDate

/**
 * Builds a new Match without leagueId, sportId, type, isGoingLive, isLiveStream, homeId or awayId.
 * eventId.toInt() keeps only the low 32 bits, so 4294967297 becomes 1.
 */
fun EventData.toMatch(): Match {
    return Match(
        startDate = startDate.toIsoDate(),
        isLive = isLive,
        homeTeamName = homeName,
        awayTeamName = awayName,
        0,
        emptyMap(),
        matchId = eventId.toInt(),
        isSuspended = status == "SUSPENDED",
        matchGameTime = gameTime,
        statistic = MatchStatisticData(
            homeScore = homeScore,
            awayScore = awayScore,
            redCardsHome = redCardsHome,
            redCardsAway = redCardsAway,
            yellowCardsHome = yellowCardsHome,
            yellowCardsAway = yellowCardsAway,
            cornersHome = cornersHome,
            cornersAway = cornersAway,
            0,
            0,
            0,
            0,
            0,
            0
        ),
        matchGamePart = gamePart
    )
}

/**
 * Only the live fields change, and startDate and the names are kept. A null statistic stays null,
 * so the event's scores are dropped.
 */
fun Match.fromEvent(event: EventData): Match {
    return this.copy(
        isLive = event.isLive,
        statistic = statistic?.copy(
            homeScore = event.homeScore,
            awayScore = event.awayScore,
            redCardsHome = event.redCardsHome,
            redCardsAway = event.redCardsAway,
            yellowCardsHome = event.yellowCardsHome,
            yellowCardsAway = event.yellowCardsAway,
            cornersHome = event.cornersHome,
            cornersAway = event.cornersAway
        ),
        isSuspended = event.status == "SUSPENDED",
        matchGameTime = event.gameTime,
        matchGamePart = event.gamePart
    )
}
