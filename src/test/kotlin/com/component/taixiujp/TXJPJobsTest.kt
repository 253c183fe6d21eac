/*
 * Runs the taixiu jackpot table end to end through TXJPTable and checks what the user would see in
 * the home view model's state after HomeActions are sent. Most tests follow the same order: wait
 * with until for a betting round and the chip list, change settings or select a chip, act, then
 * poll the state for the resulting toast, dialog or stake. Dice for a round are fixed through
 * system properties, and tearDown clears them so one test's dice do not carry into the next. The
 * road test bypasses the timed rounds and passes raw socket messages to the manager directly.
 */
package com.component.taixiujp

import android.content.Context
import android.net.ConnectivityManager
import com.component.common.data.model.RoundState
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.taixiujp.data.manager.TXJPGameWssManagerImpl
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.di.DataRepositoryModule
import com.component.taixiujp.presenter.home.HomeAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.calls.TaiXiuJPCalls

/**
 * The table's refusals, errors and saved settings, through its view models against the stand-in server (config links,
 * both sockets, rounds on the stand-in's timer); the jobs run from the start: LiveTablesStartTest.taiXiuJackpot, and
 * the widget's WidgetsStartTest.taiXiuJackpot.
 */
@RunWith(RobolectricTestRunner::class)
class TXJPJobsTest {

    /**
     * Runs after every test, passed or failed, so a property set during one test never reaches the
     * next.
     */
    @After
    fun tearDown() {
        listOf("stub.txjp.dice", "stub.txjp.reels").forEach { System.clearProperty(it) }
    }

    /** Waits for a betting round with time left, with the chip list in place. */
    private fun TXJPTable.betting(): Boolean =
        until(15.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 && home.state.listBeChip.isNotEmpty() }

    /**
     * Sends the selection, then waits until that chip is the selected one, so a bet sent straight
     * after uses it; first throws if the chip is not in the list.
     */
    private fun TXJPTable.selectChip(chip: ChipType) {
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    /**
     * The user's own stake on one field, read from the view state; first throws if that field is
     * absent.
     */
    private fun TXJPTable.stake(type: BeType) = home.state.beDetailList.first { it.beType == type }.userBeAmount

    @Test
    fun placeBet_refusesAChipAboveTheBalance() = TXJPTable().use { table ->
        val home = table.home
        // The chip and bet actions below need a betting round with at least two seconds left.
        assertTrue(table.betting())
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        // Saving settings is asynchronous, so the test waits for the large chip to appear before
        // selecting it.
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Small))
        // The refusal appears as a toast within three seconds.
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
        // Nothing was staked on Small.
        assertEquals(0L, table.stake(BeType.Small))
    }

    @Test
    fun betAgain_refusedBeyondTheBalance() = TXJPTable().use { table ->
        // 1, 2, 3: Small and Even; a stake of the whole balance on Big is lost.
        System.setProperty("stub.txjp.dice", "1,2,3")
        val home = table.home
        assertTrue(table.betting())
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip5000 } })
        table.selectChip(ChipType.Chip5000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Big))
        // One chip stakes the whole starting balance, leaving the balance at 0.
        assertTrue(table.until { table.stake(BeType.Big) == TaiXiuJPCalls.START_BALANCE && home.state.balance == 0L })
        // The current round is recorded so the wait below can detect a new one.
        val round = home.state.roundId
        // Up to 20 seconds, to span this round's result and the start of the next betting round.
        assertTrue(table.until(20.0) { home.state.roundId != round && home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 })
        // Last round's 5,000,000 again, against a balance of nothing: refused before anything is sent.
        home.trySendAction(HomeAction.OnClickBeAgain)
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
        // The stake on Big starts at 0 in the new round and stays there.
        assertEquals(0L, table.stake(BeType.Big))
    }

    @Test
    fun finishedRound_leadsAFullRoad() = TXJPTable().use { table ->
        val manager = table.gameWss as TXJPGameWssManagerImpl
        // The table's last 60 rounds, newest first; then round 61 ends.
        val history = (60 downTo 1).joinToString(",") { """{"roundId":"r$it","roundNumber":$it,"result":"1,2,3"}""" }
        val road = runBlocking {
            // Code 100 loads the history and code 104 ends round r61.
            manager.handleReceiveFlows("""{"code":100,"tableId":"77782","user":"u","user_uuid":"id","history":[$history],"players":1,"balance":0.0,"roundNumber":61,"chatRoomId":"r"}""")
            manager.handleReceiveFlows("""{"code":104,"roundId":"r61","tableId":"77782","result":"6,5,4"}""")
            // Takes the histories flow's current value after both messages; !! asserts that it is
            // not null.
            manager.histories.first()!!.histories
        }
        // 61 rounds go in and 60 are kept, so one is dropped to make room.
        assertEquals(60, road.size)
        assertEquals(listOf("r61", "r60"), road.take(2).map { it.roundId })
    }

    @Test
    fun settings_saveTheChipsShownAndTheVolumes() = TXJPTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.listBeChip.isNotEmpty() })
        // Only the first and tenth chips are selected.
        val chips = initialChips.mapIndexed { index, chip -> chip.copy(isSelected = index == 0 || index == 9) }
        home.trySendAction(HomeAction.SaveDataBottomSheet(chips, 0.2f, 0.8f))
        // The shown chips follow the selection in order, and the voice volume updates as well.
        assertTrue(table.until { home.state.listBeChip.map { it.chipType } == listOf(ChipType.Chip10, ChipType.Chip50000) && home.state.currentVoice == 0.2f })
        // The volume is stored in settings, not only held in the view state.
        runBlocking { assertEquals(0.2f, table.settings.getVoice()) }
    }

    @Test
    fun errors_conflictProhibitedAndLostConnection() {
        TXJPTable().use { table ->
            val home = table.home
            // Any round state shows that the game socket is up.
            assertTrue(table.until { home.state.roundState != null })
            // The same token opens a second socket: the first one is told of the conflict.
            val second = DataRepositoryModule.provideIsolatedGameWSSManager(table.cacheManager, table.authSource, table.settings)
            second.connect()
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TokenConflict })
            // The second socket is closed so the next step depends only on the network.
            second.onCleared()
            val connectivity = table.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Every registered network callback is told the network is lost, as the system does on
            // a disconnect.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.LostConnection })
        }
        // A table whose token the server refuses to let bet.
        TXJPTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            // A small chip, so that any refusal cannot be for lack of balance.
            table.selectChip(ChipType.Chip100)
            home.trySendAction(HomeAction.OnClickBe(BeType.Big))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
    }
}
