package com.component.lodemd5.presenter

import com.component.lodemd5.data.model.TicketResult
import com.component.lodemd5.network.model.request.BeNumberRequest
import com.component.lodemd5.network.model.request.BeOrderRequest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.calls.LodeMd5Calls

/** The socket frames as the game's socket manager takes them: from the stand-in server, and alone. */
@RunWith(RobolectricTestRunner::class)
class Md5SocketTest {

    /** Moves the stand-in's clock, which stands still, to just past the end of the round of [length] seconds now running. */
    private fun endRound(length: Int) {
        val serverNow = LodeMd5Calls.stoppedClockMillis!!
        LodeMd5Calls.stoppedClockMillis = serverNow + length * 1000L - serverNow % (length * 1000L) + 200
    }

    @Test
    fun framesFromTheServerDriveTheRoundTheBalanceAndTheTickets() = Md5StandIn("socket-1").use { game ->
        val now = System.currentTimeMillis()
        LodeMd5Calls.stoppedClockMillis = now - now % 180_000 + 1_000
        val scope = CoroutineScope(Dispatchers.IO)
        try {
            game.useHosts()
            val socket = game.wssManager
            socket.setToken("socket-1")
            socket.connect()
            // 100: the game, its current round with its countdown, the last ten rounds, the balance.
            game.await(what = "game detail") { socket.getGameDetail().value != null }
            val detail = socket.getGameDetail().value!!
            assertEquals(1, detail.gameType.id)
            assertEquals(10, detail.lastRounds.size)
            assertEquals(10_000_000.0, socket.getUserInfo().value!!.balance, 0.0)
            game.await(what = "countdown") { socket.getTimeLeft().value in 1..29 }

            // 202 out: the server answers with the other game's 100; loading shows until it comes.
            socket.changePeriod(2)
            game.await(what = "game 2") { socket.getGameDetail().value?.gameType?.id == 2 }
            assertEquals(false, socket.isLoadingGameDetail().value)
            socket.changePeriod(1)
            game.await(what = "game 1") { socket.getGameDetail().value?.gameType?.id == 1 }

            // A ticket lowers the balance (101) by its stake: 3 K of lô 2 số at its pay number 27.
            val round = socket.getCurrentRound().value!!
            val order = BeOrderRequest(1, 1, "1", 3_000, listOf(BeNumberRequest("05", 1_000.0), BeNumberRequest("07", 2_000.0)))
            runBlocking { game.homeRepository.confirmBe("socket-1", order).single() }
            game.await(what = "balance") { socket.getUserInfo().value?.balance == 9_919_000.0 }

            // The round ends: 201 adds the drawn round to the last rounds, newest first, 200 opens the next one
            // with a new countdown, and 102 hands the settled ticket to whoever waits on the channel.
            val tickets = Collections.synchronizedList(mutableListOf<TicketResult>())
            scope.launch { for (ticket in socket.ticketsUpdate) tickets += ticket }
            game.await(what = "a second gone") { socket.getTimeLeft().value < 29 }
            val leftBefore = socket.getTimeLeft().value
            endRound(30)
            game.await(what = "next round") { socket.getCurrentRound().value?.no.let { it != null && it > round.no } }
            game.await(what = "drawn round") { socket.getGameDetail().value!!.lastRounds.size == 11 }
            val last = socket.getGameDetail().value!!.lastRounds
            assertEquals(round.no, last.first().no)
            assertEquals(last.sortedByDescending { it.no }, last)
            assertEquals(round.md5, last.first().md5)
            game.await(what = "new countdown") { socket.getTimeLeft().value > leftBefore }
            game.await(what = "ticket result") { tickets.isNotEmpty() }
            val ticket = tickets.single().ticket
            assertEquals(round.no, ticket.roundCode)
            assertTrue(ticket.status, ticket.status in setOf("WIN", "LOSE"))
            val win = ticket.bets.sumOf { it.amountWin }
            game.await(what = "balance after the draw") { socket.getUserInfo().value?.balance == 9_919_000.0 + win }
        } finally {
            scope.cancel()
            LodeMd5Calls.stoppedClockMillis = null
        }
    }

    @Test
    fun framesOutOfOrderOrUnreadableChangeNothing() = Md5StandIn("socket-2", serve = false).use { game ->
        val socket = game.wssManager as com.component.lodemd5.data.manager.wss.LDMD5WssManagerImpl
        runBlocking {
            // A balance before the game's data has no player to go to.
            socket.handleReceiveFlows("""{"c":101,"b":5000}""")
            assertNull(socket.getUserInfo().value)
            socket.handleReceiveFlows("""{"c":100,"g":{"id":1,"name":"MD5 30 giây"},"cr":{"c":200,"md5":"a","no":"20251216-0001","t":20},"lr":[],"s":1,"n":"A","b":100.0}""")
            socket.handleReceiveFlows("""{"c":101,"b":5000}""")
            assertEquals(5_000.0, socket.getUserInfo().value!!.balance, 0.0)
            // Unreadable or unknown frames leave everything as it was.
            val before = socket.getGameDetail().value
            socket.handleReceiveFlows("""{"c":100,"g":""")
            socket.handleReceiveFlows("""{"c":999,"b":1}""")
            socket.handleReceiveFlows("""{"b":1}""")
            assertEquals(before, socket.getGameDetail().value)
            assertEquals(5_000.0, socket.getUserInfo().value!!.balance, 0.0)
        }
    }
}
