/*
 * Turns an EventDetails message into the HotEventDisplay used for hot events. toHotEvent groups
 * the markets into an odds map keyed by template and uses SBUtil's sport-specific helpers to build
 * the time and status label. It then takes the first main-line odd for each known market key and
 * adds score data from mapMatchStatistic. mapOddData unwraps the odd list that the MarketItem
 * extension produces. No state is kept, so each call builds a new display from the message alone.
 */
package com.component.sb.presenter.components.hotevent.model

import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.event.BBGamePart
import com.component.sb.data.model.event.GamePart
import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.presenter.components.hotevent.score.toAwayScoreList
import com.component.sb.presenter.components.hotevent.score.toHomeScoreList
import com.component.sb.utils.SBUtil
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.toBBDisplayTime
import com.component.sb.utils.toBBDisplayType
import com.component.sb.utils.toOtherDisplayTime
import com.component.sb.utils.toOtherDisplayType
import app.scores.proto.EventDetails
import com.component.sb.data.model.event.mapOddData
import app.scores.proto.MarketItem
import proto.Score

/**
 * Builds a hot-event display from event details. The league name is left empty, as the event
 * carries only the league id. displayFlag only affects sports that use toDisplayTime.
 */
fun EventDetails.toHotEvent(displayFlag: Boolean = false): HotEventDisplay {
    val markets = this.marketsList

    val startDate = this.startDate
    // An id with no enum entry falls back to FB, but only for sportEnum; si and every sport check
    // below still use the raw sportId.
    val sport = SportIdEnum.entries.find { it.id == sportId } ?: SportIdEnum.FB

    // The key is the template's string form, which toOdd looks up through OddParserKey.key. When
    // two markets share a template, associate keeps the later one. A null element throws.
    val oddDataMap = markets.associate { market ->
        if (market != null) {
            val data = mapOddData(market)
            market.template.toString() to OddList(odds = data)
        } else throw NullPointerException()
    }
    val data = mapMatchStatistic()

    // Tennis, table tennis, volleyball and badminton go through toOtherDisplayTime with -1, so
    // gameTime and displayFlag are ignored for them. BB has its own helper, and every other sport,
    // football included, uses toDisplayTime. The pair that comes back is split into displayTime
    // and displayTimeSecond.
    val displayTime = if (SportIdEnum.TENNIS.id != sportId
        && SportIdEnum.TABLE_TENNIS.id != sportId
        && SportIdEnum.VOLLEYBALL.id != sportId
        && SportIdEnum.BADMINTON.id != sportId
    ) {
        if (SportIdEnum.BB.id == sportId) {
            SBUtil.toBBDisplayTime(startDate, gamePart, gameTime.toLong())
        } else {
            SBUtil.toDisplayTime(startDate, gamePart, gameTime.toLong(), displayFlag)
        }
    } else {
        SBUtil.toOtherDisplayTime(startDate, gamePart, -1)
    }

    // This uses the same sport grouping as displayTime, so a sport's time and its label come from
    // the same helper family.
    val displayType = if (SportIdEnum.TENNIS.id != sportId
        && SportIdEnum.TABLE_TENNIS.id != sportId
        && SportIdEnum.BADMINTON.id != sportId
        && SportIdEnum.VOLLEYBALL.id != sportId
    ) {
        if (SportIdEnum.BB.id == sportId) {
            SBUtil.toBBDisplayType(gamePart)
        } else {
            SBUtil.toDisplayType(gamePart)
        }
    } else {
        SBUtil.toOtherDisplayType(gamePart, -1)
    }

    // Only the first element of the returned pair is used, as sl.
    val logos = SBUtil.sportLogos(sportId)

    // Only football is checked against GamePart; every other sport, tennis included, is checked
    // against BBGamePart. An id with no enum entry became FB above, but it still lands in the
    // BBGamePart branch here because this compares the raw id.
    val isFinished = if (SportIdEnum.FB.id == sportId) {
        gamePart == GamePart.Finished.value
    } else {
        gamePart == BBGamePart.Finished.value
    }

    // First main-line odd of the market stored under the given key, if any
    fun toOdd(key: OddParserKey): OddData? {
        // A missing key yields an empty OddList. The result is therefore null both when the market
        // is absent and when none of its odds has ml set.
        return (oddDataMap.getOrDefault(key.key, OddList())).odds.firstOrNull { it.ml }
    }

    // Every sport's odd group is filled whatever the event's sport. For a basketball event, the
    // tennis and boxing groups hold nulls unless those market templates happen to be present.
    return HotEventDisplay(
        si = sportId.toLong(),
        sportEnum = sport,
        sl = logos.first,
        li = leagueId.toLong(),
        ln = "",
        ei = eventId,
        hi = homeId.toLong(),
        hn = this.homeName,
        ai = awayId.toLong(),
        an = this.awayName,
        hf = this.homeLogo,
        af = this.awayLogo,
        mc = marketCount,
        et = startDate,
        sportTypeId = sportTypeId,
        ip = isParlay,
        isFinished = isFinished,
        ils = isLiveStream,
        statisticData = data,
        odds = oddDataMap,
        hdcOdd = toOdd(OddParserKey.TTKC),
        htHdcOdd = toOdd(OddParserKey.H1KC),
        ouOdd = toOdd(OddParserKey.TTTX),
        htOuOdd = toOdd(OddParserKey.H1TX),
        x2Odd = toOdd(OddParserKey.TT1X2),
        htX2Odd = toOdd(OddParserKey.H11X2),
        bbOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BB_FT_KC),
            toOdd(OddParserKey.BB_FT_TX),
            toOdd(OddParserKey.BB_FT_ML),
        ),
        volleyBallOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.VOLLEYBALL_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.VOLLEYBALL_FT_MONEY_LINE),
        ),
        tableTennisOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.TABLE_TENNIS_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.TABLE_TENNIS_FT_MONEY_LINE),
        ),
        tennisOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.TN_FT_KC),
            toOdd(OddParserKey.TN_FT_TX),
            toOdd(OddParserKey.TN_FT_ML),
        ),
        badmintonOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BADMINTON_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.BADMINTON_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.BADMINTON_FT_MONEY_LINE),
        ),
        muayOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BOXING_MU_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_MU_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_MU_FT_MONEY_LINE),
        ),
        boxingOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BOXING_BOX_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_BOX_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_BOX_FT_MONEY_LINE),
        ),
        mmaOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BOXING_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_FT_MONEY_LINE),
        ),
        live = isLive,
        displayTime = displayTime.first,
        displayTimeSecond = displayTime.second,
        date = startDate,
        displayType = displayType,
        eventActions = mutableListOf<EventAction>().apply {
            // Each event's action list starts with just this one action.
            add(EventAction.SellBAction)
        },
    )
}

