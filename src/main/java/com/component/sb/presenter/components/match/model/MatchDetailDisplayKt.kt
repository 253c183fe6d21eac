package com.component.sb.presenter.components.match.model

import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.wss.EventData
import rd.NumberUtils

/**
 * Builds the display model from a Match. Missing logos become empty strings. Each count goes
 * through NumberUtils.orZero instead of being read directly, because statistic itself may be null.
 */
fun Match.toDisplay(): MatchDetailDisplay {
    return MatchDetailDisplay(
        id = matchId,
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
            score = NumberUtils.orZero(statistic?.homeScore),
            rc = NumberUtils.orZero(statistic?.homeRC),
            yc = NumberUtils.orZero(statistic?.homeYC),
            ck = NumberUtils.orZero(statistic?.homeCK),
            penScore = NumberUtils.orZero(statistic?.homePenScore),
            firstScore = NumberUtils.orZero(statistic?.home2ndScore),
            otScore = NumberUtils.orZero(statistic?.homeOTScore),
        ),
        awayStatistic = MatchDetailStatistic(
            score = NumberUtils.orZero(statistic?.awayScore),
            rc = NumberUtils.orZero(statistic?.awayRC),
            yc = NumberUtils.orZero(statistic?.awayYC),
            ck = NumberUtils.orZero(statistic?.awayCK),
            penScore = NumberUtils.orZero(statistic?.awayPenScore),
            firstScore = NumberUtils.orZero(statistic?.away2ndScore),
            otScore = NumberUtils.orZero(statistic?.awayOTScore),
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
 * Applies a live event on top of the current display. Only gameTime, gamePart, score, cards,
 * corners and the live flags change. penScore, firstScore, otScore, names, ids and the raw
 * statistic keep their previous values.
 */
fun MatchDetailDisplay.fromEvent(event: EventData): MatchDetailDisplay {
    return copy(
        gameTime = event.gameTime,
        gamePart = event.gamePart,
        statistic = statistic,
        homeStatistic = homeStatistic.copy(
            score = event.homeScore,
            rc = event.redCardsHome,
            yc = event.yellowCardsHome,
            ck = event.cornersHome
        ),
        awayStatistic = awayStatistic.copy(
            score = event.awayScore,
            rc = event.redCardsAway,
            yc = event.yellowCardsAway,
            ck = event.cornersAway
        ),
        isLive = event.isLive,
        isLiveStream = event.isLiveStream
    )
}
