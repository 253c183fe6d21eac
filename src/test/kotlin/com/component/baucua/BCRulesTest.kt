package com.component.baucua

import com.component.baucua.data.manager.wss.BCGameWssManagerImpl
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.data.model.Status
import com.component.baucua.data.model.TableBets
import com.component.baucua.data.parser.HomeParser
import com.component.baucua.network.model.response.Bet
import com.component.baucua.network.model.response.RoundData
import com.component.baucua.network.model.response.RoundResponse
import com.component.baucua.network.model.response.TableBetsResponse
import com.component.baucua.presenter.ui.home.HomeScreenAction
import com.component.baucua.utils.Utils
import com.component.common.data.model.RoundState
import com.component.common.data.model.TypeError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import httpclient.HttpClientFactory
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubWebSocket
import stub.server.WebSocketHandler
import stub.server.calls.BauCuaCalls

/**
 * The rules the table's jobs rest on: reading the server's results, the win per animal, and the refusal of bets
 * the balance does not cover.
 */
@RunWith(RobolectricTestRunner::class)
class BCRulesTest {

    /** Runs [block], failing instead of waiting for ever on a flow that never gets its value. */
    private fun blocking(block: suspend CoroutineScope.() -> Unit) = runBlocking { withTimeout(60_000) { block() } }

    private fun round(result: List<String>?, tableBets: TableBetsResponse?, multipliers: Map<String, Int>?) =
        RoundResponse(101, 12L, "bc-12", "showresults", 3, multipliers, tableBets, "77784", "Lan", "bc-11", 40, 0, result)

    @Test
    fun resultParsing() {
        val parsed = HomeParser.toRound(round(listOf("crab", "FISH", "unknown"), null, mapOf("deer:3" to 2, "bad" to 1, "a:b:c" to 1)))
        // Names are read case-blind; an unknown one is read as chicken.
        assertEquals(listOf(BeType.Crab, BeType.Fish, BeType.Chicken), parsed.results)
        assertEquals(RoundState.ShowResults, parsed.state)
        // "<animal>:<multiplier>" keys only; the value is how many dice the multiplier asks for.
        assertEquals(listOf(Multiplier(BeType.Deer, count = 2, value = 3)), parsed.multipliers)
        assertEquals(null, parsed.tableBets)
        assertEquals(emptyList<BeType>(), HomeParser.toRound(round(null, null, null)).results)

        val history = HomeParser.toHistory(com.component.common.network.model.response.HistoryResponse("bc-9", 9L, "gourd-gourd-shrimp", null))
        assertEquals(listOf(BeType.Gourd, BeType.Gourd, BeType.Shrimp), history.result)

        val noResult = HomeParser.toBeHistoryPerRound(RoundData(emptyList(), "", "OPEN", null, emptyList(), 13))
        assertEquals(emptyList<BeType>(), noResult.result)
        assertEquals("13", noResult.roundNumber)
    }

    @Test
    fun winPerAnimal() = BCTable().use { table ->
        // The table's totals and a round's win by animal: a missing animal counts 0, the total sums them.
        val win = HomeParser.toTableBets(TableBetsResponse(deer = 200_000, crab = 300_000, fish = null))
        assertEquals(TableBets(deer = 200_000, chicken = 0, crab = 300_000, shrimp = 0, gourd = 0, fish = 0), win)
        assertEquals(500_000L, win.total)

        // A round in the bet history: stake back plus winnings against the stakes, a net of zero is a win.
        fun bet(option: String, amount: Long, won: Long?) = Bet("DONE", option, option, amount, won, "2026-12-16T10:00:00Z")
        val lost = HomeParser.toBeHistoryPerRound(RoundData(listOf(bet("crab", 100_000, 0), bet("fish", 50_000, null)), "deer-deer-gourd", "DONE", null, emptyList(), 7))
        assertEquals(Status.LOSE, lost.status)
        assertEquals("-150K", lost.payment)
        val even = HomeParser.toBeHistoryPerRound(RoundData(listOf(bet("crab", 100_000, 200_000), bet("fish", 100_000, 0)), "crab-deer-gourd", "DONE", null, emptyList(), 8))
        assertEquals(Status.WIN, even.status)
        assertEquals("+0K", even.payment)
        val twice = HomeParser.toBeHistoryPerRound(RoundData(listOf(bet("crab", 100_000, 300_000)), "crab-crab-gourd", "DONE", null, emptyList(), 9))
        assertEquals("+200K", twice.payment)
        assertEquals(listOf(BeType.Crab, BeType.Crab, BeType.Gourd), twice.result)

        // The socket's finish message: the win event carries the dice and the win by animal.
        val manager = BCGameWssManagerImpl(table.authSource, HttpClientFactory.createHttpClient(table.cacheManager, false), table.settings)
        blocking {
            manager.handleReceiveFlows("""{"code":101,"roundNumber":9,"roundId":"bc-9","state":"locked","qbPlayerCount":1,"tableId":"77784","dealerName":"Lan","lastRoundId":"bc-8","players":1,"timer":0}""")
            val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { manager.winEventChannel.receive() } }
            manager.handleReceiveFlows("""{"code":104,"roundId":"bc-9","tableId":"77784","result":"crab-crab-gourd","win":{"crab":300000,"gourd":150000,"deer":0}}""")
            val winEvent = event.await()
            assertEquals(listOf(BeType.Crab, BeType.Crab, BeType.Gourd), winEvent.results)
            assertEquals(300_000L, winEvent.win!!.crab)
            assertEquals(150_000L, winEvent.win!!.gourd)
            assertEquals(450_000L, winEvent.win!!.total)
        }

