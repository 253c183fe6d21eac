package com.component.baccarat

import android.content.Context
import android.net.ConnectivityManager
import com.component.common.data.model.RoundState
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.di.DataRepositoryModule
import com.component.baccarat.presenter.home.HomeAction
import com.component.baccarat.presenter.home.expandable_view.BottomDetailsViewAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stub.server.calls.BaccaratCalls

/**
 * The baccarat table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class BCRJobsTest {

    /**
     * Waits for a betting round with four seconds or more left, with the chip list in place: the stand-in's rounds run
     * on the wall clock, and a bet may take a while to reach it on a loaded machine.
     */
    private fun BCRTable.betting(): Boolean =
        until(40.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 4 && home.state.listBeChip.isNotEmpty() }

    private fun BCRTable.selectChip(chip: ChipType) {
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    private fun BCRTable.stake(type: BeType) = home.state.beDetailList.first { it.beType == type }.userBeAmount

    @Test
    fun watchDealer_playerPageAnswersAndVolumeToggles() = BCRTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.liveStreamHost.isNotEmpty() })
        val page = OkHttpClient().newCall(Request.Builder().url(home.state.liveStreamHost).build()).execute()
        assertTrue(page.body!!.string().contains("bacca_${BaccaratCalls.TABLE_ID}"))
        home.trySendAction(HomeAction.OnVolumeClick)
        assertTrue(table.until { home.state.isVolumeOn })
    }

    @Test
    fun placeBet_sendsTheStakeAndRefusesAChipAboveTheBalance() = BCRTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip100)
        home.trySendAction(HomeAction.OnClickBe(BeType.Player))
        assertTrue(table.until { table.stake(BeType.Player) == 100_000L && home.state.balance == BaccaratCalls.START_BALANCE - 100_000 })
        assertEquals(100_000L, home.state.totalBe)
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Banker))
        assertTrue(table.until { home.state.errorToast == ErrorToast.NotEnoughBalance })
        assertEquals(0L, table.stake(BeType.Banker))
    }

    @Test
    fun followRound_showsTotalsCardsResultAndWin() = BCRTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip100)
        listOf(BeType.Player, BeType.Banker).forEach { home.trySendAction(HomeAction.OnClickBe(it)) }
        assertTrue(table.until { listOf(BeType.Player, BeType.Banker).all { type -> home.state.beDetailList.first { it.beType == type }.tableBeAmount == 100_000L } })
        // The result shows both hands; player pays 1:1, banker 0.95:1, a tie hands both stakes back.
        var won = 0L
        assertTrue(table.until(40.0) {
            if (home.state.isShowWinning) won = home.state.winningAmount
            home.state.roundState == RoundState.ShowResults && home.state.result != null && won > 0
        })
        val result = home.state.result!!
        assertTrue(result.playerCards.size >= 2 && result.bankerCards.size >= 2)
        val expected = when (result.gameResult) { GameResult.PLAYER -> 200_000L; GameResult.BANKER -> 195_000L; GameResult.TIE -> 200_000L }
        assertEquals(expected, won)
        assertTrue(table.until { home.state.balance == BaccaratCalls.START_BALANCE - 200_000 + expected })
    }

    @Test
    fun roads_listTheFinishedRoundsAndPredict() = BCRTable().use { table ->
        val details = table.details
        table.home
        assertTrue(table.until(40.0) { details.state.histories.isNotEmpty() })
        val finished = details.state.histories.first()
        assertTrue(finished.result!!.playerCards.size >= 2 && finished.result!!.bankerCards.size >= 2)
        val count = details.state.histories.size
        // Predict puts a player win at the head of the road for a moment.
        details.trySendAction(BottomDetailsViewAction.OnPredictClicked(true))
        assertTrue(table.until { details.state.histories.size == count + 1 && details.state.histories.first().result?.isPredict == true })
        assertTrue(table.until { details.state.histories.none { it.result?.isPredict == true } })
    }

    @Test
    fun settings_saveChipsVoiceAndEffect() = BCRTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.listBeChip.isNotEmpty() })
        val chips = initialChips.mapIndexed { index, chip -> chip.copy(isSelected = index == 0 || index == 9) }
        home.trySendAction(HomeAction.SaveDataBottomSheet(chips, 0.2f, 0.8f))
        assertTrue(table.until { home.state.listBeChip.map { it.chipType } == listOf(ChipType.Chip10, ChipType.Chip50000) && home.state.currentVoice == 0.2f })
        runBlocking {
            assertEquals(0.2f, table.settings.getVoice())
            assertEquals(0.8f, table.settings.getCurrentEffect())
        }
    }

    @Test
    fun errors_conflictMaintenanceProhibitedAndLostConnection() {
        BCRTable().use { table ->
            val home = table.home
            assertTrue(table.until { home.state.roundState != null })
            // The same token opens a second socket: the first one is told of the conflict.
            val second = DataRepositoryModule.provideIsolatedGameWSSManager(table.cacheManager, table.authSource, table.settings)
            second.connect()
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TokenConflict })
            second.onCleared()
            // The system reports the network lost.
            val connectivity = table.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.LostConnection })
        }
        BCRTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            home.trySendAction(HomeAction.OnClickBe(BeType.Player))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
        System.setProperty("stub.bcr.maintenance", "true")
        try {
            BCRTable().use { table ->
                val home = table.home
                assertTrue(table.until { home.state.errorToast == ErrorToast.Maintenance })
            }
        } finally {
            System.clearProperty("stub.bcr.maintenance")
        }
    }
}
