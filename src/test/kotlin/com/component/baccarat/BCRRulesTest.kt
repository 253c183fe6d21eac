package com.component.baccarat

import androidx.test.core.app.ApplicationProvider
import com.component.baccarat.data.manager.BCRGameWssManagerImpl
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.data.model.Status
import com.component.baccarat.data.parser.HomeParser
import com.component.baccarat.network.response.Be
import com.component.baccarat.network.response.BeHistoriesResponse
import com.component.baccarat.network.response.Round
import com.component.baccarat.network.response.RoundResponse
import com.component.baccarat.network.response.Rounds
import com.component.baccarat.network.response.TableBetsResponse
import com.component.baccarat.presenter.home.model.BigRoadItem
import com.component.baccarat.util.AppUtils
import com.component.baccarat.util.AppUtils.rotate90CounterClockwise
import com.component.baccarat.util.mapDerivedListToMatrix
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.data.manager.setting.ChipConfigManagerImpl
import com.component.common.data.model.Card
import com.component.common.data.model.Error
import com.component.common.data.model.Rank
import com.component.common.data.model.RoundState
import com.component.common.data.model.Suit
import com.component.common.data.model.TypeError
import com.component.common.data.wss.LivestreamGameAuthSourceImpl
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the table's jobs rest on: the roads and their matrices, the result parsing, the refusals on balance. */
@RunWith(RobolectricTestRunner::class)
class BCRRulesTest {

    private val P = GameResult.PLAYER
    private val B = GameResult.BANKER
    private val T = GameResult.TIE

    private fun round(result: GameResult) = BaccaratRound(result, PairsResult.NO, emptyList(), emptyList())

    /** Rounds oldest first, given to the builders newest first as the histories hold them. */
    private fun newestFirst(vararg results: GameResult) = results.map { round(it) }.reversed()

    private fun bigRoad(vararg results: GameResult) = AppUtils.mapHistoryToMatrix(newestFirst(*results))

    /** A big road column (index 0 newest) as its results from the top. */
    private fun column(matrix: List<List<BigRoadItem?>>, index: Int) = matrix[index].map { it?.baccaratRound?.gameResult }

    /** A derived road (depth x column, as the views draw it) as its colours by column: true red, false blue. */
    private fun colours(road: List<List<AppUtils.DerivedCell?>>): List<List<Boolean?>> =
        road[0].indices.map { c -> road.indices.mapNotNull { r -> road[r][c]?.isRed } }.filter { it.isNotEmpty() }

    @Test
    fun beadRoad_fillsSixAColumnFromTheLastAndPads() {
        val rounds = (1..8).map { round(if (it % 2 == 0) P else B) }
        val matrix = AppUtils.toBeadRoadMatrix(rounds)
        assertEquals(24, matrix.size)
        // The first six rounds fill column 1 in order; rounds seven and eight start column 0.
        assertEquals(rounds.subList(0, 6), matrix[1])
        assertEquals(listOf(rounds[6], rounds[7], null, null, null, null), matrix[0])
        assertTrue(matrix.drop(2).all { column -> column.all { it == null } })
        assertEquals(24, AppUtils.toBeadRoadMatrix(emptyList()).size)
        // More rounds than the columns hold are all kept.
        assertEquals(30, AppUtils.toBeadRoadMatrix(List(180) { round(P) }).size)
    }

    @Test
    fun bigRoad_streaksColumnsTiesAndTails() {
        // P P B P: two players down one column, then a banker column, then a player column (index 0 newest).
        val road = bigRoad(P, P, B, P)
        assertEquals(24, road.size)
        assertEquals(listOf(P, null, null, null, null, null), column(road, 0))
        assertEquals(listOf(B, null, null, null, null, null), column(road, 1))
        assertEquals(listOf(P, P, null, null, null, null), column(road, 2))
        assertTrue(road.drop(3).all { column -> column.all { it == null } })
        // A tie marks the cell before it; leading ties go with the first result.
        val ties = bigRoad(T, T, P, B)
        assertEquals(2, ties[1][0]!!.numberOfTie)
        assertEquals(0, ties[0][0]!!.numberOfTie)
        assertEquals(1, bigRoad(P, T, B)[1][0]!!.numberOfTie)
        // Seven players: six down, the seventh turns sideways along the bottom, and the next banker starts beside it.
        val tail = bigRoad(P, P, P, P, P, P, P, B)
        assertEquals(List(6) { P }, column(tail, 1))
        assertEquals(listOf(B, null, null, null, null, P), column(tail, 0))
        assertEquals(7, AppUtils.getBigRoadRowLength(1, tail))
        assertEquals(0, AppUtils.getBigRoadRowLength(5, tail))
        assertTrue(AppUtils.mapHistoryToMatrix(emptyList()).all { column -> column.all { it == null } })
    }

