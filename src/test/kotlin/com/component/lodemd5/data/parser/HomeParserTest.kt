/*
 * Tests that HomeParser turns a draw's Result into per-prize number lists and a HistoryResponse
 * into a ticket display item. The first test checks prize order, the splitting of each prize's
 * string, and that the eighth prize appears only once set; the second checks how a two-group
 * parlay is split, which group counts as won, and the status and amount fields.
 */
package com.component.lodemd5.data.parser

import com.component.lodemd5.data.model.Result
import com.component.lodemd5.data.parser.HomeParser.toTicketDisplayItem
import com.component.lodemd5.data.parser.HomeParser.toTicketResults
import com.component.lodemd5.network.model.response.BetResponse
import com.component.lodemd5.network.model.response.HistoryResponse
import com.component.lodemd5.presenter.ui.history.model.BeDetail
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.presenter.ui.result.model.PrizeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeParserTest {

    /**
     * Prize 6 has uneven spaces around its dashes so that trimming is exercised; no eighth prize
     * is set.
     */
    private val result = Result(
        date = "2025-08-09 15:21:01",
        prize7 = "20-62-91-19",
        prize6 = "471 - 942-176",
        prize5 = "6246",
        prize4 = "0395",
        prize3 = "84525",
        prize2 = "06173-75834",
        prize1 = "82434",
        special = "16391",
    )

    @Test
    fun resultsListThePrizesSpecialFirstAndTheEighthOnlyWhenDrawn() {
        val tickets = result.toTicketResults()
        assertEquals(
            listOf(PrizeType.Special, PrizeType.First, PrizeType.Second, PrizeType.Third, PrizeType.Fourth,
                PrizeType.Fifth, PrizeType.Sixth, PrizeType.Seventh),
            tickets.map { it.prizeType },
        )
        // Each prize's numbers are split on "-" and trimmed.
        assertEquals(listOf("471", "942", "176"), tickets[6].numbers)
        // With no eighth prize, index 7 is the seventh prize, which is last.
        assertEquals(listOf("20", "62", "91", "19"), tickets[7].numbers)
        // Setting prize8 appends Eighth after Seventh.
        val withEighth = result.copy(prize8 = "07").toTicketResults()
        assertEquals(PrizeType.Eighth, withEighth.last().prizeType)
        assertEquals(listOf("07"), withEighth.last().numbers)
    }

    @Test
    fun aTicketSplitsItsParlayGroupsAndKeepsTheWinningGroupWhole() {
        // Group "12-34" won 170,000 on a 10,000 stake (rate 17 × 10,000); group "56" won nothing.
        val history = HistoryResponse(
            id = "T1", betId = 7, betTypeId = 3, gameId = 60, amount = 20_000.0,
            bets = listOf(BetResponse(10_000.0, 170_000.0, "12-34"), BetResponse(10_000.0, 0.0, "56")),
            catName = "Lô", rate = 17.0, roundCode = "20250809-0308", status = "WIN", amountWin = 170_000.0,
        )
        val ticket = history.toTicketDisplayItem()
        assertTrue(ticket.isParlay)
        // Each number inherits its group's stake and win, so 12 and 34 each show 170,000.
        assertEquals(
            listOf(BeDetail("12", 10_000.0, 170_000.0), BeDetail("34", 10_000.0, 170_000.0), BeDetail("56", 10_000.0, 0.0)),
            ticket.bes,
        )
        // Only the winning group is listed, unsplit; "56" is absent.
        assertEquals(listOf("12-34"), ticket.winNumbers)
        assertEquals(TicketStatus.Win, ticket.status)
        assertEquals(170_000L, ticket.winAmount)
        // A ticket without its times reads them as 0.
        assertEquals(0L, ticket.createdDate)
    }
}
