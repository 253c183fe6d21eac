/*
 * Feeds hand-written JSON, and one socket update object, through the sportsbook's parsers and
 * display mappers, then checks the fields that come out. Each test builds its input inline, calls
 * one parse or map function, and asserts on the resulting model. No state is shared between tests,
 * so they can run in any order. Robolectric is the runner throughout.
 */
package com.component.sb.data

import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.data.model.event.parser.parseEventV2
import com.component.sb.data.model.history.parseSlipHistories
import com.component.sb.data.model.history.toDisplayItem
import com.component.sb.data.model.leaderboard.parseLeaderBoard
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.data.model.event.League
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.outright.parseOutrightEvents
import com.component.sb.data.model.topperformer.parsePerformerStatistic
import com.component.sb.data.model.wss.Odds
import com.component.sb.data.model.wss.OddsDetail
import com.component.sb.data.model.wss.toOddData
import com.component.sb.presenter.components.history.BState
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.home.HomeViewModel_ExtKt
import com.component.sb.presenter.ui.match.model.OddSectionEnum
import com.component.sb.presenter.ui.match.model.toMarketGroupSections
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sportsbook's parsers: events (both JSON forms), odds, the leader board and the bet history.
 */
@RunWith(RobolectricTestRunner::class)
class SbParsersTest {

    /**
     * One input per form. The keyed object goes to EventParser.parseLeague, the numbered array to
     * LeagueParser.parseLeagues, and a numbered Volta object, whose started flag is filled in by
     * format, goes to parseVoltaEvent.
     */
    @Test
    fun eventsKeepMarketsByIdStatisticsAndLeagueFields() {
        // Keyed form ("e" events, "m" markets): a later market with the same id replaces the first.
        val league = EventParser.parseLeague(JSONObject(
            """{"li":76,"si":1,"ln":"Premier League","e":[{"ei":901,"hn":"Arsenal","an":"Chelsea","et":"2026-12-20T12:00:00Z",
            "l":true,"mc":12,"hs":2,"as":1,"rch":1,"hc":5,"ac":3,"ip":true,
            "m":[{"mi":5,"ip":true,"s":false,"o":[{"shi":"h1","sai":"a1","soi":"o1","p":"-0.5","ml":true,
                   "oh":{"ma":"0.90","de":"1.90"},"oa":{"ma":"-0.95","de":"2.05"}}]},
                 {"mi":5,"ip":true,"s":true,"o":[{"shi":"h2","sai":"a2","soi":"o2","p":"-0.25","ml":true}]}]}]}"""
        ))
        // The league's id and name come from li and ln.
        assertEquals(76, league.id)
        assertEquals("Premier League", league.name)
        // single() also checks that exactly one match was read from the e array.
        val match = league.matches.single()
        assertEquals(901, match.matchId)
        // hs and as give the scores 2 and 1; rch's 1 lands in homeRC and hc's 5 in homeCK.
        assertEquals(2, match.statistic?.homeScore)
        assertEquals(1, match.statistic?.awayScore)
        assertEquals(1, match.statistic?.homeRC)
        assertEquals(5, match.statistic?.homeCK)
        // The input sets both l and ip to true, so this assertion does not pin which key drives
        // isPL.
        assertTrue(match.isPL)
        // Both markets carry mi 5 and are filed under TTKC's key; getValue throws if the key is
        // missing, which fails the test here.
        val handicap = match.odds.getValue(OddParserKey.TTKC.key)
        // Only one odd remains: the second market's h2 replaces h1 rather than being appended, and
        // that market's s true becomes suspended.
        assertEquals(1, handicap.odds.size)
        assertEquals("h2", handicap.odds.single().shi)
        assertTrue(handicap.suspended)

        // Numbered form: points are shown from both sides, and only the main line of a promoted market is
        // flagged.
        val numbered = LeagueParser.parseLeagues(JSONArray(
            """[{"0":[{"4":902,"19":"Home","20":"Away","2":2,"28":true,"23":8,
                "33":{"0":2,"201":"80","202":"78"},
                "1":[{"4":202,"8":1,"6":true,"0":[{"0":"sh","1":"sa","3":"3.5","4":{"0":"1.85"},"7":"of","8":true},
                                                   {"0":"sh2","1":"sa2","3":"4.5","8":false}]}]}],
              "3":12,"4":"NBA","1":2}]"""
        ))
        // Numbered keys: the event's 4 gives matchId 902, and the league's 4 gives its name.
        val event = numbered.single().matches.single()
        assertEquals(902, event.matchId)
        assertEquals("NBA", numbered.single().name)
        // The one market lands under BB_FT_TX's key; destructuring needs at least two odds, taken
        // in input order.
        val total = event.odds.getValue(OddParserKey.BB_FT_TX.key)
        val (main, other) = total.odds
        // The single point 3.5 is given a sign per side: +3.5 for home and -3.5 for away.
        assertEquals("+3.5", main.homePoint)
        assertEquals("-3.5", main.awayPoint)
        // The nested price object's 0 entry becomes oh.de, 1.85.
        assertEquals("1.85", main.oh.de)
        // isPromotion follows each odd's own 8 flag: true on sh, false on sh2.
        assertTrue(main.isPromotion)
        assertFalse(other.isPromotion)
        // The scores come from the 33 object's 201 and 202 strings, 80 and 78, read as Int.
        assertEquals(80, event.statistic?.homeScore)
        assertEquals(78, event.statistic?.awayScore)

        // Volta: the odds string is kept only before the match starts.
        val volta = """{"2":[{"8":7,"29":"r1","0":"2026-12-20T12:00:00Z","1":%s,"7":{"16":["s1*1.9 s2*2.0"]}}]}"""
        // %s fills the 1 flag. With false, oddData keeps the first string of the 16 list; with
        // true, oddData is empty.
        assertEquals("s1*1.9 s2*2.0", EventParser.parseVoltaEvent(JSONObject(volta.format("false"))).oddData)
        assertEquals("", EventParser.parseVoltaEvent(JSONObject(volta.format("true"))).oddData)
    }

