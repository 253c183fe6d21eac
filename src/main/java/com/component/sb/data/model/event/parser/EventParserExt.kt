/*
 * Turns JSON from the event feed into app models: a JSON array of dates becomes two index-aligned
 * label lists, and one match object becomes a Match. parseEventV2 reads the match-level fields and
 * picks a score parser from the sport code in the live-score object. It then walks every market
 * and its odds, building OddData entries through parseOddRatioV2 and grouping them per market in
 * feed order. parseStatisticV2 is the fallback score reader for sports without a dedicated parser.
 * Most missing keys fall back to org.json defaults rather than failing.
 */
package com.component.sb.data.model.event.parser

import android.os.Build
import extensions.orFalse
import extensions.orZero
import extensions.toBigDecimalOrZero
import extensions.toIntOrZero
import androidx.annotation.RequiresApi
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.data.model.event.field.EventNumberField
import com.component.sb.data.model.event.field.MarketNumberField
import com.component.sb.data.model.event.field.OddNumberField
import com.component.sb.data.model.event.field.OddRatioNumberField
import com.component.sb.data.model.event.score.parseBasketballScore
import com.component.sb.data.model.event.score.parseSportScore
import com.component.sb.data.model.event.score.toStatistic
import com.component.sb.data.model.event.score.ScoreSportType
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.presenter.components.hotevent.score.toHomeScoreList
import com.component.sb.presenter.components.hotevent.score.toAwayScoreList

import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import org.json.JSONArray
import org.json.JSONObject


import com.component.sb.data.model.event.MatchStatisticField


/**
 * LocalDate and DateTimeFormatter from java.time need API 26, hence the annotation, so callers on
 * older devices must guard the call. It throws if the text is not a JSON array or if any entry
 * does not parse as yyyy-MM-dd.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun EventParser.parseEventDates(text: String): Pair<List<String>, List<String>> {
    val datesArray = JSONArray(text)

    val formatterInput = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val formatterOutput = DateTimeFormatter.ofPattern("dd/MM")

    // Both lists start with an extra entry, an empty date and a fixed label, so index 0 is a
    // choice ahead of the dates. Index i+1 in each list describes the i-th input date, and both
    // lists end with size n+1.
    val list = arrayListOf("")
    val dayList = arrayListOf("T\u1ea5t\nc\u1ea3")

    repeat(datesArray.length()) { i ->
        val date = LocalDate.parse(datesArray.getString(i), formatterInput)
        val dateOnly = date.format(formatterOutput)

        // DayOfWeek.ordinal runs from 0 for Monday to 6 for Sunday, so adding 2 yields T2 for
        // Monday through T7 for Saturday. Sunday is handled on its own as CN, because ordinal+2
        // would give T8. Example: a Wednesday has ordinal 2 and becomes T4.
        val dayOfWeek =
            if (date.dayOfWeek == DayOfWeek.SUNDAY) "CN" else "T${date.dayOfWeek.ordinal + 1 + 1}"

        list.add(dateOnly)
        dayList.add(dayOfWeek)
    }

    return Pair(list, dayList)
}

/**
 * Builds one Match from a match JSON object. Absent scalar fields become empty strings, 0 or false
 * through the optX calls, and a missing live-score or markets value is treated as empty.
 */
