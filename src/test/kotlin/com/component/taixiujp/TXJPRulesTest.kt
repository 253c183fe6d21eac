/*
 * Checks the taixiu jackpot rules as plain functions: which of the four fields a throw pays, how
 * round, bet-history and jackpot-history responses parse, and how past sums are laid out on the
 * big road. Each test builds its input with Gson or a list and calls the parser or the UI helper
 * directly, with no view model or socket. The field test also checks that isWinning and the server
 * calls' winningFields and jackpotFields agree on the same throws.
 */
package com.component.taixiujp

import com.component.common.data.model.RoundState
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.data.model.Status
import com.component.taixiujp.data.parser.HomeParser
import com.component.taixiujp.network.response.BeHistoriesResponse
import com.component.taixiujp.network.response.JackpotHistoryResponse
import com.component.taixiujp.network.response.RoundResponse
import com.component.taixiujp.presenter.home.component.isWinning
import com.component.taixiujp.presenter.home.component.mapHistoryToMatrix
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.calls.TaiXiuJPCalls

/** The dice rules the table rests on: the fields a throw pays, and the round, history and jackpot parsing. */
class TXJPRulesTest {

    /**
     * One Gson instance, shared by the parsing tests.
     */
    private val gson = Gson()

    @Test
    fun fieldsAThrowPays() {
        // Eleven is Big, ten is Small; a triple is neither, whatever its sum.
        val cases = mapOf(
            listOf(6, 4, 1) to setOf(BeType.Big, BeType.Odd),
            listOf(4, 4, 2) to setOf(BeType.Small, BeType.Even),
            listOf(1, 2, 3) to setOf(BeType.Small, BeType.Even),
            listOf(6, 6, 6) to setOf(BeType.Even),
            listOf(1, 1, 1) to setOf(BeType.Odd),
        )
        // Worked cases: 6 + 4 + 1 = 11 and 4 + 4 + 2 = 10 sit on either side of the boundary,
        // while 1, 1, 1 and 6, 6, 6 pay only their parity.
        val all = listOf(BeType.Small, BeType.Big, BeType.Even, BeType.Odd)
        // For each throw, the set of winning fields must match the expected set exactly; the dice
        // are used as the failure message.
        cases.forEach { (dice, paid) ->
            assertEquals("$dice", paid, all.filter { isWinning(it, dice) }.toSet())
            // The stand-in pays the same fields.
            assertEquals("$dice", paid.map { BeType.getBeName(it) }.toSet(), TaiXiuJPCalls.winningFields(dice))
        }
        // The jackpot needs the triple and the reels alike: three 1s under 1-1, three 6s under 6-6.
        assertEquals(setOf("small", "odd"), TaiXiuJPCalls.jackpotFields(listOf(1, 1, 1), 1 to 1))
        // Three 6s under reels 6-6 pay big and even.
        assertEquals(setOf("big", "even"), TaiXiuJPCalls.jackpotFields(listOf(6, 6, 6), 6 to 6))
        // The reels 1-6 are not alike, so three 1s pay no jackpot field.
        assertTrue(TaiXiuJPCalls.jackpotFields(listOf(1, 1, 1), 1 to 6).isEmpty())
    }

    @Test
    fun roundParsing() {
        // HomeParser's extensions are in scope only inside with.
        val round = with(HomeParser) {
            gson.fromJson(
                """{"code":101,"roundNumber":5001,"roundId":"r1","state":"betting","jackpot":["1","6"],
                   "jackpotAmounts":{"jackpot":120000000},"tableBets":{"big":300000,"small":0,"even":0,"odd":100000},
                   "tableBetsPlayers":{"big":2,"small":0,"even":0,"odd":1},"dealerName":"Lan","players":61,"qbPlayerCount":1,
                   "timer":12,"lastRoundId":"r0"}""",
                RoundResponse::class.java,
            ).toRound()
        }
        assertEquals(RoundState.Betting, round.roundState)
        // The jackpot reels arrive as strings and parse to Ints.
        assertEquals(listOf(1, 6), round.jackpot)
        assertEquals(120_000_000L, round.jackpotAmounts?.jackpot)
        assertEquals(300_000L, round.tableBets?.big)
        // The table total adds all four fields: 300,000 + 0 + 0 + 100,000.
        assertEquals(400_000L, round.tableBets?.total)
        // With no result key while betting, results is null.
        assertNull(round.results)
        val shown = with(HomeParser) {
            // A message holding only the result-state fields still parses.
            gson.fromJson("""{"roundNumber":5001,"state":"result","result":"3,5,6","timer":0,"qbPlayerCount":1}""", RoundResponse::class.java).toRound()
        }
        // Here the dice are comma-separated, unlike the sicbo digit string.
        assertEquals(listOf(3, 5, 6), shown.results)
        // While betting the result may come empty: no dice yet, and the update still parses.
        val betting = with(HomeParser) {
            // An empty result string gives null results, not an empty list or a parse error.
            gson.fromJson("""{"roundNumber":5002,"state":"betting","result":"","timer":12,"qbPlayerCount":1}""", RoundResponse::class.java).toRound()
        }
        assertNull(betting.results)
    }

