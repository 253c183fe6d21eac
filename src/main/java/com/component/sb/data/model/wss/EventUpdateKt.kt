/*
 * Maps EventData onto Match in two ways: one builds a fresh Match from an event, and the other
 * refreshes an existing Match with only the event's live fields. The JvmName annotation fixes the
 * generated class name that Java callers use.
 */
@file:JvmName("EventUpdateKt")

package com.component.sb.data.model.wss

import com.component.sb.data.model.event.Match
import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.extension.toIsoDate

/**
 * Unnamed positional arguments are set to 0 and an empty map, and the six trailing statistic
 * values are zeroed. isSuspended is true only when status is exactly "SUSPENDED". eventId is
 * narrowed to Int, so only its low 32 bits are kept.
 */
fun EventData.toMatch(): Match {
    return Match(
        date = startDate.toIsoDate(),
        live = isLive,
        home = homeName,
        away = awayName,
        0,
        emptyMap(),
        matchId = eventId.toInt(),
        isSuspended = status == "SUSPENDED",
        gameTime = gameTime,
        statistic = MatchStatisticData(
            homeScore = homeScore,
            awayScore = awayScore,
            homeRC = redCardsHome,
            awayRC = redCardsAway,
            homeYC = yellowCardsHome,
            awayYC = yellowCardsAway,
            homeCK = cornersHome,
            awayCK = cornersAway,
            0,
            0,
            0,
            0,
            0,
            0
        ),
        gamePart = gamePart
    )
}

/**
 * Copies live, suspension, game time, game part and the eight score, card and corner counts from
 * the event, and keeps the date, names and id; a null statistic stays null, so those counts are
 * then not applied.
 */
fun Match.fromEvent(event: EventData): Match {
    return this.copy(
        live = event.isLive,
        statistic = statistic?.copy(
            homeScore = event.homeScore,
            awayScore = event.awayScore,
            homeRC = event.redCardsHome,
            awayRC = event.redCardsAway,
            homeYC = event.yellowCardsHome,
            awayYC = event.yellowCardsAway,
            homeCK = event.cornersHome,
            awayCK = event.cornersAway
        ),
        isSuspended = event.status == "SUSPENDED",
        gameTime = event.gameTime,
        gamePart = event.gamePart
    )
}
