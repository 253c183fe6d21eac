/*
 * Checks the sicbo table's rules and one manager path: round and history messages parsed by the
 * HomeParser extensions, the bet-type name table with its big, small and triple predicates, the
 * multiplier and table-total mapping, per-round bet records, and the balance refusals of bet again
 * and double. The first four tests build responses with Gson or constructors and compare the
 * parser output field by field; they share only the list of every bet type. The last test drives a
 * real SBGameWssManagerImpl by passing raw socket messages to handleReceiveFlows in a set order
 * (table history with the balance, then bets, then rounds) and gathers the errors it emits on a
 * background scope.
 */
package com.component.sicbo

import androidx.test.core.app.ApplicationProvider
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.data.manager.setting.ChipConfigManagerImpl
import com.component.common.data.model.Error
import com.component.common.data.model.RoundState
import com.component.common.data.model.TypeError
import com.component.common.data.wss.LivestreamGameAuthSourceImpl
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.sicbo.data.manager.wss.SBGameWssManagerImpl
import com.component.sicbo.data.model.BeAmount
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Status
import com.component.sicbo.data.parser.HomeParser.toBeHistoryPerRound
import com.component.sicbo.data.parser.HomeParser.toHistory
import com.component.sicbo.data.parser.HomeParser.toMultipliers
import com.component.sicbo.data.parser.HomeParser.toRound
import com.component.sicbo.network.response.Bet
import com.component.sicbo.network.response.MultipliersResponse
import com.component.sicbo.network.response.RoundData
import com.component.sicbo.network.response.RoundResponse
import com.component.sicbo.network.response.TableBetsResponse
import com.google.gson.Gson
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the table's jobs rest on: the dice results, the bet names and win rules, the multipliers, the bet
 * records, and the refusals on balance. */
@RunWith(RobolectricTestRunner::class)
class SBRulesTest {

    /**
     * Every bet type, taken from the initial amount list; the tests treat it as the full set, so
     * the name round trip and the multiplier coverage check run over each type.
     */
    private val allTypes = BeAmount.INITIAL_LIST.map { it.type }

    @Test
    fun diceResults_parseFromTheirDigits() {
        // A result-state round with table bets on big and on face four; the result comes as a
        // string of three digits, one for each die.
        val json = """{"code":101,"roundNumber":7,"roundId":"sb-7","state":"result","tableBets":{"big":300,"dice:4":20},
            "dealerName":"Lan","players":3,"qbPlayerCount":1,"timer":0,"result":"356","lastRoundId":"sb-6"}"""
        // Gson fills the response and toRound maps it; the state string "result" is expected to
        // become ShowResults.
        val round = Gson().fromJson(json, RoundResponse::class.java).toRound()
        assertEquals(listOf(3, 5, 6), round.result)
        assertEquals(RoundState.ShowResults, round.state)
        assertEquals(300L, round.tableBets?.big)
        // The JSON key "dice:4" lands in the dice4 field.
        assertEquals(20L, round.tableBets?.dice4)
        // The total is the sum of the table bets: 300 + 20 = 320.
        assertEquals(320L, round.tableBets?.total)
        // No multipliers and no result yet: an empty list and no roll.
        assertTrue(round.multipliers.isEmpty())
        // Removing the result key together with its comma keeps the JSON valid and leaves the
        // field null, which toRound carries through as a null roll rather than an empty list.
        val open = Gson().fromJson(json.replace(""""result":"356",""", ""), RoundResponse::class.java).toRound()
        assertNull(open.result)
        // History entries use the same digit encoding: "112" gives dice 1, 1, 2.
        assertEquals(listOf(1, 1, 2), HistoryResponse("sb-1", 1, "112").toHistory().result)
    }

    @Test
    fun betNames_roundTripAndWinRules() {
        // A bet type added or removed changes this count, and with it the coverage check in the
        // multiplier test.
        assertEquals(52, allTypes.size)
        // Each type's name maps back to that same type, so getBeName and getBeTypeFromString stay
        // inverse over the whole set.
        allTypes.forEach { assertEquals(it, BeType.getBeTypeFromString(BeType.getBeName(it))) }
        // The capitalised "Small" is not a name in the table, so the lookup returns null rather
        // than a fallback type.
        assertNull(BeType.getBeTypeFromString("Small"))
        // A triple is neither big nor small; big is 11 to 17, small 4 to 10.
        assertTrue(BeType.isTai(listOf(6, 5, 1)) && !BeType.isXiu(listOf(6, 5, 1)))
        // 1 + 2 + 3 = 6 falls in 4 to 10.
        assertTrue(BeType.isXiu(listOf(1, 2, 3)) && !BeType.isTai(listOf(1, 2, 3)))
        // 4 + 4 + 4 = 12 would be big by its sum alone, but the triple rule overrides it.
        assertTrue(BeType.isBao(listOf(4, 4, 4)) && !BeType.isTai(listOf(4, 4, 4)) && !BeType.isXiu(listOf(4, 4, 4)))
        // An empty roll matches none of the three, so the predicates return false on it rather
        // than throwing or reading a zero sum as small.
        assertFalse(BeType.isBao(emptyList()) || BeType.isTai(emptyList()) || BeType.isXiu(emptyList()))
        // The totals' payouts are symmetric around 10.5, and only 4 to 17 are totals to bet on.
        (4..17).forEach { total ->
            val type = BeType.getValueToBeType(total)!!
            // Each total is paired with 21 minus itself: 4 with 17, 9 with 12, 10 with 11.
            assertEquals(BeType.getWinRatioFromBeType(type), BeType.getWinRatioFromBeType(BeType.getValueToBeType(21 - total)))
        }
        // Ratios are strings of the form "1:n", so callers show or compare them as text.
        assertEquals("1:51", BeType.getWinRatioFromBeType(BeType.Point4))
        assertEquals("1:7", BeType.getWinRatioFromBeType(BeType.Point10))
        // The elvis operator chains both lookups, so the assertion holds only if 3 and 18, the
        // values just outside the range, both give null.
        assertNull(BeType.getValueToBeType(3) ?: BeType.getValueToBeType(18))
        // Big gets no ratio from this lookup, so callers must handle null for types that are not
        // totals.
        assertNull(BeType.getWinRatioFromBeType(BeType.Big))
    }

