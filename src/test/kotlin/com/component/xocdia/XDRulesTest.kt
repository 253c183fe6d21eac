/*
 * Checks the xóc đĩa rules as plain functions, with no server or looper. It covers the result
 * mapping and payouts in BeType, the bet-history parser on hand-built RoundData, and the road's
 * ratio helpers in Utils.
 */
package com.component.xocdia

import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.parser.HomeParser.toBeHistoryPerRound
import com.component.xocdia.network.response.Bet
import com.component.xocdia.network.response.RoundData
import com.component.xocdia.presenter.ui.home.fixed_view.model.Status
import com.component.xocdia.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The table's rules: which fields a count of red pays, the bet history's outcome of a round, the road's ratios. */
class XDRulesTest {

    /**
     * The five counts in order, so a count's index is its number of red.
     */
    private val counts = listOf(BeType.ZeroRed, BeType.OneRed, BeType.TwoRed, BeType.ThreeRed, BeType.FourRed)

    @Test
    fun result_theCountOfRedPaysItsOwnFieldAndItsParity() {
        // Results arrive as digit strings; "5" maps to null.
        assertEquals(counts, listOf("0", "1", "2", "3", "4").map { BeType.getBeTypeResult(it) })
        assertNull(BeType.getBeTypeResult("5"))
        // Each count pays exactly two fields, itself and its parity: 3 red pays ThreeRed and Odd.
        counts.forEachIndexed { reds, result ->
            val paid = (counts + BeType.Even + BeType.Odd).filter { BeType.isWinning(it, result) }
            assertEquals(listOf(result, if (reds % 2 == 0) BeType.Even else BeType.Odd), paid)
        }
        // No result pays nothing; the field names of the socket go both ways.
        assertFalse(BeType.isWinning(BeType.Even, null))
        (counts + BeType.Even + BeType.Odd).forEach { assertEquals(it, BeType.getBeTypeFromString(BeType.getBeName(it))) }
    }

    /**
     * Builds a finished round from triples of option, amount and win, with bets named b0, b1 and
     * so on.
     */
    private fun round(result: String, vararg bets: Triple<String, Long, Long?>) = RoundData(
        bets.mapIndexed { i, (option, amount, win) -> Bet("DONE", "b$i", option, amount, win, "2026-12-16T10:0$i:00Z") },
        result, "FINISHED", null, emptyList(), 7001,
    )

    @Test
    fun betHistory_roundOutcomeIsWinsLessStakes() {
        // 2 red: the 2-red and even stakes win, odd loses.
        val won = round("2", Triple("2_red", 100_000, 255_000), Triple("even", 100_000, 196_000), Triple("odd", 100_000, 0)).toBeHistoryPerRound()
        assertEquals(Status.WIN, won.status)
        assertEquals(BeType.TwoRed, won.result)
        assertTrue(won.payment.startsWith("+"))
        assertEquals(listOf(BeType.TwoRed, BeType.Even, BeType.Odd), won.listBe.map { it.beType })
        // A single losing bet gives a round with a negative payment.
        val lost = round("1", Triple("4_red", 50_000, null)).toBeHistoryPerRound()
        assertEquals(Status.LOSE, lost.status)
        assertTrue(lost.payment.startsWith("-"))
        // An empty result string leaves the round pending with no result.
        val pending = round("", Triple("odd", 10_000, null)).toBeHistoryPerRound()
        assertEquals(Status.PENDING, pending.status)
        assertNull(pending.result)
    }

    @Test
    fun road_ratiosSumToAHundredAndWhiteShareCountsOddResults() {
        // Three equal counts give 33, 33 and 34: the shares still sum to 100, with one of them
        // taking the remainder.
        val ratios = Utils.calculateRatios(mapOf(BeType.Even to 1, BeType.Odd to 1, BeType.TwoRed to 1))
        assertEquals(100, ratios.values.sum())
        assertEquals(listOf(33, 33, 34).sorted(), ratios.values.sorted())
        // With no history the white share is 50.
        assertEquals(50, Utils.calculateWhite(emptyList()))
        // Two of the three results have an odd count of red; 2/3 comes out as 66, not 67.
        assertEquals(66, Utils.calculateWhite(listOf(BeType.OneRed, BeType.ThreeRed, BeType.FourRed)))
    }
}
