package com.component.rongho

import androidx.test.core.app.ApplicationProvider
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.data.manager.setting.ChipConfigManagerImpl
import com.component.common.data.model.Card
import com.component.common.data.model.Error
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.data.model.TypeError
import com.component.common.data.wss.LivestreamGameAuthSourceImpl
import com.component.common.network.model.response.HistoryResponse
import com.component.rongho.data.manager.manager.RHGameWssManagerImpl
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.data.manager.model.Status
import com.component.rongho.data.manager.parser.HomeParser
import com.component.rongho.network.response.Be
import com.component.rongho.network.response.FinishRoundResponse
import com.component.rongho.network.response.Round
import com.component.rongho.util.AppUtils
import com.component.rongho.util.AppUtils.rotate90CounterClockwise
import com.component.rongho.util.mapDerivedListToMatrix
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
class RHRulesTest {

    private val D = GameResult.DRAGON
    private val T = GameResult.TIGER
    private val X = GameResult.TIE

    /** Rounds oldest first, given to the builders newest first as the histories hold them. */
    private fun newestFirst(vararg results: GameResult) = results.map { RHRound(it, null, null) }.reversed()

    private fun bigRoad(vararg results: GameResult) = AppUtils.mapHistoryToMatrix(newestFirst(*results))

    /** A big road column (index 0 newest) as its results from the top. */
    private fun column(matrix: List<List<com.component.rongho.presenter.home.model.BigRoadItem?>>, index: Int) =
        matrix[index].map { it?.rhRound?.gameResult }

    /** A derived road (depth x column, as the views draw it) as its colours by column: true red, false blue. */
    private fun colours(road: List<List<AppUtils.DerivedCell?>>): List<List<Boolean?>> =
        road[0].indices.map { c -> road.indices.mapNotNull { r -> road[r][c]?.isRed } }.filter { it.isNotEmpty() }

    @Test
    fun beadRoad_fillsSixARowFromTheBottomRowAndPads() {
        val rounds = (1..8).map { RHRound(if (it % 2 == 0) D else T, null, null) }
        val matrix = AppUtils.toBeadRoadMatrix(rounds)
        assertEquals(24, matrix.size)
        // The first six rounds fill row 1 in order; rounds seven and eight start row 0.
        assertEquals(rounds.subList(0, 6), matrix[1])
        assertEquals(listOf(rounds[6], rounds[7], null, null, null, null), matrix[0])
        assertTrue(matrix.drop(2).all { row -> row.all { it == null } })
        assertEquals(24, AppUtils.toBeadRoadMatrix(emptyList()).size)
        // More rounds than rows hold are all kept.
        assertEquals(30, AppUtils.toBeadRoadMatrix(List(180) { RHRound(D, null, null) }).size)
    }

    @Test
    fun bigRoad_streaksColumnsTiesAndTails() {
        // D D T D: two dragons down one column, then a tiger column, then a dragon column (index 0 newest).
        val road = bigRoad(D, D, T, D)
        assertEquals(24, road.size)
        assertEquals(listOf(D, null, null, null, null, null), column(road, 0))
        assertEquals(listOf(T, null, null, null, null, null), column(road, 1))
        assertEquals(listOf(D, D, null, null, null, null), column(road, 2))
        assertTrue(road.drop(3).all { row -> row.all { it == null } })
        // A tie marks the cell before it; leading ties go with the first result.
        val ties = bigRoad(X, X, D, T)
        assertEquals(2, ties[1][0]!!.numberOfTie)
        assertEquals(0, ties[0][0]!!.numberOfTie)
        assertEquals(1, bigRoad(D, X, T)[1][0]!!.numberOfTie)
        // Seven dragons: six down, the seventh turns right along the bottom, and the next tiger starts beside it.
        val tail = bigRoad(D, D, D, D, D, D, D, T)
        assertEquals(List(6) { D }, column(tail, 1))
        assertEquals(listOf(T, null, null, null, null, D), column(tail, 0))
        assertEquals(7, AppUtils.getBigRoadRowLength(1, tail))
        assertEquals(0, AppUtils.getBigRoadRowLength(5, tail))
        assertTrue(AppUtils.mapHistoryToMatrix(emptyList()).all { row -> row.all { it == null } })
    }

