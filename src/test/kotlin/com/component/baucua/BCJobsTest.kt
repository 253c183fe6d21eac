/*
 * Drives the bau cua table's jobs through BCTable's view models and checks what they produce. Each
 * test builds a BCTable and closes it with use, so every table ends with its test. Actions go in
 * through trySendAction, and results are read by polling home.state or details.state with until.
 * Because until returns false rather than throwing on timeout, every wait sits inside assertTrue.
 * The server's rounds run on its own timer, so the betting tests first wait for an open round with
 * betting(). The deposit test needs no table and reads AppNavViewModel's event flow directly.
 */
package com.component.baucua

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.CompositionLocalProvider
import coil.ImageLoader
import com.component.common.utils.remote_resources.LocalAssetImageLoader
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.component.baucua.data.model.BeType
import com.component.baucua.di.DataRepositoryModule
import com.component.baucua.presenter.screen.AppNavAction
import com.component.baucua.presenter.screen.AppNavEvent
import com.component.baucua.presenter.screen.AppNavViewModel
import com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewAction
import com.component.baucua.presenter.ui.home.HomeScreenAction
import com.component.baucua.presenter.ui.home.HomeScreenEvent
import com.component.baucua.presenter.ui.home.components.setting.InstructionView
import com.component.common.data.model.MessageType
import com.component.common.data.model.RoundState
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stub.server.calls.BauCuaCalls

/**
 * The table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class BCJobsTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Waits for a betting round with four seconds or more left, with the first chip of the list selected: the stand-in's rounds run
     * on the wall clock, and a bet may take a while to reach it on a loaded machine.
     */
    private fun BCTable.betting(): Boolean =
        until(40.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 4 && home.state.listBeChip.isNotEmpty() }

    /**
     * first throws if the chip is not in the list, so callers first wait for the list to hold it.
     * The wait that follows lets the state show the new selection before the next action reads it.
     */
    private fun BCTable.selectChip(chip: ChipType) {
        home.trySendAction(HomeScreenAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    /**
     * first throws if no bet field of that type is listed.
     */
    private fun BCTable.stake(type: BeType) = home.state.beDetailList.first { it.beType == type }.userBeAmount

    @Test
    fun watchDealer_playerPageAnswersAndVolumeToggles() = BCTable().use { table ->
        val home = table.home
        // The page's address arrives with the table's state, so it is empty until then.
        assertTrue(table.until { home.state.liveStreamHost.isNotEmpty() })
        // A plain HTTP call outside the app, checking that the address answers with a page for
        // this table's id.
        val page = OkHttpClient().newCall(Request.Builder().url(home.state.liveStreamHost).build()).execute()
        assertTrue(page.body!!.string().contains("bc_${BauCuaCalls.TABLE_ID}"))
        home.trySendAction(HomeScreenAction.OnVolumeClick)
        // Waits for isVolumeOn to be true after a single click.
        assertTrue(table.until { home.state.isVolumeOn })
    }

    @Test
    fun placeBet_refusesAChipAboveTheBalance() = BCTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeScreenAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        // The Fish bet is refused on the screen side, so the stake asserted next stays at 0.
        home.trySendAction(HomeScreenAction.OnClickBe(BeType.Fish))
        assertTrue(table.until { home.state.errorToast == ErrorToast.NotEnoughBalance })
        assertEquals(0L, table.stake(BeType.Fish))
    }

    @Test
    fun roads_listTheFinishedRoundsResults() = BCTable().use { table ->
        val home = table.home
        val details = table.details
        assertTrue(table.until { home.state.roundState != null })
        // Histories need a round to finish on the server's timer, hence the longer wait of 40
        // seconds.
        assertTrue(table.until(40.0) { details.state.histories.isNotEmpty() })
        val first = details.state.histories.first()
        // Each finished round holds three dice.
        assertEquals(3, first.result.size)
    }

    @Test
    fun settings_saveChipsVoiceAndEffect() = BCTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.listBeChip.isNotEmpty() })
        // Only indices 0 and 9 are selected. The next wait expects exactly Chip10 and Chip50000,
        // in that order.
        val chips = initialChips.mapIndexed { index, chip -> chip.copy(isSelected = index == 0 || index == 9) }
        home.trySendAction(HomeScreenAction.SaveDataBottomSheet(chips, 0.2f, 0.8f))
        assertTrue(table.until { home.state.listBeChip.map { it.chipType } == listOf(ChipType.Chip10, ChipType.Chip50000) && home.state.currentVoice == 0.2f })
        // Reads the values back from the settings store, not from the view model's state.
        runBlocking {
            assertEquals(0.2f, table.settings.getVoice())
            assertEquals(0.8f, table.settings.getCurrentEffect())
        }
    }

    @Test
    fun errors_conflictMaintenanceProhibitedAndLostConnection() {
        BCTable().use { table ->
            val home = table.home
            assertTrue(table.until { home.state.roundState != null })
            // The same token opens a second socket: the first one is told of the conflict.
            val second = DataRepositoryModule.provideIsolatedGameWSSManager(table.cacheManager, table.authSource, table.settings)
            second.connect()
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TokenConflict })
            // Closes the second socket before the network test, so only the table's socket stays
            // open.
            second.onCleared()
            // The system reports the network lost.
            val connectivity = table.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Calls onLost on every callback registered with the shadow ConnectivityManager, for a
            // network with id 1.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            // On failure, the message shows the callback count and the whole state.
            assertTrue("${shadowOf(connectivity).networkCallbacks.size} ${home.state}", table.until { home.state.dialogError == DialogError.WithContent.LostConnection })
        }
        // A table opened with the token "blocked-1", whose bet must end in TransactionProhibited.
        BCTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            home.trySendAction(HomeScreenAction.OnClickBe(BeType.Shrimp))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
        // The property is set before the BCTable is built. The finally block clears it even when
        // an assertion fails, so later tests do not start in maintenance.
        System.setProperty("stub.bc.maintenance", "true")
        try {
            BCTable().use { table ->
                val home = table.home
                assertTrue(table.until { home.state.errorToast == ErrorToast.Maintenance })
            }
        } finally {
            System.clearProperty("stub.bc.maintenance")
        }
    }

    @Test
    fun deposit_balanceClickBecomesTheDepositEvent() {
        val model = AppNavViewModel()
        model.trySendAction(AppNavAction.DisplayDeposit)
        // Takes the first event, and the timeout fails the test instead of waiting for ever.
        val event = runBlocking { withTimeout(5_000) { model.eventFlow.first() } }
        assertEquals(AppNavEvent.DisplayDeposit, event)
    }
}