fun EventParser.parseEventV2(matchObj: JSONObject): Match {

    val startDate = matchObj.optString(EventNumberField.START_DATE.key)
    val isLive = matchObj.optBoolean(EventNumberField.IS_LIVE.key)
    val homeName = matchObj.optString(EventNumberField.HOME_NAME.key)
    val awayName = matchObj.optString(EventNumberField.AWAY_NAME.key)
    val gamePart = matchObj.optInt(EventNumberField.GAME_PART.key)
    val marketCount = matchObj.optInt(EventNumberField.MARKET_COUNT.key)
    val isSuspended = matchObj.optBoolean(EventNumberField.IS_SUSPENDED.key)

    val jsonScore = matchObj.optJSONObject(EventNumberField.LIVE_SCORE.key) ?: JSONObject()

    // Key "0" of the live-score object carries the sport code that selects the score parser, and a
    // missing key reads as 0. Set-based sports go through parseSportScore. Basketball maps
    // full-time and overtime scores plus per-period lists. Every other code is read as flat
    // counters by parseStatisticV2.
    val statistic = when (jsonScore.optInt("0")) {
        ScoreSportType.VOLLEYBALL.value,
        ScoreSportType.TENNIS.value,
        ScoreSportType.BADMINTON.value,
        ScoreSportType.TABLE_TENNIS.value -> parseSportScore(jsonScore.optInt("0"), jsonScore).toStatistic()

        ScoreSportType.BASKETBALL.value -> parseBasketballScore(jsonScore).let {
            MatchStatisticData(
                homeScore = it.homeScoreFT.toIntOrZero(),
                awayScore = it.awayScoreFT.toIntOrZero(),
                homeOTScore = it.homeScoreOT.toIntOrZero(),
                awayOTScore = it.awayScoreOT.toIntOrZero(),
                homeScores = it.toHomeScoreList(),
                awayScores = it.toAwayScoreList(),
            )
        }

        else -> parseStatisticV2(
            matchObj.optJSONObject(EventNumberField.LIVE_SCORE.key) ?: JSONObject()
        )
    }
    val gameTime = matchObj.optLong(EventNumberField.GAME_TIME.key)

    // Odds list
    val listMarket = LinkedHashMap<String, OddList>()
    // Markets are keyed by market id as a string in a LinkedHashMap, so iteration keeps feed
    // order. A repeated id replaces the earlier value but keeps its original position.
    val listMarketJson = matchObj.optJSONArray(EventNumberField.MARKETS.key) ?: JSONArray()
    for (i in 0 until listMarketJson.length()) {
        // A null entry is not skipped. Every market field then takes its default of false or 0,
        // which produces an empty market under key "0".
        val marketTemp = listMarketJson.optJSONObject(i)

        val isParlayMarket = marketTemp?.optBoolean(MarketNumberField.IS_PARLAY.key).orFalse()
        val marketId = marketTemp?.optInt(MarketNumberField.MARKET_ID.key).orZero()
        val isSuspendedMarket = marketTemp?.optBoolean(MarketNumberField.IS_SUSPENDED.key).orFalse()
        val groupId = marketTemp?.optInt(MarketNumberField.GROUP_ID.key).orZero()
        val promotionType = marketTemp?.optInt(MarketNumberField.PROMOTION_TYPE.key).orZero()

        val oddList = ArrayList<OddData>()

        val oddListJson = marketTemp?.optJSONArray(MarketNumberField.ODDS_LIST.key) ?: JSONArray()
        for (j in 0 until oddListJson.length()) {
            // Non-object odd entries are skipped, unlike non-object markets, which still produce
            // an entry.
            val oddTemp = oddListJson.optJSONObject(j) ?: continue

            val pointText = oddTemp.optString(OddNumberField.POINTS.key)
            val point = pointText.toBigDecimalOrZero()
            // The away line is the home line with its sign flipped, and both are rendered with an
            // explicit + when positive. Example: points "1.5" gives home "+1.5" and away "-1.5",
            // while "-0.25" gives "-0.25" and "+0.25", and zero stays unsigned. Unparseable text
            // becomes zero through toBigDecimalOrZero, but the raw text is still kept in p.
            val pointMin = point.multiply(BigDecimal(-1))

            val points = point.let {
                val result = it.compareTo(BigDecimal.valueOf(0))
                if (result > 0) "+${it}" else it.toString()
            }
            val pointsMin = pointMin.let {
                val result = it.compareTo(BigDecimal.valueOf(0))
                if (result > 0) "+${it}" else it.toString()
            }

            val isMainLine = oddTemp.optBoolean(OddNumberField.IS_MAIN_LINE.key)

            val selectionIdHome = oddTemp.optString(OddNumberField.SELECTION_HOME_ID.key)
            val selectionIdAway = oddTemp.optString(OddNumberField.SELECTION_AWAY_ID.key)
            val selectionIdDraw = oddTemp.optString(OddNumberField.SELECTION_DRAW_ID.key)
            val strOfferId = oddTemp.optString(OddNumberField.STR_OFFER_ID.key)

            val oddsHome =
                parseOddRatioV2(oddTemp.optJSONObject(OddNumberField.ODDS_HOME.key))
            val oddsAway =
                parseOddRatioV2(oddTemp.optJSONObject(OddNumberField.ODDS_AWAY.key))
            val oddsDraw =
                parseOddRatioV2(oddTemp.optJSONObject(OddNumberField.ODDS_DRAW.key))
            // Promotion is flagged per odd only on the main line of a market whose promotion type
            // is positive. Other lines of the same market stay unflagged, even though the market
            // itself carries the type.
            val isPromotion = isMainLine && promotionType > 0

            oddList.add(
                OddData(
                    shi = selectionIdHome,
                    sai = selectionIdAway,
                    sdi = selectionIdDraw,
                    soi = strOfferId,
                    p = pointText,
                    oh = oddsHome,
                    oa = oddsAway,
                    od = oddsDraw,
                    ml = isMainLine,
                    ip = isParlayMarket,
                    isPromotion = isPromotion,
                    suspended = isSuspendedMarket,
                    homePoint = points,
                    awayPoint = pointsMin
                )
            )
        }

        // The suspension and parlay flags are set per market and are also copied onto each of its
        // odds, so both levels agree.
        val oddListItem = OddList(
            mi = marketId,
            ip = isParlayMarket,
            odds = oddList,
            suspended = isSuspendedMarket,
            groupId = groupId,
            isPromotion = promotionType,
        )

        listMarket[marketId.toString()] = oddListItem
    }

    // Group ids are collected into a set, which drops duplicates. An absent array gives an empty
    // set, but an element that cannot be read as an int makes getInt throw.
    val marketGroups = matchObj.optJSONArray(EventNumberField.MARKET_GROUPS.key)
        ?.let { marketGroups -> (0..<marketGroups.length()).map { index -> marketGroups.getInt(index) } }
        .orEmpty().toSet()

    // cornerId is always empty here, and the stats id defaults to 0 when absent.
    return Match(
        date = startDate,
        live = isLive,
        home = homeName,
        away = awayName,
        moreCount = marketCount,
        odds = listMarket,
        marketGroup = marketGroups,
        matchId = matchObj.optInt(EventNumberField.EVENT_ID.key),
        cornerId = "",
        homeLogo = matchObj.optString(EventNumberField.HOME_LOGO.key),
        awayLogo = matchObj.optString(EventNumberField.AWAY_LOGO.key),
        hi = matchObj.optLong(EventNumberField.HOME_ID.key),
        ai = matchObj.optLong(EventNumberField.AWAY_ID.key),
        statistic = statistic,
        gameTime = gameTime,
        gamePart = gamePart,
        radaId = matchObj.optLong(EventNumberField.EVENT_STATS_ID.key, 0L),
        sportTypeId = matchObj.optInt(EventNumberField.SPORT_TYPE_ID.key),
        sportId = matchObj.optInt(EventNumberField.SPORT_ID.key),
        isPL = matchObj.optBoolean(EventNumberField.IS_PARLAY.key, false),
        isSuspended = isSuspended,
        isLiveStream = matchObj.optBoolean(EventNumberField.IS_LIVE_STREAM.key, false),
        isCashOut = matchObj.optBoolean(EventNumberField.IS_CASH_OUT.key, false),
    )
}