    @Test
    fun bigRoad_countsAStreakThatTurnsAboveAnOlderTail() {
        // Seven dragons leave a tail along the bottom; after a tiger, five dragons go down the next column and the
        // sixth turns right at depth 4, since the older tail holds a dragon below it.
        val road = bigRoad(D, D, D, D, D, D, D, T, D, D, D, D, D, D)
        assertEquals(listOf(D, D, D, D, D, null), column(road, 1))
        assertEquals(listOf(null, null, null, null, D, null), column(road, 0))
        assertEquals(6, AppUtils.getBigRoadRowLength(1, road))
    }

    @Test
    fun derivedRoads_compareColumnsOneTwoAndThreeBack() {
        // D D T T T D: big eye boy red (the column before is as deep), blue (it ended one before), blue (lengths 3/2).
        val (bigEye, small, cockroach) = AppUtils.generateDerivedRoadsFinal(bigRoad(D, D, T, T, T, D))
        assertEquals(listOf(listOf(true), listOf(false, false)), colours(bigEye))
        assertEquals(emptyList<List<Boolean?>>(), colours(small))
        assertEquals(emptyList<List<Boolean?>>(), colours(cockroach))
        // D T D T D: single columns all along, so every derived road that starts is red.
        val (eye2, small2, cock2) = AppUtils.generateDerivedRoadsFinal(bigRoad(D, T, D, T, D))
        assertEquals(listOf(listOf(true, true, true)), colours(eye2))
        assertEquals(listOf(listOf(true, true)), colours(small2))
        assertEquals(listOf(listOf(true)), colours(cock2))
        // Predict: a next dragon after D D T T T starts a column against lengths 3 and 2 (blue); a next tiger goes
        // deeper than the column before (red).
        val history = newestFirst(D, D, T, T, T)
        assertEquals(false, AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(listOf(RHRound(D, null, null)) + history)).bigEyeBoy)
        assertEquals(true, AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(listOf(RHRound(T, null, null)) + history)).bigEyeBoy)
        assertNull(AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(history)).cockroachPig)
    }

    @Test
    fun derivedMatrix_growsDownTurnsAtTheBottomAndKeepsSixteenColumns() {
        val red = AppUtils.DerivedCell(true)
        val blue = AppUtils.DerivedCell(false)
        // Seven reds: six down, the seventh along the bottom; the blue then starts the next column at the top.
        val road = (List(7) { red } + blue).mapDerivedListToMatrix().rotate90CounterClockwise()
        assertEquals(6, road.size)
        assertEquals(listOf(listOf(true, true, true, true, true, true), listOf(false, true)), colours(road))
        assertEquals(true, road[5][1]?.isRed)
        assertEquals(false, road[0][1]?.isRed)
        // Twenty alternating cells make twenty columns: the sixteen newest are kept.
        val many = List(20) { if (it % 2 == 0) red else blue }.mapDerivedListToMatrix()
        assertEquals(16, many.size)
        assertEquals(16, many.count { row -> row[0] != null })
        assertEquals(16, emptyList<AppUtils.DerivedCell>().mapDerivedListToMatrix().size)
    }

    @Test
    fun parser_readsRoadResultsLiveCardsAndBetHistory() {
        // The road's form: result, then the dragon's card and the tiger's, each as s<suit>_<rank>.
        val road = HomeParser.toHistory(HistoryResponse("rh-1", 1L, "dragon-s1_12:s3_5")).result!!
        assertEquals(D, road.gameResult)
        assertEquals(Card(Suit.SPADES, Rank.QUEEN), road.dragonCard)
        assertEquals(Card(Suit.DIAMONDS, Rank.FIVE), road.tigerCard)
        assertEquals(Suit.CLUBS, HomeParser.toHistory(HistoryResponse("rh-2", 2L, "tie-s4_1:s9_1")).result!!.tigerCard!!.suit)
        assertEquals(GameResult.SUITED_TIE, HomeParser.toHistory(HistoryResponse("rh-3", 3L, "suited_tie-s2_7:s2_7")).result!!.gameResult)
        assertNull(HomeParser.toHistory(HistoryResponse("rh-4", 4L, "")).result!!.gameResult)
        // The live form: rank:suit, the suit counted from 1.
        val live = HomeParser.parseUpdatedResult(
            FinishRoundResponse(104, "rh-5", "314", "tie", null, mapOf("tiger" to "1:4", "dragon" to "13:2"))
        )!!
        assertEquals(X, live.gameResult)
        assertEquals(Card(Suit.CLUBS, Rank.ACE), live.tigerCard)
        assertEquals(Card(Suit.HEARTS, Rank.KING), live.dragonCard)
        assertNull(HomeParser.parseUpdatedResult(FinishRoundResponse(104, "rh-6", "314", null, null, null)))
        // A bet round: its stakes, its total, its earliest time and the net of wins against stakes.
        fun be(option: String, amount: Long, win: Long, at: String) = Be("WIN", "b", option, amount, win, at)
        val won = HomeParser.toBeHistoryPerRound(Round(listOf(be("dragon", 100_000, 200_000, "2026-01-01T10:00:05Z"),
            be("tie", 50_000, 0, "2026-01-01T10:00:01Z")), "dragon-s1_12:s3_5", "FINISHED", null, null, 77L))
        assertEquals(Status.WIN, won.status)
        assertEquals("77", won.roundNumber)
        assertEquals(listOf(BeType.Dragon, BeType.Tie), won.listBe.map { it.beType })
        assertEquals("150K", won.total)
        assertEquals("+50K", won.payment)
        val lost = HomeParser.toBeHistoryPerRound(Round(listOf(be("tiger", 100_000, 0, "t")), "dragon-s1_12:s3_5", "FINISHED", null, null, 78L))
        assertEquals(Status.LOSE, lost.status)
        assertEquals("-100K", lost.payment)
        val pending = HomeParser.toBeHistoryPerRound(Round(listOf(be("tiger", 100_000, 0, "t")), null, "BETTING", null, null, 79L))
        assertEquals(Status.PENDING, pending.status)
    }

    @Test
    fun betAgainAndDouble_refuseStakesAboveTheBalance() {
        val manager = RHGameWssManagerImpl(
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
            // Balance 250 (the table's history message), a dragon stake of 300 this round.
            manager.handleReceiveFlows("""{"code":100,"tableId":"314","user":"u","user_uuid":"id","history":[],"players":1,"balance":250.0,"roundNumber":1,"chatRoomId":"r","userBets":{}}""")
            manager.handleReceiveFlows("""{"message":"ok","bets":{"dragon":300},"code":103}""")
            manager.doubleBe()
        }
        // Doubling with a stake this round resends it: 300 is above 250.
        assertTrue(settle(1))
        runBlocking {
            // A new round moves the 300 to the last round's bets.
            manager.handleReceiveFlows("""{"code":101,"roundNumber":1,"state":"betting"}""")
            manager.handleReceiveFlows("""{"code":101,"roundNumber":2,"state":"betting"}""")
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

    @Test
    fun betAgain_inTheFirstRoundLeavesTheNextRoundAlone() {
        val manager = RHGameWssManagerImpl(
            LivestreamGameAuthSourceImpl(), HttpClient(OkHttp),
            ChipConfigManagerImpl(DataStoreManagerImpl(ApplicationProvider.getApplicationContext()))
        )
        val errors = Collections.synchronizedList(mutableListOf<Error>())
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { manager.channelError.collect { errors.add(it) } }
        runBlocking {
            delay(100)
            // The first round after joining: no last round's bets yet, so bet-again has nothing to send.
            manager.handleReceiveFlows("""{"code":100,"tableId":"314","user":"u","user_uuid":"id","history":[],"players":1,"balance":250.0,"roundNumber":1,"chatRoomId":"r","userBets":{}}""")
            manager.handleReceiveFlows("""{"code":101,"roundNumber":1,"state":"betting"}""")
            manager.beAgain()
            delay(100)
            // A dragon stake of 300 this round, then the next round: the earlier tap must not resend it.
            manager.handleReceiveFlows("""{"message":"ok","bets":{"dragon":300},"code":103}""")
            manager.handleReceiveFlows("""{"code":101,"roundNumber":2,"state":"betting"}""")
            delay(300)
        }
        assertEquals(0, errors.size)
        scope.cancel()
        manager.onCleared()
    }
}
