package com.component.xocdia

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import coil.ImageLoader
import com.component.common.data.model.RoundState
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.remote_resources.LocalAssetImageLoader
import com.component.xocdia.data.model.BeType
import com.component.xocdia.di.DataRepositoryModule
import com.component.xocdia.presenter.ui.home.HomeAction
import com.component.xocdia.presenter.ui.home.component.FirstStatistic
import com.component.xocdia.presenter.ui.home.component.mapHistoryToMatrix
import kotlinx.coroutines.runBlocking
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
import stub.server.calls.XocDiaCalls

/**
 * The table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class XDJobsTest {

    /**
     * Only the road test sets content through this rule; the socket tests run with it in place but
     * never touch it.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** Waits for a betting round with time left, with the chip list in place. */
    private fun XDTable.betting(): Boolean =
        until(15.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 && home.state.listBeChip.isNotEmpty() }

    /**
     * Sends the select action with the listed chip of that type, then waits until the state marks
     * that type as the selected one.
     */
    private fun XDTable.selectChip(chip: ChipType) {
        // first throws NoSuchElementException when the type is not listed, so a caller waits for
        // the chip to appear before selecting it.
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    /**
     * A field's own stake as the view state shows it; first throws if the field is absent from the
     * detail list.
     */
    private fun XDTable.stake(type: BeType) = home.state.beDetailList.first { it.beType == type }.userBeAmount

    @Test
    fun watchDealer_playerPageAnswersAndVolumeToggles() = XDTable().use { table ->
        val home = table.home
        // The page request below needs a non-empty host, so the test waits for the config links to
        // fill it.
        assertTrue(table.until { home.state.liveStreamHost.isNotEmpty() })
        val page = OkHttpClient().newCall(Request.Builder().url(home.state.liveStreamHost).build()).execute()
        assertTrue(page.body!!.string().contains("xd_${XocDiaCalls.TABLE_ID}"))
        // One toggle is expected to leave the volume on.
        home.trySendAction(HomeAction.OnVolumeClick)
        assertTrue(table.until { home.state.isVolumeOn })
    }

    @Test
    fun placeBet_refusesAChipAboveTheBalance() = XDTable().use { table ->
        val home = table.home
        // A betting round with at least 2 seconds left, so the click lands before the round
        // closes.
        assertTrue(table.betting())
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        // The saved list must reach the state before selectChip looks up the chip there.
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Odd))
        // The refusal shows as a toast within 3 seconds, and the check below shows no stake
        // reached the Odd field.
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
        assertEquals(0L, table.stake(BeType.Odd))
    }

    @Test
    fun roads_listTheFinishedRounds() = XDTable().use { table ->
        val details = table.details
        // home is read only to build it, so both view models exist while rounds finish.
        table.home
        // 15 seconds leaves room for whole rounds: the table sets the betting phase to 3 seconds
        // unless a system property already sets it.
        assertTrue(table.until(15.0) { details.state.histories.isNotEmpty() })
        // Every road entry is a count of red, never a parity field.
        assertTrue(details.state.histories.all { it.result in listOf(BeType.ZeroRed, BeType.OneRed, BeType.TwoRed, BeType.ThreeRed, BeType.FourRed) })
    }

    @Test
    fun roads_drawAShortHistory() {
        // A new table's few rounds fill fewer than the road's 17 columns: the road still shows them.
        val matrix = mapHistoryToMatrix(listOf(BeType.ThreeRed, BeType.TwoRed, BeType.FourRed), 17, 6)
        // The newest cell pulses for ever: the clock moves only when told.
        compose.mainClock.autoAdvance = false
        // The road's composable needs an image loader from the composition local.
        compose.setContent {
            CompositionLocalProvider(LocalAssetImageLoader provides ImageLoader(compose.activity)) { FirstStatistic(matrixData = matrix) }
        }
        // With auto-advance off, the clock moves 100 ms by hand, so the first frame is composed
        // without waiting on the pulse.
        compose.mainClock.advanceTimeBy(100)
        // Each of the three counts appears exactly once, so none is dropped from a road with 17
        // columns and 6 rows.
        listOf("2", "3", "4").forEach { assertEquals(it, 1, compose.onAllNodesWithText(it).fetchSemanticsNodes().size) }
    }

    @Test
    fun settings_saveChipsVoiceAndEffect() = XDTable().use { table ->
        val home = table.home
        // Waiting for the first chip list keeps the manager's initial load from landing after the
        // save and undoing it.
        assertTrue(table.until { home.state.listBeChip.isNotEmpty() })
        // Only indices 0 and 9 of the default chips are selected; the wait below expects them as
        // Chip10 and Chip50000, in that order.
        val chips = initialChips.mapIndexed { index, chip -> chip.copy(isSelected = index == 0 || index == 9) }
        home.trySendAction(HomeAction.SaveDataBottomSheet(chips, 0.2f, 0.8f))
        assertTrue(table.until { home.state.listBeChip.map { it.chipType } == listOf(ChipType.Chip10, ChipType.Chip50000) && home.state.currentVoice == 0.2f })
        // The voice also reaches the settings store, not just the view state.
        runBlocking { assertEquals(0.2f, table.settings.getVoice()) }
    }

    @Test
    fun errors_conflictProhibitedAndLostConnection() {
        XDTable().use { table ->
            val home = table.home
            // Any round state means the game socket is up, so the next socket with the same token
            // is a second one.
            assertTrue(table.until { home.state.roundState != null })
            // The same token opens a second socket: the first one is told of the conflict.
            val second = DataRepositoryModule.provideIsolatedGameWSSManager(table.cacheManager, table.authSource, table.settings)
            second.connect()
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TokenConflict })
            // Cleared here because close clears only the table's own two sockets.
            second.onCleared()
            val connectivity = table.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Every registered network callback hears the loss of a network, as on a real drop.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.LostConnection })
        }
        // Under this token the table still reaches betting, but a bet is answered with the
        // prohibited dialog.
        XDTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            home.trySendAction(HomeAction.OnClickBe(BeType.TwoRed))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
    }
}