/**
 * A null object gives four empty strings. When the object is present, missing keys also come back
 * empty, since optString defaults to "".
 */
fun EventParser.parseOddRatioV2(jsonObject: JSONObject?): OddRatio {
    return OddRatio(
        ma = jsonObject?.optString(OddRatioNumberField.MA.key) ?: "",
        `in` = jsonObject?.optString(OddRatioNumberField.IN.key) ?: "",
        de = jsonObject?.optString(OddRatioNumberField.DE.key) ?: "",
        hk = jsonObject?.optString(OddRatioNumberField.HK.key) ?: "",
    )
}
/**
 * Reads the flat score, card, corner, second-half, overtime and penalty counters, each defaulting
 * to 0 when its key is missing.
 */
fun EventParser.parseStatisticV2(it: JSONObject): MatchStatisticData {
    return MatchStatisticData(
        homeScore = it.optInt(MatchStatisticField.HOME_SCORE.key),
        awayScore =  it.optInt(MatchStatisticField.AWAY_SCORE.key),
        homeRC =  it.optInt(MatchStatisticField.RED_CARDS_HOME.key),
        awayRC =  it.optInt(MatchStatisticField.RED_CARDS_AWAY.key),
        homeYC =  it.optInt(MatchStatisticField.YELLOW_CARDS_HOME.key),
        awayYC =  it.optInt(MatchStatisticField.YELLOW_CARDS_AWAY.key),
        homeCK =  it.optInt(MatchStatisticField.HOME_CORNER.key),
        awayCK =  it.optInt(MatchStatisticField.AWAY_CORNER.key),
        homeOTScore =  it.optInt(MatchStatisticField.HOME_SCORE_OT.key),
        awayOTScore =  it.optInt(MatchStatisticField.AWAY_SCORE_OT.key),
        home2ndScore =  it.optInt(MatchStatisticField.HOME_SCORE_H2.key),
        away2ndScore =  it.optInt(MatchStatisticField.AWAY_SCORE_H2.key),
        homePenScore =  it.optInt(MatchStatisticField.HOME_SCORE_PEN.key),
        awayPenScore =  it.optInt(MatchStatisticField.AWAY_SCORE_PEN.key),
    )
}
