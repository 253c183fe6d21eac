package com.component.sb.presenter.components.hotevent.model

import com.component.sb.data.model.SportIdEnum
import extensions.orZero
import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.event.BBGamePart
import com.component.sb.data.model.event.GamePart
import com.component.sb.data.model.event.League
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.match.MatchData
import com.component.sb.presenter.ui.TabSportsImage
import com.component.sb.presenter.ui.home.model.DisplayType
import com.component.sb.utils.SBUtil
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.toBBDisplayTime
import com.component.sb.utils.toBBDisplayType
import com.component.sb.utils.toOtherDisplayTime
import com.component.sb.utils.toOtherDisplayType

/** Tab icon for a sport id; fighting sports pick their icon by sub type. */
private fun sportLogo(sportId: Long, type: SportSubType? = null): String =
    when (sportId.toInt()) {
        // Any non-null sub type switches football to the icTabGS icon.
        SportIdEnum.FB.id -> if (type != null) TabSportsImage.icTabGS else TabSportsImage.icTab2
        SportIdEnum.BB.id -> TabSportsImage.icTab3
        SportIdEnum.VOLLEYBALL.id -> TabSportsImage.icTab4
        SportIdEnum.TENNIS.id -> TabSportsImage.icTab5
        SportIdEnum.VS.id -> when (type) {
            SportSubType.MUAY_THAI -> TabSportsImage.icTab8
            SportSubType.BOXING_BOX -> TabSportsImage.icTab7
            else -> TabSportsImage.icTab6
        }

        SportIdEnum.TABLE_TENNIS.id -> TabSportsImage.icTabTableTennis
        else -> TabSportsImage.icTab2
    }

/**
 * Each match keeps its own fields, but the sport id, logo and league fields are replaced with this
 * league's values.
 */
fun League.toHotEvent(
    sportId: Long,
    type: SportSubType? = null,
    useAltFormat: Boolean = false,
): List<HotEventDisplay> =
    matches.map { match ->
        match.toHotEvent(type, useAltFormat).copy(
            si = sportId,
            sportLogo = sportLogo(sportId, type),
            leagueId = id,
            leagueName = name,
        )
    }

/**
 * A null statisticData maps every score and card count to zero.
 */
fun HotEventDisplay.toMatchData(): MatchData =
    MatchData(
        ei = ei.toInt(),
        et = et,
        hn = hn,
        an = an,
        homeScore = statisticData?.homeScore.orZero(),
        homeYC = statisticData?.homeYC.orZero(),
        homeRC = statisticData?.homeRC.orZero(),
        awayScore = statisticData?.awayScore.orZero(),
        awayYC = statisticData?.awayYC.orZero(),
        awayRC = statisticData?.awayRC.orZero(),
        live = live,
        ip = ip,
        odds = odds,
    )

/** Events of this league where the home or away team is one of [teamIds]. */
fun League.toTeamEvent(sportId: Long, teamIds: List<String>): List<HotEventDisplay> =
    matches.mapNotNull { match ->
        if (teamIds.contains(match.hi.toString()) || teamIds.contains(match.ai.toString())) {
            // No sub type is passed here, so the football icon is icTab2 and the fighting icon is
            // icTab6, whatever the match's sub type.
            match.toHotEvent().copy(
                si = sportId,
                sportLogo = sportLogo(sportId),
                leagueId = id,
                leagueName = name,
            )
        } else {
            null
        }
    }