/**
 * Builds score data from whichever variant of liveScore is set. Football and unset scores give an
 * empty MatchStatisticData, while basic and match scores give the home and away lists. Game,
 * volley and tennis scores also copy their own servingSide. Because the when is an expression over
 * the enum, a new score case must be handled here before the code compiles.
 */
fun EventDetails.mapMatchStatistic(): MatchStatisticData {
    val score = this.liveScore
    return when (score.scoreCase) {
        Score.ScoreCase.FOOTBALL_SCORE -> MatchStatisticData()

        Score.ScoreCase.BASIC_SCORE -> {
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
            )
        }

        Score.ScoreCase.GAME_SCORE -> {
            val gameScore = score.gameScore
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
                servingSide = gameScore.servingSide,
            )
        }

        Score.ScoreCase.VOLLEY_SCORE -> {
            val volleyScore = score.volleyScore
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
                servingSide = volleyScore.servingSide,
            )
        }

        Score.ScoreCase.TENNIS_SCORE2 -> {
            val tennisScore = score.tennisScore2
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
                servingSide = tennisScore.servingSide,
            )
        }

        Score.ScoreCase.MATCH_SCORE -> {
            val matchScore = score.matchScore
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
            )
        }

        Score.ScoreCase.SCORE_NOT_SET -> MatchStatisticData()
    }
}

/**
 * Calls the MarketItem extension, which returns a pair, and keeps only the odds of its second
 * element. toHotEvent calls this once for each market.
 */
fun mapOddData(market: MarketItem): List<OddData> {
    return market.mapOddData().second.odds
}