        // The statistics' shares of each animal add up to 100.
        val shares = Utils.calculateRatios(mapOf(BeType.Crab to 1, BeType.Fish to 1, BeType.Deer to 1))
        assertEquals(100, shares.values.sum())
        assertEquals(listOf(33, 33, 34).sorted(), shares.values.sorted())
    }

    @Test
    fun balanceBeforeSnapshot() = BCTable().use { table ->
        // Joining mid-round: a balance and a finished round before the table's snapshot hold up none of the messages after them.
        val manager = BCGameWssManagerImpl(table.authSource, HttpClientFactory.createHttpClient(table.cacheManager, false), table.settings)
        blocking {
            withTimeout(5_000) {
                manager.handleReceiveFlows("""{"code":102,"balance":500000,"time":"t"}""")
                manager.handleReceiveFlows("""{"code":104,"roundId":"bc-9","tableId":"77784","result":"crab-crab-gourd","win":null}""")
                manager.handleReceiveFlows("""{"code":100,"tableId":"77784","user":"u","user_uuid":"u1","history":[],"players":1,"balance":800000.0,"roundNumber":1,"chatRoomId":"r","userBets":{}}""")
            }
            assertEquals(800_000.0, manager.userInfo.first()?.balance)
        }
    }

    @Test
    fun betRefusalOnBalance() = BCTable().use { table ->
        // The screen: a chip above the balance is refused with its toast; a chip equal to it is sent.
        val home = table.home
        runBlocking { table.settings.setListConfigChip(initialChips.map { it.copy(isSelected = true) }) }
        assertTrue(table.until(15.0) {
            home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 && home.state.listBeChip.size == 10 &&
                home.state.balance == BauCuaCalls.START_BALANCE
        })
        home.trySendAction(HomeScreenAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == ChipType.Chip10000 }))
        home.trySendAction(HomeScreenAction.OnClickBe(BeType.Crab))
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
        home.trySendAction(HomeScreenAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == ChipType.Chip5000 }))
        home.trySendAction(HomeScreenAction.OnClickBe(BeType.Crab))
        assertTrue(table.until { home.state.balance == 0L && home.state.beDetailList.first { it.beType == BeType.Crab }.userBeAmount == 5_000_000L })

        // The socket manager: bet again and double check last round's bets against the known balance.
        val sent = Collections.synchronizedList(mutableListOf<String>())
        table.server.webSocket("bc-rules.example", "/ws", object : WebSocketHandler {
            override fun onText(socket: StubWebSocket, text: String) {
                sent.add(text)
            }
        })
        runBlocking { table.settings.setBCGameUrl("wss://bc-rules.example/ws?token=") }
        val manager = BCGameWssManagerImpl(table.authSource, HttpClientFactory.createHttpClient(table.cacheManager, false), table.settings)
        manager.connect()
        assertTrue(table.until { manager.isActive() && sent.isNotEmpty() })
        blocking {
            // Round 1 with a bet of 300,000 on fish; round 2 starts with a balance of 500,000.
            manager.handleReceiveFlows("""{"code":100,"tableId":"77784","user":"u","user_uuid":"u1","history":[],"players":1,"balance":800000.0,"roundNumber":1,"chatRoomId":"r","userBets":{}}""")
            manager.handleReceiveFlows("""{"code":101,"roundNumber":1,"roundId":"r1","state":"betting","qbPlayerCount":1,"tableId":"77784","dealerName":"Lan","lastRoundId":"r0","players":1,"timer":10}""")
            manager.handleReceiveFlows("""{"code":103,"message":"ok","bets":{"fish":300000}}""")
            manager.handleReceiveFlows("""{"code":101,"roundNumber":2,"roundId":"r2","state":"betting","qbPlayerCount":1,"tableId":"77784","dealerName":"Lan","lastRoundId":"r1","players":1,"timer":10}""")
            manager.handleReceiveFlows("""{"code":102,"balance":500000,"time":"t"}""")
            // Again: 300,000 <= 500,000 is sent as it was.
            manager.beAgain()
            assertTrue(table.until { sent.any { "\"code\":200" in it } })
            val again = JSONObject(sent.last { "\"code\":200" in it }).getJSONArray("bets")
            val fish = (0 until again.length()).map { again.getJSONObject(it) }.first { it.getString("type") == "fish" }
            assertEquals(300_000L, fish.getLong("amount"))
            // Double with nothing bet this round: 600,000 > 500,000 is refused.
            val error = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { manager.channelError.first() } }
            val before = sent.size
            manager.doubleBe()
            assertEquals(TypeError.NOT_ENOUGH_BALANCE, error.await().error)
            // With 800,000, the doubled 600,000 goes out.
            manager.handleReceiveFlows("""{"code":102,"balance":800000,"time":"t"}""")
            manager.doubleBe()
            assertTrue(table.until { sent.size > before })
            val doubled = JSONObject(sent.last()).getJSONArray("bets")
            assertEquals(600_000L, (0 until doubled.length()).sumOf { doubled.getJSONObject(it).getLong("amount") })
            // A balance below last round's total refuses bet again too.
            manager.handleReceiveFlows("""{"code":102,"balance":100000,"time":"t"}""")
            val refused = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { manager.channelError.first() } }
            manager.beAgain()
            assertEquals(TypeError.NOT_ENOUGH_BALANCE, refused.await().error)
        }
        manager.onCleared()
    }
}