fun Match.toHotEvent(type: SportSubType? = null, useAltFormat: Boolean = false): HotEventDisplay {
    // An unknown sportId falls back to football for sietName only. The time, type and finished
    // checks below still use the raw sportId.
    val sportIdEnum = SportIdEnum.entries.firstOrNull { it.id == sportId } ?: SportIdEnum.FB
    // Only live matches use the set from the statistic, defaulting to 0 when it is absent;
    // otherwise the set is -1.
    val set = if (live) statistic?.set.orZero() else -1

    // The pair's first value becomes displayTime and its second becomes displayTimeAlt. Set-based
    // sports get the set number, while basketball and the default branch get gameTime.
    val displayTime = when (sportId) {
        SportIdEnum.TENNIS.id,
        SportIdEnum.TABLE_TENNIS.id,
        SportIdEnum.VOLLEYBALL.id -> SBUtil.toOtherDisplayTime(date, gamePart, set)

        SportIdEnum.BB.id -> SBUtil.toBBDisplayTime(date, gamePart, gameTime)
        else -> SBUtil.toDisplayTime(date, gamePart, gameTime, useAltFormat)
    }

    val displayType: DisplayType = when (sportId) {
        SportIdEnum.TENNIS.id,
        SportIdEnum.TABLE_TENNIS.id,
        SportIdEnum.VOLLEYBALL.id -> SBUtil.toOtherDisplayType(gamePart, set)

        SportIdEnum.BB.id -> SBUtil.toBBDisplayType(gamePart)
        else -> SBUtil.toDisplayType(gamePart)
    }

    // An explicit type wins; otherwise the sub type is looked up by sportTypeId and may be null.
    val subType = type ?: SportSubType.entries.firstOrNull { it.type == sportTypeId }
    val sportLogos = SBUtil.sportLogos(sportId, subType?.type)

    // Football is checked against GamePart; every other sport, including unknown ids, is checked
    // against BBGamePart.
    val isFinished = if (sportId == SportIdEnum.FB.id) {
        gamePart == GamePart.Finished.value
    } else {
        gamePart == BBGamePart.Finished.value
    }

    // si, leagueId and leagueName are placeholders, and the sport logo comes from
    // SBUtil.sportLogos. The League mappers in this file overwrite all four with copy().
    return HotEventDisplay(
        si = 0L,
        sietName = sportIdEnum,
        sportLogo = sportLogos.first,
        leagueId = 0L,
        leagueName = "",
        ei = matchId,
        hi = hi.orZero(),
        home = home,
        ai = ai.orZero(),
        away = away,
        homeLogo = homeLogo ?: "",
        awayLogo = awayLogo ?: "",
        moreCount = moreCount,
        date = date,
        sportTypeId = sportTypeId,
        isPL = isPL,
        isFinished = isFinished,
        isLiveStream = isLiveStream,
        statisticData = statistic,
        odds = odds,
        kcOdds = toKcOdd(),
        kcOddsH1 = toOdd(OddParserKey.H1KC),
        txOdds = toTxOdd(),
        txOddsH1 = toOdd(OddParserKey.H1TX),
        x2Odds = toX2Odd(),
        x2OddsH1 = toOdd(OddParserKey.H11X2),
        basketballOdds = BBOddDisplay(
            toOdd(OddParserKey.BB_FT_KC),
            toOdd(OddParserKey.BB_FT_TX),
            toOdd(OddParserKey.BB_FT_ML),
        ),
        volleyballOdds = BBOddDisplay(
            toOdd(OddParserKey.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.VOLLEYBALL_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.VOLLEYBALL_FT_MONEY_LINE),
        ),
        tableTennisOdds = BBOddDisplay(
            toOdd(OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.TABLE_TENNIS_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.TABLE_TENNIS_FT_MONEY_LINE),
        ),
        tennisOdds = BBOddDisplay(
            toOdd(OddParserKey.TN_FT_KC),
            toOdd(OddParserKey.TN_FT_TX),
            toOdd(OddParserKey.TN_FT_ML),
        ),
        badmintonOdds = BBOddDisplay(
            toOdd(OddParserKey.BADMINTON_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.BADMINTON_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.BADMINTON_FT_MONEY_LINE),
        ),
        boxingMuayOdds = BBOddDisplay(
            toOdd(OddParserKey.BOXING_MU_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_MU_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_MU_FT_MONEY_LINE),
        ),
        boxingBoxOdds = BBOddDisplay(
            toOdd(OddParserKey.BOXING_BOX_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_BOX_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_BOX_FT_MONEY_LINE),
        ),
        boxingOdds = BBOddDisplay(
            toOdd(OddParserKey.BOXING_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_FT_MONEY_LINE),
        ),
        live = live,
        displayTime = displayTime.first,
        displayTimeAlt = displayTime.second,
        inPlayTime = date,
        displayType = displayType,
        eventActions = ArrayList<EventAction>().apply {
            if (isPL) {
                add(EventAction.PLAction)
            }
            // A positive radaId adds both the statistic and the rada action. The list order
            // follows these checks.
            if (radaId > 0L) {
                add(EventAction.StatisticAction)
                add(EventAction.RadaAction)
            }
            if (isLiveStream) {
                add(EventAction.StreamAction)
            }
            if (isCashOut) {
                add(EventAction.SellBAction)
            }
        },
    )
}
