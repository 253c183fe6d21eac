/*
 * Turns a Match into a MatchDetailDisplay, then refreshes that display from EventData updates.
 * fromEvent works on a display that already exists, such as one from toDisplay, and overwrites
 * only the clock, the live flags and four counts per side. The JvmName annotation sets the class
 * name Java callers see for these functions.
 */
@file:JvmName("MatchDetailDisplayKt")

package com.component.sb.presenter.components.match.model

import com.component.sb.data.model.SportIdEnum
import extensions.orZero
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.wss.EventData

/**
 * Builds the display model from a Match. Missing logos become empty strings. Each count goes
 * through orZero instead of being read directly, because statistic itself may be null.
 */
fun Match.toDisplay(): MatchDetailDisplay {
    // id widens matchId to Long, statistic keeps the raw object next to the per-side copies, and
    // matchWinRate always starts empty. An unknown sportId such as 999 gives sportEnum FB while
    // sportId stays 999.
    return MatchDetailDisplay(
        id = matchId.toLong(),
        sportId = sportId,
        // Falls back to football when the sport id is not known
        sportEnum = SportIdEnum.entries.firstOrNull { it.id == sportId } ?: SportIdEnum.FB,
        timeText = date,
        homeName = home,
        homeLogo = homeLogo ?: "",
        awayName = away,
        awayLogo = awayLogo ?: "",
        gameTime = gameTime,
        gamePart = gamePart,
        statistic = statistic,
        homeStatistic = MatchDetailStatistic(
            score = statistic?.homeScore.orZero(),
            rCard = statistic?.homeRC.orZero(),
            yCard = statistic?.homeYC.orZero(),
            cCount = statistic?.homeCK.orZero(),
            penScore = statistic?.homePenScore.orZero(),
            score2nd = statistic?.home2ndScore.orZero(),
            otScore = statistic?.homeOTScore.orZero(),
        ),
        awayStatistic = MatchDetailStatistic(
            score = statistic?.awayScore.orZero(),
            rCard = statistic?.awayRC.orZero(),
            yCard = statistic?.awayYC.orZero(),
            cCount = statistic?.awayCK.orZero(),
            penScore = statistic?.awayPenScore.orZero(),
            score2nd = statistic?.away2ndScore.orZero(),
            otScore = statistic?.awayOTScore.orZero(),
        ),
        matchWinRate = MatchRateStatistics(),
        isLive = live,
        radaId = radaId,
        isPL = isPL,
        isLiveStream = isLiveStream,
        marketGroup = marketGroup
    )
}

/**
 * Returns a new display and leaves the receiver unchanged, so ids, names, logos and market groups
 * carry over as they were.
 */
fun MatchDetailDisplay.fromEvent(event: EventData): MatchDetailDisplay {
    // statistic keeps its current value, and penScore, score2nd and otScore are not touched, so of
    // the per-side fields only score, rCard, yCard and cCount follow the event.
    return copy(
        gameTime = event.gameTime,
        gamePart = event.gamePart,
        statistic = statistic,
        homeStatistic = homeStatistic.copy(
            score = event.homeScore,
            rCard = event.redCardsHome,
            yCard = event.yellowCardsHome,
            cCount = event.cornersHome
        ),
        awayStatistic = awayStatistic.copy(
            score = event.awayScore,
            rCard = event.redCardsAway,
            yCard = event.yellowCardsAway,
            cCount = event.cornersAway
        ),
        isLive = event.isLive,
        isLiveStream = event.isLiveStream
    )
}