    @Test
    fun derivedRoads_compareColumnsOneTwoAndThreeBack() {
        // P P B B B P: big eye boy red (the column before is as deep), then blue twice.
        val (bigEye, small, cockroach) = AppUtils.generateDerivedRoadsFinal(bigRoad(P, P, B, B, B, P))
        assertEquals(listOf(listOf(true), listOf(false, false)), colours(bigEye))
        assertEquals(emptyList<List<Boolean?>>(), colours(small))
        assertEquals(emptyList<List<Boolean?>>(), colours(cockroach))
        // P B P B P: single columns all along, so every derived road that starts is red.
        val (eye2, small2, cock2) = AppUtils.generateDerivedRoadsFinal(bigRoad(P, B, P, B, P))
        assertEquals(listOf(listOf(true, true, true)), colours(eye2))
        assertEquals(listOf(listOf(true, true)), colours(small2))
        assertEquals(listOf(listOf(true)), colours(cock2))
        // Predict: a next player after P P B B B starts a column against lengths 3 and 2 (blue); a next banker goes
        // deeper than the column before (red).
        val history = newestFirst(P, P, B, B, B)
        assertEquals(false, AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(listOf(round(P)) + history)).bigEyeBoy)
        assertEquals(true, AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(listOf(round(B)) + history)).bigEyeBoy)
        assertNull(AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(history)).cockroachPig)
    }

    @Test
    fun derivedMatrix_growsDownTurnsAtTheBottomAndKeepsSixteenColumns() {
        val red = AppUtils.DerivedCell(true)
        val blue = AppUtils.DerivedCell(false)
        // Seven reds: six down, the seventh along the bottom; the blue then starts the next column at the top.
        val road = mapDerivedListToMatrix(List(7) { red } + blue).rotate90CounterClockwise()
        assertEquals(6, road.size)
        assertEquals(listOf(listOf(true, true, true, true, true, true), listOf(false, true)), colours(road))
        assertEquals(true, road[5][1]?.isRed)
        assertEquals(false, road[0][1]?.isRed)
        // Twenty alternating cells make twenty columns: the sixteen newest are kept.
        val many = mapDerivedListToMatrix(List(20) { if (it % 2 == 0) red else blue })
        assertEquals(16, many.size)
        assertEquals(16, many.count { column -> column[0] != null })
        assertEquals(16, mapDerivedListToMatrix(emptyList()).size)
    }

    @Test
    fun parser_readsResultsRoundsHistoriesAndBetHistory() {
        // result-pairs-player cards-banker cards-, a card s<suit>v<rank>.
        val banker = HomeParser.parseResult("2-3-s1v12:s2v5-s3v1:s4v13:s1v9-")!!
        assertEquals(B, banker.gameResult)
        assertEquals(PairsResult.BOTH, banker.pairsResult)
        assertEquals(listOf(Card(Suit.SPADES, Rank.QUEEN), Card(Suit.HEARTS, Rank.FIVE)), banker.playerCards)
        assertEquals(listOf(Card(Suit.DIAMONDS, Rank.ACE), Card(Suit.CLUBS, Rank.KING), Card(Suit.SPADES, Rank.NINE)), banker.bankerCards)
        // A bad card only shortens its hand; a bad result, pair code, a missing field or trailing dash rejects it.
        assertEquals(1, HomeParser.parseResult("1-0-s9v3:s1v14:s2v4-s1v1-")!!.playerCards.size)
        assertNull(HomeParser.parseResult("4-0-s1v1-s1v2-"))
        assertNull(HomeParser.parseResult("1-5-s1v1-s1v2-"))
        assertNull(HomeParser.parseResult("1-0-s1v1-"))
        assertNull(HomeParser.parseResult("1-0-s1v1-s1v2"))
        assertNull(HomeParser.parseResult(null))
        // A round message: state, totals by type, result.
        val live = with(HomeParser) {
            RoundResponse(101, 77L, "bcr-77", "result", TableBetsResponse(2, 3, 1, 4, 5), "Linh", 150, 1, 0, "bcr-76", "3-0-s1v2:s2v8-s3v10:s4v3-").toRound()
        }
        assertEquals(RoundState.ShowResults, live.state)
        assertEquals(15L, live.tableBets!!.getTotal())
        assertEquals(4L, live.tableBets!!.playerPair)
        assertEquals(T, live.result!!.gameResult)
        // The subscribe answer: the roads' rounds and the balance.
        val histories = with(HomeParser) {
            HistoriesResponse(100, "77778", null, "id", listOf(HistoryResponse("bcr-1", 1L, "1-1-s1v2:s2v2-s3v1:s4v3-"), HistoryResponse("bcr-0", 0L, "")), 150, 5_000_000.0, 2L, "room").toHistories()
        }
        assertEquals(5_000_000L, histories.balance)
        assertEquals("", histories.user)
        assertEquals(PairsResult.PLAYER, histories.histories[0].result!!.pairsResult)
        assertNull(histories.histories[1].result)
        // A bet round: its stakes, its total and the net of wins against stakes.
        fun be(option: String, amount: Long, win: Long?) = Be("WIN", "b", option, amount, win, "2026-01-01T10:00:05Z")
        val page = with(HomeParser) {
            BeHistoriesResponse(116, "ok", Rounds(listOf(
                Round(listOf(be("player", 100_000, 200_000), be("tie", 50_000, 0)), "1-0-s1v9:s2v10-s3v5:s4v2-", "FINISHED", null, null, 77L),
                Round(listOf(be("banker_pair", 100_000, null)), "1-0-s1v9:s2v10-s3v5:s4v2-", "FINISHED", null, null, 78L),
                Round(listOf(be("banker", 100_000, 0)), "", "BETTING", null, null, 79L),
            ), 12, 2, 5)).toBeHistories()
        }
        assertEquals(2, page.page)
        assertEquals(12, page.total)
        val (won, lost, pending) = page.listBeHistoryPerRound
        assertEquals(Status.WIN, won.status)
        assertEquals("77", won.roundNumber)
        assertEquals(listOf(BeType.Player, BeType.Tie), won.listBe.map { it.beType })
        assertEquals("150K", won.total)
        assertEquals("+50K", won.payment)
        assertEquals(Status.LOSE, lost.status)
        assertEquals(BeType.BankerPair, lost.listBe.single().beType)
        assertEquals("-100K", lost.payment)
        assertEquals(Status.PENDING, pending.status)
        assertNull(pending.result)
    }

    private val TOTALS = """{"player":0,"banker":0,"tie":0,"player_pair":0,"banker_pair":0}"""

    @Test
    fun betAgainAndDouble_refuseStakesAboveTheBalance() {
        val manager = BCRGameWssManagerImpl(
            LivestreamGameAuthSourceImpl(), HttpClient(OkHttp),
            ChipConfigManagerImpl(DataStoreManagerImpl(ApplicationProvider.getApplicationContext()))
        )
        val errors = Collections.synchronizedList(mutableListOf<Error>())
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { manager.channelError.collect { errors.add(it) } }
        fun settle(count: Int): Boolean = runBlocking {
            repeat(100) { if (errors.size >= count) return@runBlocking true; delay(20) }
            errors.size >= count
        }
        runBlocking {
            delay(100)
            // Balance 250 (the table's history message), a player stake of 300 this round.
            manager.handleReceiveFlows("""{"code":100,"tableId":"77778","user":"u","user_uuid":"id","history":[],"players":1,"balance":250.0,"roundNumber":1,"chatRoomId":"r","userBets":{}}""")
            manager.handleReceiveFlows("""{"message":"ok","bets":{"player":300},"code":103}""")
            manager.doubleBe()
        }
        // Doubling with a stake this round resends it: 300 is above 250.
        assertTrue(settle(1))
        runBlocking {
            // A new round moves the 300 to the last round's bets.
            manager.handleReceiveFlows("""{"code":101,"roundNumber":1,"state":"betting","tableBets":$TOTALS}""")
            manager.handleReceiveFlows("""{"code":101,"roundNumber":2,"state":"betting","tableBets":$TOTALS}""")
            manager.beAgain()
        }
        assertTrue(settle(2))
        runBlocking { manager.doubleBe() }
        // With no stake this round, doubling asks for twice the last round: 600.
        assertTrue(settle(3))
        assertTrue(errors.all { it.error == TypeError.NOT_ENOUGH_BALANCE })
        runBlocking {
            // A balance of 500 covers the last round's 300 but not twice it.
            manager.handleReceiveFlows("""{"code":102,"balance":500,"time":"t"}""")
            manager.beAgain()
            delay(300)
        }
        assertEquals(3, errors.size)
        runBlocking { manager.doubleBe() }
        assertTrue(settle(4))
        scope.cancel()
        manager.onCleared()
    }
}