    /**
     * Builds odd display names from a selection side, a market key and a line, then maps a socket
     * update onto a stored odd.
     */
    @Test
    fun oddsNamesLinesAndUpdates() {
        val match = MatchData(homeTeam = "Arsenal", awayTeam = "Chelsea")
        val line = OddData(p = "-0.5")
        val handicap = OddParserKey.TTKC.key
        // The away side gets the line negated, so -0.5 for home reads (+0.5) for away.
        assertEquals("TT. Arsenal(-0.5)", OddUtil.oddName(SelectionType.H, handicap, match, line))
        assertEquals("TT. Chelsea(+0.5)", OddUtil.oddName(SelectionType.A, handicap, match, line))
        // Over/under names use the total, not a team: TTTX with p 2.5 gives Tài 2.5.
        assertEquals("TT. Tài 2.5", OddUtil.oddName(SelectionType.H, OddParserKey.TTTX.key, match, OddData(p = "2.5")))
        // D on a 1X2 market names the draw, X, with no line because no OddData is passed.
        assertEquals("H1. X", OddUtil.oddName(SelectionType.D, OddParserKey.H11X2.key, match))
        // A market no key has falls back to a full-time 1X2 name.
        assertEquals(OddParserKey.TT1X2, OddParserKey.find(99_999))
        // Ids come from the stored odd, prices from the update; a side the update lacks empties.
        val old = OddData(shi = "h", sai = "a", soi = "o", p = "0.5")
        val update = Odds("h", "a", "d", 1L, "o", "0.75", OddsDetail(null, "0.95", null, "1.95", null), null, null, true)
        // Merging onto old: the ids shi, sai and soi come from old, while p and the prices come
        // from the update.
        val updated = update.toOddData(old, isSuspended = true)
        assertEquals("h", updated.shi)
        assertEquals("0.75", updated.p)
        assertEquals("0.95", updated.oh.ma)
        // The update has no value for this slot, so it reads as the empty string.
        assertEquals("", updated.oa.de)
        assertTrue(updated.suspended)
        // Without a stored odd, ids such as sdi are taken from the update itself.
        assertEquals("d", update.toOddData().sdi)
    }

    @Test
    fun aMarketWithNoOddsLeavesTheOtherSectionsOfItsGroup() {
        // The match is in market group 1. Its TTKC list in that group is empty, and its TTTX list
        // holds one main line.
        val match = Match(
            "2026-12-20T12:00:00Z", false, "Arsenal", "Chelsea", 0,
            mapOf(
                OddParserKey.TTKC.key to OddList(groupId = 1),
                OddParserKey.TTTX.key to OddList(groupId = 1, odds = listOf(OddData(p = "2.5", ml = true)))
            ),
            marketGroup = setOf(1), matchId = 901
        )
        // Group 1 yields only the TX section; the handicap market, having no odds, adds no section
        // at all rather than an empty one.
        val sections = match.toMarketGroupSections(League(76, 1, "Premier League", listOf(match)))
        assertEquals(listOf(OddSectionEnum.TX), sections.getValue(1).map { it.sectionType })
    }

