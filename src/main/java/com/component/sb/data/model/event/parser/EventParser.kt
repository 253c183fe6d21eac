/*
 * Turns org.json objects into Match, League, MatchStatisticData, VoltaMatch and OddRatio models.
 * parseLeague walks a league's match array and passes each element to parseEvent. parseEvent reads
 * the match fields, its statistics through parseStatisticData, and each market's odds through
 * parseOddRatio. Most absent keys fall back to the defaults of org.json's opt getters. parseLeague
 * is the exception: a match element that is not an object throws JSONException. parseVoltaEvent
 * stands apart and reads only the first entry of its input array. The object holds no state, so
 * its methods can be called in any order.
 */
package com.component.sb.data.model.event.parser

import com.component.sb.data.model.event.League
import extensions.orFalse
import extensions.orZero
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.event.MatchField
import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.data.model.event.MatchStatisticField
import com.component.sb.data.model.event.OddDetailField
import com.component.sb.data.model.event.OddField
import com.component.sb.data.model.event.OddRatioField
import com.component.sb.data.model.event.field.LeagueField
import com.component.sb.data.model.event.volta.VoltaBInfoField
import com.component.sb.data.model.event.volta.VoltaClub
import com.component.sb.data.model.event.volta.VoltaEventField
import com.component.sb.data.model.event.volta.VoltaMatch
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.odd.OddRatio
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object EventParser {
    /**
     * Builds one Match from a match object. Absent numeric and boolean keys read as 0 and false
     * through the opt getters, so a sparse object still yields a Match.
     */
    fun parseEvent(matchObj: JSONObject): Match {
        val startDate = matchObj.optString(MatchField.START_DATE.key)
        val isLive = matchObj.optBoolean(MatchField.IS_LIVE.key)
        val homeName = matchObj.optString(MatchField.HOME_NAME.key)
        val awayName = matchObj.optString(MatchField.AWAY_NAME.key)
        val gamePart = matchObj.optInt(MatchField.GAME_PART.key)
        val marketCount = matchObj.optInt(MatchField.TOTAL_MARKETS_COUNT.key)
        val isSuspend = matchObj.optBoolean(MatchField.IS_SUSPENDED.key)
        // The statistics are read from the same top-level match object, not from a nested one.
        val statisticData = parseStatisticData(matchObj)
        val market = matchObj.optJSONObject(MatchField.MARKET.key) ?: JSONObject()
        val overtime = matchObj.optLong(MatchField.GAME_TIME.key)
        // The map is keyed by market id as text; see the assignment after the inner loop for how
        // duplicate ids behave.
        val oddList = mutableMapOf<String, OddList>()
        // MARKET wins when both keys are present. With neither key, the empty array makes the
        // market loop run zero times.
        val marketArray = when {
            matchObj.has(MatchField.MARKET.key) -> matchObj.optJSONArray(MatchField.MARKET.key)
            matchObj.has(MatchField.MARKET_LEAGUE.key) -> matchObj.optJSONArray(MatchField.MARKET_LEAGUE.key)
            else -> JSONArray()
        }
        for (i in 0 until marketArray!!.length()) {
            // An entry that is not a JSON object is skipped, so the rest of the match still
            // parses.
            val itemMarket = marketArray.optJSONObject(i) ?: continue
            // isMl and isSuspendOdd are copied onto every OddData built from this market, and all
            // three values also go into its OddList.
            val isMl = itemMarket?.optBoolean(OddField.IS_PARLAY.key).orFalse()
            val type = itemMarket?.optInt(OddField.MARKET_ID.key).orZero()
            val isSuspendOdd = itemMarket?.optBoolean(OddField.MARKET_STATUS.key).orFalse()
            val oddDataList = mutableListOf<OddData>()
            // The same precedence rule as for markets applies: MARKET_ITEM before
            // MARKET_LEAGUE_ITEM, otherwise an empty array.
            val odds = when {
                itemMarket.has(OddField.MARKET_ITEM.key) -> itemMarket?.optJSONArray(OddField.MARKET_ITEM.key)
                itemMarket.has(OddField.MARKET_LEAGUE_ITEM.key) -> itemMarket?.optJSONArray(OddField.MARKET_LEAGUE_ITEM.key)
                else -> JSONArray()
            }
            for (j in 0 until odds!!.length()) {
                val item = odds.optJSONObject(j) ?: continue
                val shi = item.optString(OddDetailField.SHI.key)
                val sai = item.optString(OddDetailField.SAI.key)
                val sdi = item.optString(OddDetailField.SDI.key)
                val soi = item.optString(OddDetailField.SOI.key)
                val p = item.optString(OddDetailField.P.key)
                val ml = item.optBoolean(OddDetailField.ML.key)
                // Each side's prices come from its own nested object, and parseOddRatio accepts a
                // missing one.
                val oh = parseOddRatio(item.optJSONObject(OddDetailField.OH.key))
                val oa = parseOddRatio(item.optJSONObject(OddDetailField.OA.key))
                val od = parseOddRatio(item.optJSONObject(OddDetailField.OD.key))
                // The arguments up to isMl are positional, so their order must match OddData's
                // constructor.
                val odd = OddData(shi, sai, sdi, soi, p, oh, oa, od, ml, isMl, suspended = isSuspendOdd)
                oddDataList.add(odd)
            }
            val itemOddList = OddList(
                ip = isMl,
                mi = type,
                suspended = isSuspendOdd,
                odds = oddDataList
            )

            // A later market with the same id replaces an earlier one. Two markets that both have
            // MARKET_ID 1 leave only the second under "1", and all markets without an id collide
            // under "0".
            oddList[type.toString()] = itemOddList

        }

        val eventId = matchObj.optInt(MatchField.EVENT_ID.key)
        val cornerId = matchObj.optString(MatchField.CORNER_ID.key)
        val homeId = matchObj.optLong(MatchField.HOME_ID.key)
        val awayId = matchObj.optLong(MatchField.AWAY_ID.key)
        val homeLogo = matchObj.optString(MatchField.HOME_LOGO.key)
        val awayLogo = matchObj.optString(MatchField.AWAY_LOGO.key)
        val sportRadarId = matchObj.optLong(MatchField.SPORT_RADAR.key, 0)
        // This is the match-level parlay flag, which is separate from the per-market isMl read
        // inside the loop.
        val isMl = matchObj.optBoolean(MatchField.IS_PARLAY.key, false)

        return Match(
            date = startDate,
            live = isLive,
            home = homeName,
            away = awayName,
            moreCount = marketCount,
            odds = oddList,
            matchId = eventId,
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            hi = homeId,
            ai = awayId,
            cornerId = cornerId,
            statistic = statisticData,
            gameTime = overtime,
            gamePart = gamePart,
            radaId = sportRadarId,
            isPL = isMl,
            isSuspended = isSuspend
        )
    }

    @Throws(JSONException::class)
    fun parseLeague(leagueObj: JSONObject): League {
        // LEAGUE_MATCHES is preferred over LEAGUE_MATCHES_SEARCH. optJSONArray yields null when
        // the value is not an array, and the null check below turns that into an empty match list.
        val matchArray = if (leagueObj.has(LeagueField.LEAGUE_MATCHES.toKey())) {
            leagueObj.optJSONArray(LeagueField.LEAGUE_MATCHES.toKey())
        } else if (leagueObj.has(LeagueField.LEAGUE_MATCHES_SEARCH.toKey())) {
            leagueObj.optJSONArray(LeagueField.LEAGUE_MATCHES_SEARCH.toKey())
        } else {
            JSONArray()
        }
        val matchList = mutableListOf<Match>()

        if (matchArray != null) {
            for (i in 0 until matchArray.length()) {
                // getJSONObject throws JSONException for an element that is not an object, which
                // aborts the whole league. parseEvent, by contrast, skips bad market entries.
                val matchObj = matchArray.getJSONObject(i)
                matchList.add(parseEvent(matchObj))
            }
        }
        val leagueId = leagueObj.optInt(LeagueField.LEAGUE_ID.toKey())
        val sportId = leagueObj.optInt(LeagueField.SPORT_ID.toKey())
        val leagueName = leagueObj.optString(LeagueField.LEAGUE_NAME.toKey())
        val type = leagueObj.optString(LeagueField.TYPE.toKey())
        val isFavorite = leagueObj.optBoolean(LeagueField.IS_FAVORITE.toKey())
        val isHotMatch = leagueObj.optBoolean(LeagueField.IS_HOTMATCH.toKey())
        val isOddParlay = leagueObj.optBoolean(LeagueField.IS_ODD_PARLAY.toKey())
        val isCashout = leagueObj.optBoolean(LeagueField.IS_CASHOUT.toKey())

        return League(
            id = leagueId,
            sportId = sportId,
            name = leagueName,
            type = type,
            isFavorite = isFavorite,
            isHotMatch = isHotMatch,
            isCashOut = isCashout,
            isOddPartL = isOddParlay,
            matches = matchList,
        )
    }

    /**
     * Every score and card count defaults to 0 when its key is absent, so a match object without
     * statistics yields all zeros.
     */
    fun parseStatisticData(it: JSONObject): MatchStatisticData {
        return MatchStatisticData(
            homeScore = it.optInt(MatchStatisticField.HOME_SCORE.key),
            awayScore = it.optInt(MatchStatisticField.AWAY_SCORE.key),
            homeRC = it.optInt(MatchStatisticField.RED_CARDS_HOME.key),
            awayRC = it.optInt(MatchStatisticField.RED_CARDS_AWAY.key),
            homeYC = it.optInt(MatchStatisticField.YELLOW_CARDS_HOME.key),
            awayYC = it.optInt(MatchStatisticField.YELLOW_CARDS_AWAY.key),
            homeCK = it.optInt(MatchStatisticField.HOME_CORNER.key),
            awayCK = it.optInt(MatchStatisticField.AWAY_CORNER.key),
            homeOTScore = it.optInt(MatchStatisticField.HOME_SCORE_OT.key),
            awayOTScore = it.optInt(MatchStatisticField.AWAY_SCORE_OT.key),
            home2ndScore = it.optInt(MatchStatisticField.HOME_SCORE_H2.key),
            away2ndScore = it.optInt(MatchStatisticField.AWAY_SCORE_H2.key),
            homePenScore = it.optInt(MatchStatisticField.HOME_SCORE_PEN.key),
            awayPenScore = it.optInt(MatchStatisticField.AWAY_SCORE_PEN.key),
        )
    }

    fun parseVoltaEvent(json: JSONObject): VoltaMatch {
        // Only the first element of the array under key "2" is read. If that array or element is
        // missing, firstObj is null and every field below takes its fallback.
        val firstObj = json.optJSONArray("2")?.optJSONObject(0)
        val binfo = firstObj?.optJSONObject(VoltaEventField.BINFO.key)
        val isLive = firstObj?.optBoolean(VoltaEventField.IS_LIVE.key).orFalse()
        val eventId = firstObj?.optLong(VoltaEventField.EVENT_ID.key).orZero()
        val reqId = firstObj?.optString(VoltaEventField.REQ_ID.key) ?: ""
        val startDate = firstObj?.optString(VoltaEventField.START_DATE.key) ?: ""
        val winner = firstObj?.optInt(VoltaEventField.WINNER.key).orZero()
        val marketObj = firstObj?.optJSONObject(VoltaEventField.MARKET.key)
        // The playback link is the first element of the array under key "16" inside the market
        // object.
        val oddArray = marketObj?.optJSONArray("16")
        val playBackLink = oddArray?.optString(0) ?: ""
        // homeClub and awayClub mirror each other: names and logos come from the event object,
        // while amounts and player counts come from its BINFO object.
        var voltaEvent = VoltaMatch(
            id = eventId,
            reqId = reqId,
            startAt = startDate,
            live = isLive,
            homeClub = VoltaClub(
                name = firstObj?.optString(VoltaEventField.HOME_NAME.key) ?: "",
                logo = firstObj?.optString(VoltaEventField.HOME_LOGO.key),
                amount = binfo?.optString(VoltaBInfoField.HOME_AMOUNT.key),
                totalPlayers = binfo?.optInt(VoltaBInfoField.HOME_PLAYERS.key).orZero()
            ),
            awayClub = VoltaClub(
                name = firstObj?.optString(VoltaEventField.AWAY_NAME.key) ?: "",
                logo = firstObj?.optString(VoltaEventField.AWAY_LOGO.key),
                amount = binfo?.optString(VoltaBInfoField.AWAY_AMOUNT.key),
                totalPlayers = binfo?.optInt(VoltaBInfoField.AWAY_PLAYERS.key).orZero()
            ),
            winner = winner,
        )
        // oddData is set only for events that are not live. Live events keep VoltaMatch's
        // default.
        if (isLive.not()) {
            voltaEvent =
                voltaEvent.copy(
                    oddData = playBackLink
                )
        }
        return voltaEvent
    }

    /**
     * The prices of one selection in each odds style; a null object or a missing key reads as "".
     */
    fun parseOddRatio(jsonObject: JSONObject?): OddRatio {
        return OddRatio(
            ma = jsonObject?.optString(OddRatioField.MA.key) ?: "",
            `in` = jsonObject?.optString(OddRatioField.IN.key) ?: "",
            de = jsonObject?.optString(OddRatioField.DE.key) ?: "",
            hk = jsonObject?.optString(OddRatioField.HK.key) ?: "",
        )
    }
}