    @Test
    fun multipliers_takeEachFaceFromItsFirstCountAndDefaultToZero() {
        // Face 1 has no single-die count here, so its two-dice count of 2 is taken and dice13 is
        // ignored; face 6 has only its single-die count; an explicit null pair count is passed as
        // well.
        val multipliers = MultipliersResponse(dice12 = 2, dice13 = 3, dice61 = 4, point4 = 50, pair12 = null).toMultipliers()
        // The mapped list covers every bet type, whether or not its count was set.
        assertEquals(allTypes.toSet(), multipliers.map { it.beType }.toSet())
        val byType = multipliers.associateBy { it.beType }
        // One face shows on one, two or three dice: the first count that has a value is taken, and named.
        assertEquals(2L, byType[BeType.Dice1]!!.value)
        assertEquals(2, byType[BeType.Dice1]!!.pairNum)
        // Face 6 takes its single-die count of 4, so pairNum records 1.
        assertEquals(4L, byType[BeType.Dice6]!!.value)
        assertEquals(1, byType[BeType.Dice6]!!.pairNum)
        // Face 2 has no count at all: its value defaults to 0 and pairNum stays null, which
        // distinguishes an unset face from one that has a count.
        assertEquals(0L, byType[BeType.Dice2]!!.value)
        assertNull(byType[BeType.Dice2]!!.pairNum)
        assertEquals(50L, byType[BeType.Point4]!!.value)
        // A null pair count is read as 0, the same as an absent one.
        assertEquals(0L, byType[BeType.Pair12]!!.value)
        // The table's totals by bet, one entry a type, each from its own field.
        val totals = Gson().fromJson("""{"big":1,"s_pair:3":2,"s_triple:6":3,"points:17":4,"pair:56":5,"triple":6}""",
            TableBetsResponse::class.java).let { response -> with(com.component.sicbo.data.parser.HomeParser) { response.toTableBets() } }
        // Table totals reuse the multiplier mapping, so each type's table total ends up in value.
        val table = totals.toMultipliers().associate { it.beType to it.value }
        // Zeros are filtered out, so the check requires exactly these six types to carry their
        // JSON amounts and no other type to pick up a value.
        assertEquals(mapOf(BeType.Big to 1L, BeType.Spair3 to 2L, BeType.Striple6 to 3L, BeType.Point17 to 4L, BeType.Pair56 to 5L,
            BeType.Triple to 6L), table.filterValues { it != 0L })
        // 1 + 2 + 3 + 4 + 5 + 6 = 21.
        assertEquals(21L, totals.total)
    }

