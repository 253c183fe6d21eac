package com.component.lodemd5.presenter

import com.component.lodemd5.presenter.ui.history.model.HistoriesModel
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberAction
import com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberEvent
import com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.utils.formatMoney
import core.api.a.mini.network.DataState
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.calls.LodeMd5Calls

@RunWith(RobolectricTestRunner::class)
class Md5BetRulesTest {

    // Stakes are entered in thousands and sent in đồng; lô 2 số takes 30 K to 100 K a ticket.
    private val lo2 = LDMD5LotteryDetail(1, 1, 1, "Lô 2 số", "lo2", "", 99f, 27, 30_000, 100_000, 99, 0)
    private val xien2 = LDMD5LotteryDetail(3, 1, 1, "Xiên 2", "xien2", "", 17f, 1, 1_000, 100_000, 99, 2)
    private val special = SubLotteryCategory(LodeMd5Calls.SPECIAL_ID, "Số đầu", listOf(
        LDMD5LotteryDetail(6, 31, 1, "Kèo đôi", "keo_doi", "", 1.95f, 1, 1_000, 100_000, 0, 0, listOf("TAI", "XIU", "CHAN", "LE")),
        LDMD5LotteryDetail(7, 31, 1, "Số đầu", "so_dau", "", 9.5f, 1, 1_000, 100_000, 9, 0),
    ))

    private class Confirm(val game: Md5StandIn) {
        val model = ConfirmNumberViewModel(game.homeRepository, game.cacheManager, game.wssManager)
        val events: MutableList<ConfirmNumberEvent> = Collections.synchronizedList(mutableListOf())

        init {
            CoroutineScope(Dispatchers.Unconfined).launch { model.eventFlow.collect { events += it } }
        }

        fun send(numbers: List<Int>, odds: List<DoubleOdd>, stake: String, action: ConfirmNumberAction.ConfirmBe, count: Int = 1): List<ConfirmNumberEvent> {
            val before = events.size
            model.trySendAction(ConfirmNumberAction.UpdateBeNumbers(99f, 1.95f, 27, 1, numbers, odds))
            model.trySendAction(ConfirmNumberAction.UpdateAmountPerOne(stake))
            model.trySendAction(action)
            game.await(what = "confirm events") { events.size >= before + count }
            return events.drop(before)
        }
    }

    private fun Md5StandIn.history(token: String): HistoriesModel = runBlocking {
        (homeRepository.getHistories(token, 1, 30, 1, null).single() as DataState.Success).data
    }

    /** The stand-in's clock stands one second into a round of every game. */
    private fun Md5StandIn.startOfRound() {
        val now = System.currentTimeMillis()
        LodeMd5Calls.stoppedClockMillis = now - now % 180_000 + 1_000
    }

    @Test
    fun confirmChecksMinimumThenMaximumThenBalanceBeforeSending() = Md5StandIn("rules-limits").use { game ->
        game.useHosts().startOfRound()
        try {
            val confirm = Confirm(game)
            fun bet(stake: String, balance: Long) =
                confirm.send(listOf(5, 7), emptyList(), stake, ConfirmNumberAction.ConfirmBe(false, 1, balance, listOf(5, 7), emptyList(), lo2, null)).single()
            // 2 × 10 K is under the minimum, even with the balance short too.
            assertEquals(ConfirmNumberEvent.BeError(ErrorToast.ShowMinimumBet("30000".formatMoney())), bet("10", 0))
            // 2 × 60 K is over the maximum, even with the balance short too.
            assertEquals(ConfirmNumberEvent.BeError(ErrorToast.ShowMaximumBet("100000".formatMoney())), bet("60", 0))
            // 2 × 20 K within the limits, but more than the balance.
            assertEquals(ConfirmNumberEvent.BeError(ErrorToast.NotEnoughBalance), bet("20", 39_999))
            assertFalse(game.server!!.log.toString(), game.server.log.any { "/user/bet" in it })
            // Exactly the balance is enough: one ticket, the numbers zero-padded, the stakes in đồng; the ticket's
            // stake is theirs times the pay number, 27, as the confirm sheet totals it.
            assertEquals(ConfirmNumberEvent.BeSuccess, bet("20", 40_000))
            val ticket = game.history("rules-limits").tickets.single()
            assertEquals(1_080_000.0, ticket.beAmount, 0.0)
            assertEquals(listOf("05" to 20_000.0, "07" to 20_000.0), ticket.bes.map { it.number to it.amount })
        } finally {
            LodeMd5Calls.stoppedClockMillis = null
        }
    }

    @Test
    fun parlayIsOneTicketAndSpecialSplitsOddsFromNumbers() = Md5StandIn("rules-split").use { game ->
        game.useHosts().startOfRound()
        try {
            val confirm = Confirm(game)
            // A parlay stakes its first number's amount once, on all its numbers joined.
            val parlay = confirm.send(listOf(5, 12), emptyList(), "10",
                ConfirmNumberAction.ConfirmBe(false, 1, 1_000_000, listOf(5, 12), emptyList(), xien2, null))
            assertEquals(listOf(ConfirmNumberEvent.BeSuccess), parlay)
            val ticket = game.history("rules-split").tickets.single()
            assertTrue(ticket.isParlay)
            assertEquals(10_000.0, ticket.beAmount, 0.0)
            assertEquals(listOf("05", "12"), ticket.bes.map { it.number })
            // The special play (its first bet type selected) sends the double odds under that type, the numbers under the next.
            val odds = listOf(DoubleOdd("TAI", true))
            val split = confirm.send(listOf(3), odds, "2",
                ConfirmNumberAction.ConfirmBe(true, 1, 1_000_000, listOf(3), odds, special.lotteries[0], special), count = 2)
            assertEquals(listOf(ConfirmNumberEvent.BeSuccess, ConfirmNumberEvent.BeSuccess), split)
            val tickets = game.history("rules-split").tickets.take(2).associate { it.betTypeId to it.bes.map { b -> b.number to b.amount } }
            assertEquals(mapOf(6 to listOf("TAI" to 2_000.0), 7 to listOf("3" to 2_000.0)), tickets)
        } finally {
            LodeMd5Calls.stoppedClockMillis = null
        }
    }
}
