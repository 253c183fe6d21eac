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
import proto.EventItem
import app.scores.proto.MarketItem
import proto.Score

/**
 * Builds a hot-event display from event details. Fields with no source here get zero ids, an empty
 * code and false flags. displayFlag only affects sports that use toDisplayTime.
 */
fun EventDetails.toHotEvent(displayFlag: Boolean = false): HotEventDisplay {
    val markets = this.marketsList

    val startDate = this.startDate
    // An unknown sportId falls back to FB for the sportId field only. The branches below still
    // compare the raw sportId.
    val sport = SportIdEnum.entries.find { it.id == sportId } ?: SportIdEnum.FB

    // associate keeps the last market when two share a template, so a later duplicate replaces
    // earlier odds. A null market stops the whole mapping with NullPointerException.
    val oddDataMap = markets.associate { market ->
        if (market != null) {
            val data = mapOddData(market)
            market.template to OddList(odds = data)
        } else throw NullPointerException()
    }
    val data = mapMatchStatistic()

    // Tennis, table tennis, volleyball and badminton use the "other" formatter with -1. BB has its
    // own formatter. Every other sport goes through toDisplayTime.
    val displayTime = if (SportIdEnum.TENNIS.id != sportId
        && SportIdEnum.TABLE_TENNIS.id != sportId
        && SportIdEnum.VOLLEYBALL.id != sportId
        && SportIdEnum.BADMINTON.id != sportId
    ) {
        if (SportIdEnum.BB.id == sportId) {
            SBUtil.toBBDisplayTime(startDate, 0, 0)
        } else {
            SBUtil.toDisplayTime(startDate, 0, 0, displayFlag)
        }
    } else {
        SBUtil.toOtherDisplayTime(startDate, 0, -1)
    }

    // This uses the same sport grouping as the display time. Keep both lists in step when a sport
    // is added.
    val displayType = if (SportIdEnum.TENNIS.id != sportId
        && SportIdEnum.TABLE_TENNIS.id != sportId
        && SportIdEnum.BADMINTON.id != sportId
        && SportIdEnum.VOLLEYBALL.id != sportId
    ) {
        if (SportIdEnum.BB.id == sportId) {
            SBUtil.toBBDisplayType(0)
        } else {
            SBUtil.toDisplayType(0)
        }
    } else {
        SBUtil.toOtherDisplayType(0, -1)
    }

    // Only the first element of the returned pair is used.
    val logos = SBUtil.sportLogos(0, sportId)

    // Only FB checks GamePart; every other sport checks BBGamePart.
    val isFinished = if (SportIdEnum.FB.id == sportId) {
        GamePart.Finished.value == 0
    } else {
        BBGamePart.Finished.value == 0
    }

    // First main-line odd of the market stored under the given key, if any
    fun toOdd(key: OddParserKey): OddData? {
        // A missing key gives an empty OddList, so the result is null rather than an exception.
        // Odds without the ml flag are never picked.
        return (oddDataMap.getOrDefault(key.key, OddList())).odds.firstOrNull { it.ml }
    }

    return HotEventDisplay(
        id = EventId(0),
        sportId = sport,
        sportColorLogo = logos.first,
        matchId = EventId(0),
        matchCode = "",
        matchStartTime = 0,
        leagueCode = EventId(0),
        homeTeamName = this.homeName,
        matchId2 = EventId(0),
        awayTeamName = this.awayName,
        homeTeamLogo = this.homeLogo,
        awayTeamLogo = this.awayLogo,
        matchStatus = 0,
        eventStartDate = startDate,
        matchType = 0,
        isHot = false,
        isFinished = isFinished,
        isLiveEvent = false,
        matchStatistic = data,
        oddMap = oddDataMap,
        tt_kc = toOdd(OddParserKey.TTKC),
        h1_kc = toOdd(OddParserKey.H1KC),
        tt_tx = toOdd(OddParserKey.TTTX),
        h1_tx = toOdd(OddParserKey.H1TX),
        tt_1x2 = toOdd(OddParserKey.TT1X2),
        h1_1x2 = toOdd(OddParserKey.H11X2),
        bb_ft = BBOddDisplay(
            homeAway = toOdd(OddParserKey.BB_FT_KC),
            handicap = toOdd(OddParserKey.BB_FT_TX),
            winner = toOdd(OddParserKey.BB_FT_ML),
        ),
        volleyBall = BBOddDisplay(
            homeAway = toOdd(OddParserKey.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT),
            handicap = toOdd(OddParserKey.VOLLEYBALL_OVER_UNDER_POINT_FT),
            winner = toOdd(OddParserKey.VOLLEYBALL_FT_MONEY_LINE),
        ),
        tableTennis = BBOddDisplay(
            homeAway = toOdd(OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT),
            handicap = toOdd(OddParserKey.TABLE_TENNIS_OVER_UNDER_POINT_FT),
            winner = toOdd(OddParserKey.TABLE_TENNIS_FT_MONEY_LINE),
        ),
        tennis = BBOddDisplay(
            homeAway = toOdd(OddParserKey.TN_FT_KC),
            handicap = toOdd(OddParserKey.TN_FT_TX),
            winner = toOdd(OddParserKey.TN_FT_ML),
        ),
        badMinton = BBOddDisplay(
            homeAway = toOdd(OddParserKey.BADMINTON_ASIAN_HANDICAP_POINT_FT),
            handicap = toOdd(OddParserKey.BADMINTON_OVER_UNDER_POINT_FT),
            winner = toOdd(OddParserKey.BADMINTON_FT_MONEY_LINE),
        ),
        boxMu = BBOddDisplay(
            homeAway = toOdd(OddParserKey.BOXING_MU_FT_ASIAN_HANDICAP),
            handicap = toOdd(OddParserKey.BOXING_MU_FT_OVER_UNDER_ROUNDS),
            winner = toOdd(OddParserKey.BOXING_MU_FT_MONEY_LINE),
        ),
        boxBox = BBOddDisplay(
            homeAway = toOdd(OddParserKey.BOXING_BOX_FT_ASIAN_HANDICAP),
            handicap = toOdd(OddParserKey.BOXING_BOX_FT_OVER_UNDER_ROUNDS),
            winner = toOdd(OddParserKey.BOXING_BOX_FT_MONEY_LINE),
        ),
        ufc = BBOddDisplay(
            homeAway = toOdd(OddParserKey.BOXING_FT_ASIAN_HANDICAP),
            handicap = toOdd(OddParserKey.BOXING_FT_OVER_UNDER_ROUNDS),
            winner = toOdd(OddParserKey.BOXING_FT_MONEY_LINE),
        ),
        isDismiss = false,
        startDate = displayTime.first,
        startTime = displayTime.second,
        matchDisplayType = displayType,
        primaryOperations = mutableListOf<EventAction>().apply {
            // SellBAction is the only primary operation added. The list stays mutable for callers.
            add(EventAction.SellBAction)
        },
    )
}