    @Test
    fun betRecord_groupsBetsByKindAndNetsTheRound() {
        // Every bet carries status "WIN", so the LOSE asserted below must be worked out from the
        // amounts, not copied from the status.
        fun bet(option: String, amount: Long, win: Long?) = Bet("WIN", option, option, amount, win, "2026-12-16T10:00:00Z")
        // One bet per group, with small added to big's group: stakes add to 100 + 50 + 7 × 10 =
        // 220 and wins to 200 + 0 + 10 = 210, with each null win counting as nothing.
        val bets = listOf(
            bet("even", 100, 200), bet("big", 50, 0), bet("points:9", 10, null), bet("dice:4", 10, 10),
            bet("pair:12", 10, null), bet("s_pair:3", 10, null), bet("s_triple:2", 10, null), bet("triple", 10, null),
            bet("small", 10, null),
        )
        // The result arrives as a digit string and the round number as an Int; the record stores
        // the number as text.
        val round = RoundData(bets, "446", "FINISHED", null, emptyList(), 42).toBeHistoryPerRound()
        assertEquals("42", round.roundNumber)
        assertEquals(listOf(BeType.Even), round.listEvenOdd.map { it.beType })
        // Big and small share one group and keep their input order.
        assertEquals(listOf(BeType.Big, BeType.Small), round.listBigSmall.map { it.beType })
        assertEquals(listOf(BeType.Point9), round.listSumPoint.map { it.beType })
        assertEquals(listOf(BeType.Dice4), round.listOneDice.map { it.beType })
        assertEquals(listOf(BeType.Pair12), round.listTwoDice.map { it.beType })
        assertEquals(listOf(BeType.Spair3), round.listPair.map { it.beType })
        assertEquals(listOf(BeType.Striple2), round.listTriple.map { it.beType })
        // The any-triple bet is held on its own, outside the list of specific triples.
        assertEquals(BeType.Triple, round.anyTriple?.beType)
        // "446" parses to the dice 4, 4, 6.
        assertEquals(listOf(4, 4, 6), round.result)
        // 210 won against 220 staked: a loss of 10.
        assertEquals(Status.LOSE, round.status)
        // The sign comes before the formatted amount: 210 - 220 gives "-" followed by 10.
        assertEquals("-" + 10L.toCurrencyFormat(), round.payment)
        // The total is the amount staked, 220, not the amount won.
        assertEquals(220L.toCurrencyFormat(), round.total)
        // Breaking even counts as a win.
        val even = RoundData(listOf(bet("odd", 100, 100)), "123", "FINISHED", null, emptyList(), 43).toBeHistoryPerRound()
        // 100 staked and 100 returned nets 0, and the comparison counts that as a win.
        assertEquals(Status.WIN, even.status)
        // A net of zero is shown with a plus sign.
        assertEquals("+" + 0L.toCurrencyFormat(), even.payment)
    }

    @Test
    fun betAgainAndDouble_refuseStakesAboveTheBalance() {
        // The manager is built directly, and its messages are passed straight into
        // handleReceiveFlows rather than arriving over a socket.
        val manager = SBGameWssManagerImpl(
            LivestreamGameAuthSourceImpl(), HttpClient(OkHttp),
            ChipConfigManagerImpl(DataStoreManagerImpl(ApplicationProvider.getApplicationContext()))
        )
        // The list is synchronised because the collector adds from an IO thread while the test
        // thread reads its size.
        val errors = Collections.synchronizedList(mutableListOf<Error>())
        val scope = CoroutineScope(Dispatchers.IO)
        // The collector runs for the whole test and is cancelled at the end; the delay below gives
        // it time to start before the first message.
        scope.launch { manager.channelError.collect { errors.add(it) } }
        // Polls up to 100 times at 20 ms intervals, about two seconds, for at least count errors,
        // then checks once more.
        fun settle(count: Int): Boolean = runBlocking {
            repeat(100) { if (errors.size >= count) return@runBlocking true; delay(20) }
            errors.size >= count
        }
        // A betting round with no table bets; only the number and the id change between calls.
        fun round(number: Int) = """{"code":101,"roundNumber":$number,"roundId":"sb-$number","state":"betting","tableBets":{},
            "dealerName":"Lan","players":1,"qbPlayerCount":1,"timer":5,"lastRoundId":"sb-0"}"""
        runBlocking {
            delay(100)
            // Balance 250 (the table's history message), a stake of 300 on big this round.
            manager.handleReceiveFlows("""{"code":100,"tableId":"77783","user":"u","user_uuid":"id","history":[],"players":1,"balance":250.0,"roundNumber":1,"chatRoomId":"r","userBets":{}}""")
            manager.handleReceiveFlows("""{"message":"ok","bets":{"big":300},"code":103}""")
            manager.doubleBe()
        }
        // Doubling with a stake this round resends it: 300 is above 250.
        assertTrue(settle(1))
        runBlocking {
            // A new round moves the 300 to the last round's bets.
            manager.handleReceiveFlows(round(1))
            // The second round message is what counts as a new round; bet again then asks for the
            // last round's 300 against the balance of 250.
            manager.handleReceiveFlows(round(2))
            manager.beAgain()
        }
        // Bet again with 300 against 250 gives the second refusal.
        assertTrue(settle(2))
        runBlocking { manager.doubleBe() }
        // With no stake this round, doubling asks for twice the last round: 600.
        assertTrue(settle(3))
        // Each refusal so far is the balance error and nothing else.
        assertTrue(errors.all { it.error == TypeError.NOT_ENOUGH_BALANCE })
        runBlocking {
            // A balance of 500 covers the last round's 300 but not twice it.
            manager.handleReceiveFlows("""{"code":102,"balance":500,"time":"t"}""")
            // Code 102 updates only the balance; 300 is at most 500, so bet again is accepted.
            manager.beAgain()
            // There is no error to wait for, so a fixed delay gives any refusal time to appear
            // before the count is checked.
            delay(300)
        }
        // Still three, which confirms bet again went through.
        assertEquals(3, errors.size)
        runBlocking { manager.doubleBe() }
        // Twice 300 is 600, which is above 500: the fourth refusal.
        assertTrue(settle(4))
        // The collector is stopped before the manager is cleared.
        scope.cancel()
        manager.onCleared()
    }
}