    @Test
    fun betHistoryNetsTheRoundsBets() {
        // Two rounds, newest first: the first has a win of 200,000 on 100,000 and a loss of
        // 50,000; the second has a bet with no winAmount.
        val page = with(HomeParser) {
            gson.fromJson(
                """{"code":116,"message":"ok","rounds":{"total":2,"page":1,"pageSize":5,"data":[
                   {"roundNumber":5002,"roundResult":"6,5,4","roundStatus":"FINISHED","minislot":["1","6"],"bets":[
                     {"status":"WIN","id":"a","betOption":"big","betAmount":100000,"winAmount":200000,"createdAt":"2026-12-16T09:00:00Z"},
                     {"status":"LOSE","id":"b","betOption":"even","betAmount":50000,"winAmount":0,"createdAt":"2026-12-16T08:59:00Z"}]},
                   {"roundNumber":5001,"roundResult":"1,2,3","roundStatus":"FINISHED","bets":[
                     {"status":"LOSE","id":"c","betOption":"odd","betAmount":100000,"createdAt":"2026-12-16T08:58:00Z"}]}]}}""",
                BeHistoriesResponse::class.java,
            ).toBeHistories()
        }
        // Destructuring takes the first two rounds in page order.
        val (won, lost) = page.listBeHistoryPerRound
        // 150,000 staked and 200,000 returned nets +50,000, which is a win.
        assertEquals(Status.WIN, won.status)
        assertEquals(listOf(BeType.Big, BeType.Even), won.listBe.map { it.beType })
        // "6,5,4" parses to dice, and the minislot strings parse to Ints.
        assertEquals(listOf(6, 5, 4), won.result)
        assertEquals(listOf(1, 6), won.minislot)
        assertTrue(won.payment.startsWith("+"))
        // A missing win counts as nothing.
        assertEquals(Status.LOSE, lost.status)
        // 100,000 staked and nothing returned gives a negative payment.
        assertTrue(lost.payment.startsWith("-"))
        // The page total is read from the rounds object.
        assertEquals(2, page.total)
    }

    @Test
    fun jackpotHistoryNamesTheFieldsItPaid() {
        // One finished round with the result 1, 1, 1; last fills both reel values, so "1" gives
        // 1-1 and "6" gives 6-6.
        fun doc(number: Int, last: String) = """{"id":"r$number","number":$number,"gameId":"g","gameName":"n","tableId":"77782",
            "status":"FINISHED","result":"1,1,1","startTime":0,"endTime":0,"createdAt":"2026-12-16T09:00:00Z",
            "updatedAt":"2026-12-16T09:00:00Z","jackpot":{"jackpotKey":"jackpot","values":["$last","$last"]},
            "jackpotAmounts":{"jackpot":1},"jackpotResultAmounts":{"jackpot":1},"jackpotProgressiveAmounts":{"jackpot":150000000},
            "jackpotWinnerCount":3}"""
        val history = with(HomeParser) {
            gson.fromJson("""{"code":117,"message":"ok","history":{"count":2,"docs":[${doc(7, "1")},${doc(8, "6")}]}}""",
                JackpotHistoryResponse::class.java).toBeJackpotHistory()
        }
        // The count field becomes countHistory.
        assertEquals(2, history.countHistory)
        val (ones, sixes) = history.listBeJackpotHistoryPerRound
        // Both docs have the result 1, 1, 1, so the paid fields come from the reel values alone,
        // with the size field first in each pair.
        assertEquals(BeType.Small to BeType.Odd, ones.winResult)
        assertEquals(BeType.Big to BeType.Even, sixes.winResult)
        // honor takes jackpotWinnerCount, 3.
        assertEquals(3, ones.honor)
        // The total amount is formatted text and must not come out empty.
        assertFalse(ones.totalAmount.isEmpty())
    }

    @Test
    fun bigRoadColumnsRunsOfOneSide() {
        // Sums newest first: 5, 5 (Small), 11, 11, 11 (Big), 4 (Small). The newest run is the first column.
        val (matrix, cursor) = mapHistoryToMatrix(listOf(5, 5, 11, 11, 11, 4))
        // The road has 20 columns of 6 rows.
        assertEquals(20, matrix.size)
        // Each column holds one run from one side, padded with nulls.
        assertEquals(listOf(5, 5, null, null, null, null), matrix[0])
        assertEquals(listOf(11, 11, 11, null, null, null), matrix[1])
        assertEquals(listOf(4, null, null, null, null, null), matrix[2])
        // Every column after the third stays empty.
        assertTrue(matrix.drop(3).all { column -> column.all { it == null } })
        // The cursor is column 0, row 1: the second cell of the first run.
        assertEquals(0 to 1, cursor)
        // A run longer than a column turns sideways at the bottom row.
        val (tail, tailCursor) = mapHistoryToMatrix(List(7) { 12 })
        // Seven 12s: six fill column 1, and the seventh sits in the bottom row of column 0.
        assertEquals(List(6) { 12 }, tail[1])
        assertEquals(listOf(null, null, null, null, null, 12), tail[0])
        // The cursor lands on that bottom cell, column 0, row 5.
        assertEquals(0 to 5, tailCursor)
        // No history gives an empty road.
        assertTrue(mapHistoryToMatrix(emptyList()).first.all { column -> column.all { it == null } })
    }
}