    @Test
    fun leaderBoardRowsAndMissingList() {
        // Rows come from key 2's array in order; the second row omits 4 and 5.
        val rows = parseLeaderBoard(JSONObject(
            """{"2":[{"1":"user01","2":"1500","3":"hash1","4":true,"5":1},{"1":"user02","2":"900","3":"hash2"}]}"""
        ))
        assertEquals(listOf("user01", "user02"), rows.map { it.name })
        assertEquals("1500", rows[0].totalScore)
        assertTrue(rows[0].isOnline)
        // A row without 5 gets position 0.
        assertEquals(0, rows[1].position)
        // When 2 is a string instead of an array, the result is an empty list, not an exception.
        assertTrue(parseLeaderBoard(JSONObject("""{"2":"none"}""")).isEmpty())
    }

    @Test
    fun historyStatesStakesScoresAndParlays() {
        // There are two slips: a settled single with a score and a return, and an active parlay
        // whose children are a JSON string under 18.
        val slips = parseSlipHistories(JSONArray(
            """[{"3":"t1","13":"1","14":"5","6":"Settled","27":"Half Won","4":"100000","5":"150000","8":"[2-1]",
                 "1":"Arsenal","2":"Chelsea","9":"-0.5","10":"Arsenal","moneyReturn":"125000"},
                {"3":"t2","13":"1","14":"5","6":"Active","4":"50000","parentStake":"80000","8":"[0-0]",
                 "18":"[{\"3\":\"t2a\",\"6\":\"Active\",\"14\":\"1\",\"4\":\"0\"}]"}]"""
        ))
        val single = slips[0].toDisplayItem()
        // 27's Half Won gives HALF_WIN, while 6 only says Settled.
        assertEquals(BState.HALF_WIN, single.bState)
        assertEquals(BType.SINGLE, single.bType)
        assertEquals("100000", single.amount)
        // 8's [2-1] splits into home 2 and away 1.
        assertEquals(2, single.matchData.homeScore)
        assertEquals(1, single.matchData.awayScore)
        // The return is shown in thousands for VND.
        assertEquals(125.0, single.totalRefundMoney, 0.0)
        val parlay = slips[1].toDisplayItem()
        // Active gives RUNNING, and this slip is read as COMBINE.
        assertEquals(BState.RUNNING, parlay.bState)
        assertEquals(BType.COMBINE, parlay.bType)
        // amount is parentStake's 80000, not the 4 value of 50000.
        assertEquals("80000", parlay.amount)
        // The 18 string is parsed as its own JSON array, giving one child with id t2a.
        assertEquals(listOf("t2a"), parlay.childBets.map { it.id })
    }

    @Test
    fun outrightFieldsAreReadFromTheirZeroBasedKeys() {
        // The event is stored as a string inside the league's array, and the whole top array is
        // passed as a string, so the parser must read JSON nested in strings.
        val event = JSONObject().put("0", JSONArray().put(JSONObject().put("0", "or-1").put("1", "Arsenal").put("4", 2.5)))
            .put("1", "Vô địch Ngoại Hạng Anh").toString()
        val league = JSONObject().put("0", JSONArray().put(event)).put("1", 1).put("3", 900007L).put("4", "Ngoại Hạng Anh")
        val outright = parseOutrightEvents(JSONArray().put(JSONObject().put("0", JSONArray().put(league))).toString()).single()
        // eventId is the league's 3, 900007, kept as a Long.
        assertEquals(900007L, outright.eventId)
        assertEquals("Vô địch Ngoại Hạng Anh", outright.eventName)
        // The event's 0 array holds one outright odd, so oddList has size 1.
        assertEquals(1, outright.oddList.size)
        assertEquals("Ngoại Hạng Anh", outright.leagueName)
    }

    @Test
    fun performerWithoutStatisticsGivesEmptyFields() {
        // An empty 1 array leaves the name empty, while 2 still sets position 4.
        val info = parsePerformerStatistic(JSONObject("""{"1":[],"2":4}"""))
        assertEquals("", info.info.name)
        assertEquals(4, info.position)
    }

    @Test
    fun gsMenuCountsHaveNoLiveCount() {
        // The call goes through the Kotlin file's generated class. 10 and 12 fill the today and
        // early counts with 7 and 3, and the live count stays 0.
        val counts = HomeViewModel_ExtKt.parseGSMenuData(JSONObject("""{"10":7,"12":3}"""))
        assertEquals(listOf(0, 7, 3), listOf(counts.liveCount, counts.todayCount, counts.earlyCount))
    }
}