/**
 * Football and unset scores both give an empty MatchStatisticData. The when covers every
 * ScoreCase, so a new score type in the proto needs its own branch here.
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

        // Game, volley, tennis and match scores also carry the serving side, stored in
        // gameSegmentIs. The basic score leaves it at its default.
        Score.ScoreCase.GAME_SCORE -> {
            val gameScore = score.gameScore
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
                gameSegmentIs = gameScore.servingSide,
            )
        }

        Score.ScoreCase.VOLLEY_SCORE -> {
            val volleyScore = score.volleyScore
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
                gameSegmentIs = volleyScore.servingSide,
            )
        }

        Score.ScoreCase.TENNIS_SCORE2 -> {
            val tennisScore = score.tennisScore2
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
                gameSegmentIs = tennisScore.servingSide,
            )
        }

        Score.ScoreCase.MATCH_SCORE -> {
            val matchScore = score.matchScore
            val home = score.toHomeScoreList()
            val away = score.toAwayScoreList()
            MatchStatisticData(
                homeScores = home,
                awayScores = away,
                gameSegmentIs = matchScore.servingSide,
            )
        }

        Score.ScoreCase.SCORE_NOT_SET -> MatchStatisticData()
    }
}

fun mapOddData(market: MarketItem): List<OddData> {
    throw NullPointerException()
}

fun EventItem.toHotEvent(): HotEventDisplay {
    throw NullPointerException()
}
