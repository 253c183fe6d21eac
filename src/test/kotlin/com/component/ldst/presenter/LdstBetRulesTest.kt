/*
 * Drives the game's view models and repositories against the server started by LdstStandIn, whose
 * log of request paths shows what was sent. ConfirmNumberViewModel is fed actions, and its
 * eventFlow is gathered into a list; game.await then waits for a condition before the asserts.
 * History, results and user polling are checked through HistoryViewModel, ResultViewModel and
 * gameRepository. Tests that bet move LdstCalls.clockOffsetMillis and set it back to 0 in finally,
 * since every test shares it.
 */
package com.component.ldst.presenter

import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.request.BeOrderRequest
import com.component.ldst.presenter.ui.history.HistoryScreenAction
import com.component.ldst.presenter.ui.history.HistoryViewModel
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory
import com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberAction
import com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberEvent
import com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel
import com.component.ldst.presenter.ui.result.ResultScreenEvent
import com.component.ldst.presenter.ui.result.ResultViewModel
import com.component.ldst.presenter.ui.root.model.ErrorToast
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.calls.LdstCalls

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LdstBetRulesTest {

    // Lô 2 số: a stake of 1 K on one number costs 27 K (payNumber 27); between 30 K and 100 K a ticket.
    private val lo2 = LotteryDetail(
        id = 101, categoryId = 101, gameId = 60, name = "Lô 2 số", guide = "", rate = 99f, payNumber = 27,
        minAmount = 30_000, maxAmount = 100_000, maxNumber = 99, maxSelection = 10,
    )

    @Test
    fun confirmChecksMinimumThenMaximumThenBalanceBeforeSending() = LdstStandIn().use { game ->
        game.useHost()
        // Chosen so the current time plus the offset lands 10 s past a whole minute: at 25 s past,
        // (10 000 + 60 000 − 25 000) % 60 000 gives 45 000, and 25 s plus 45 s is 70 s, 10 s into
        // the next minute.
        LdstCalls.clockOffsetMillis = (10_000L + 60_000 - System.currentTimeMillis() % 60_000) % 60_000
        val model = ConfirmNumberViewModel(game.homeRepository, game.gameRepository, game.cacheManager)
        // Synchronized because the collector appends from whatever thread emits while the test
        // thread reads.
        val events = Collections.synchronizedList(mutableListOf<ConfirmNumberEvent>())
        // Unconfined runs the collector at once, up to its first suspension, so it is subscribed
        // before any action is sent.
        CoroutineScope(Dispatchers.Unconfined).launch { model.eventFlow.collect { events += it } }
        model.trySendAction(ConfirmNumberAction.UpdateBeNumbers(99f, 0f, 27, 0, listOf(5), emptyList()))
        // Sends one stake and one confirm and returns the first event that follows; the size taken
        // beforehand tells a new event from older ones.
        fun confirm(stake: String, balance: Long): ConfirmNumberEvent {
            val before = events.size
            model.trySendAction(ConfirmNumberAction.UpdateAmountPerOne(stake))
            model.trySendAction(ConfirmNumberAction.ConfirmBe(false, balance, listOf(5), emptyList(), lo2, null))
            game.await(what = "confirm event") { events.size > before }
            return events.last()
        }
        // Stakes are sent in whole K: "1", "4" and "2" give 27 K, 108 K and 54 K at payNumber 27,
        // and the minimum and maximum are reported before the balance is compared.
        try {
            // 27 K is under the minimum, even with the balance short too.
            assertEquals(ConfirmNumberEvent.BeError(ErrorToast.ShowMinimumBet("30K")), confirm("1", 0))
            // 108 K is over the maximum, even with the balance short too.
            assertEquals(ConfirmNumberEvent.BeError(ErrorToast.ShowMaximumBet("100K")), confirm("4", 0))
            // 54 K within the limits, but more than the balance.
            assertEquals(ConfirmNumberEvent.BeError(ErrorToast.NotEnoughBalance), confirm("2", 50_000))
            // None of the three refused confirms reached the server's order endpoint.
            assertFalse(game.server.log.any { "/order/" in it })
            // Exactly the balance is enough: the ticket is sent.
            assertEquals(ConfirmNumberEvent.BeSuccess, confirm("2", 54_000))
            // 60 is lo2's gameId, and exactly one order was sent.
            assertEquals(1, game.server.log.count { "/order/60" in it })
        } finally {
            LdstCalls.clockOffsetMillis = 0
        }
    }

    @Test
    fun anEmptiedStakeCountsAsZeroAndIsUnderTheMinimum() = LdstStandIn().use { game ->
        game.useHost()
        LdstCalls.clockOffsetMillis = (10_000L + 60_000 - System.currentTimeMillis() % 60_000) % 60_000
        val model = ConfirmNumberViewModel(game.homeRepository, game.gameRepository, game.cacheManager)
        val events = Collections.synchronizedList(mutableListOf<ConfirmNumberEvent>())
        CoroutineScope(Dispatchers.Unconfined).launch { model.eventFlow.collect { events += it } }
        try {
            // The keypad's delete on a one-digit stake leaves it empty.
            model.trySendAction(ConfirmNumberAction.UpdateBeNumbers(99f, 0f, 27, 0, listOf(5), emptyList()))
            // An empty stake string is expected to count as zero.
            model.trySendAction(ConfirmNumberAction.UpdateAmountPerOne(""))
            // A balance of 54 000 would cover a stake of "2", so only the empty stake makes this
            // confirm fail.
            model.trySendAction(ConfirmNumberAction.ConfirmBe(false, 54_000, listOf(5), emptyList(), lo2, null))
            game.await(what = "confirm event") { events.isNotEmpty() }
            assertEquals(ConfirmNumberEvent.BeError(ErrorToast.ShowMinimumBet("30K")), events.last())
            assertFalse(game.server.log.any { "/order/" in it })
        } finally {
            LdstCalls.clockOffsetMillis = 0
        }
    }

    @Test
    fun aSpecialBetSendsEachLotteryOfItsSubCategoryOnlyItsOwnPicks() = LdstStandIn().use { game ->
        game.useHost()
        LdstCalls.clockOffsetMillis = (10_000L + 60_000 - System.currentTimeMillis() % 60_000) % 60_000
        // The special play's sub-category: kèo đôi (its double odds) and số đầu (a digit), 1 K a pick.
        val keoDoi = LotteryDetail(311, 301, 311, "Kèo đôi", "", 1.95f, 1, 1_000, 10_000_000, 9, 0, listOf("TAI", "XIU", "CHAN", "LE"))
        val soDau = LotteryDetail(312, 301, 312, "Số đầu", "", 9.5f, 1, 1_000, 10_000_000, 9, 0)
        val model = ConfirmNumberViewModel(game.homeRepository, game.gameRepository, game.cacheManager)
        val events = Collections.synchronizedList(mutableListOf<ConfirmNumberEvent>())
        CoroutineScope(Dispatchers.Unconfined).launch { model.eventFlow.collect { events += it } }
        try {
            model.trySendAction(ConfirmNumberAction.UpdateBeNumbers(9.5f, 1.95f, 1, 1, listOf(5), listOf(DoubleOdd("TAI", true))))
            // ConfirmBe is sent with true and a sub-category that holds both lotteries of
            // categoryId 301; one BeSuccess is expected for each lottery.
            model.trySendAction(ConfirmNumberAction.ConfirmBe(true, 10_000_000, listOf(5), listOf(DoubleOdd("TAI", true)), keoDoi,
                SubLotteryCategory(301, "Số đầu", listOf(keoDoi, soDau))))
            game.await(what = "two tickets") { events.size == 2 }
            assertEquals(listOf(ConfirmNumberEvent.BeSuccess, ConfirmNumberEvent.BeSuccess), events)
            // Reads the tickets back from the server; the set ignores their order and checks only
            // that each ticket holds one lottery's own pick, TAI on one and 5 on the other.
            val tickets = (runBlocking { game.homeRepository.getHistories("token-1", 1, 30, 60, null).first() } as DataState.Success).data.tickets
            assertEquals(setOf(listOf("TAI"), listOf("5")), tickets.map { ticket -> ticket.bes.map { it.number } }.toSet())
        } finally {
            LdstCalls.clockOffsetMillis = 0
        }
    }

    /** A reload of the history (here the game changing) starts at its first page, after more pages were loaded. */
    @Test
    fun theHistoryReloadsFromItsFirstPage() = LdstStandIn().use { game ->
        game.useHost()
        LdstCalls.clockOffsetMillis = (10_000L + 60_000 - System.currentTimeMillis() % 60_000) % 60_000
        try {
            // 31 tickets on the 1-minute game: two pages of 30; one on the 3-minute game.
            runBlocking {
                // Thirty-one orders on game 60 and one on game 180 are placed straight through the
                // repository before the model exists.
                repeat(31) { game.homeRepository.confirmBe(60, BeOrderRequest(101, 27.0, 1.0, selectedNumbers = listOf("05"), token = "token-1")).first() }
                game.homeRepository.confirmBe(180, BeOrderRequest(101, 27.0, 1.0, selectedNumbers = listOf("07"), token = "token-1")).first()
            }
            val model = HistoryViewModel(game.context, game.cacheManager, game.homeRepository, game.gameRepository)
            // The first page holds 30 tickets; LoadMore brings in the 31st.
            game.await(what = "first page") { model.state.tickets.size == 30 }
            model.trySendAction(HistoryScreenAction.LoadMore)
            game.await(what = "second page") { model.state.tickets.size == 31 }
            // Changing the current game is what starts the reload.
            game.gameRepository.currentGameId.value = 180
            // Waits for the history request for game 180 and for loading to finish, so the list
            // read next is the reloaded one.
            game.await(what = "reload") { game.server.log.any { "/history/180" in it } && !model.state.isLoading }
            // Only game 180's ticket remains: the reload replaced the 31 tickets rather than
            // adding to them.
            assertEquals(listOf("07"), model.state.tickets.flatMap { ticket -> ticket.bes.map { it.number } })
        } finally {
            LdstCalls.clockOffsetMillis = 0
        }
    }

    /** A results fetch that fails (the server out of reach) shows the network error. */
    @Test
    fun aFailedResultsFetchShowsTheNetworkError() = LdstStandIn().use { game ->
        game.useHost()
        // Closed before the model is built, so its first fetch finds no server.
        game.server.close()
        // No action is sent: the model is expected to fetch the results on its own once created.
        val model = ResultViewModel(game.homeRepository, game.gameRepository)
        val events = Collections.synchronizedList(mutableListOf<ResultScreenEvent>())
        CoroutineScope(Dispatchers.Unconfined).launch { model.eventFlow.collect { events += it } }
        game.await(what = "error event") { events.isNotEmpty() }
        // The last event must be the network error toast.
        assertEquals(ResultScreenEvent.ShowErrorToast(ErrorToast.NetworkError), events.last())
    }

    /** A refused user poll (an empty token) does not end the polling: the next poll is made 5 seconds later. */
    @Test
    fun theUserPollGoesOnAfterAFailedPoll() = LdstStandIn().use { game ->
        game.useHost()
        // One call with an empty token, which the server refuses.
        runBlocking { game.gameRepository.fetchUser("") }
        // Two or more user requests with the empty token in the log show that polling went on
        // after the refusal.
        game.await(what = "second poll") { game.server.log.count { "/user?token= " in it } >= 2 }
    }
}
