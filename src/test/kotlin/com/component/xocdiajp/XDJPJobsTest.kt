package com.component.xocdiajp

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
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.remote_resources.LocalAssetImageLoader
import com.component.xocdiajp.data.model.BeJackpotHistory
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.di.DataRepositoryModule
import com.component.xocdiajp.presenter.ui.home.HomeAction
import com.component.xocdiajp.presenter.ui.home.component.FirstStatistic
import com.component.xocdiajp.presenter.ui.home.component.mapHistoryToMatrix
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The jackpot table's refusal of a chip above the balance and its errors, through its view models against the stand-in
 * server (the other jobs run from the start: LiveTablesStartTest.xocDiaJackpot, and the widget's
 * WidgetsStartTest.xocDiaJackpot).
 */
@RunWith(RobolectricTestRunner::class)
class XDJPJobsTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The same betting precondition as the plain table: at least 2 seconds left and chips listed,
     * within 15 seconds.
     */
    private fun XDJPTable.betting(): Boolean =
        until(15.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 && home.state.listBeChip.isNotEmpty() }

    /**
     * Sends the select action with the listed chip of that type, then waits until the state marks
     * it selected; first throws if that type is not listed.
     */
    private fun XDJPTable.selectChip(chip: ChipType) {
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    @Test
    fun settings_keepChipsAndVoice_andAChipAboveTheBalanceIsRefused() = XDJPTable().use { table ->
        val home = table.home
        // A bet needs a betting round with time left before any chip is chosen.
        assertTrue(table.betting())
        // Settings add the 10,000,000 chip, above the balance, and set the voice; both are kept.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.2f, 0.5f))
        // Both the 10,000,000 chip and the new voice must be in the state before the store is read
        // and the chip is selected.
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } && home.state.currentVoice == 0.2f })
        // The voice also reaches the settings store, not just the view state.
        runBlocking { assertEquals(0.2f, table.settings.getVoice()) }
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Odd))
        // The refusal shows as a toast within 3 seconds.
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
    }

    @Test
    fun errors_conflictProhibitedAndLostConnection() {
        XDJPTable().use { table ->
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
        XDJPTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            home.trySendAction(HomeAction.OnClickBe(BeType.TwoRed))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
    }

    @Test
    fun jackpotHistory_asksEachPageOnceWhileOneIsLoading() = XDJPTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.roundState != null })
        // Opening the jackpot history sheet loads page 1; the wait below lets that load finish so
        // paging starts from page 1.
        home.trySendAction(HomeAction.ShowBottomSheet(TypeBottomSheet.JACKPOT_HISTORY))
        assertTrue(table.until { home.state.currentJackpotPage == 1 && !home.state.isJackpotHistoryLoading })
        // Twelve jackpot rounds (three pages of five); the end of the list is reached twice before page 2 comes.
        home.trySendAction(HomeAction.Internal.BeHistoriesJackpotUpdated(BeJackpotHistory(12, emptyList())))
        // Two load-more actions back to back: the second arrives while page 2 is loading and is
        // expected to be dropped.
        home.trySendAction(HomeAction.LoadMoreJackpotHistory)
        home.trySendAction(HomeAction.LoadMoreJackpotHistory)
        assertTrue(table.until { home.state.currentJackpotPage > 1 && !home.state.isJackpotHistoryLoadingMore })
        // Twelve rounds make three pages of five, so a second request that got through would show
        // here as page 3.
        assertEquals(2, home.state.currentJackpotPage)
    }

    @Test
    fun road_showsAShortHistory() {
        // Two rounds of four red fill one row of the road's first tab (the latest bead pulses: the clock stays).
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // The road's composable needs an image loader from the composition local.
            CompositionLocalProvider(LocalAssetImageLoader provides ImageLoader(compose.activity)) {
                FirstStatistic(matrixData = mapHistoryToMatrix(listOf(BeType.FourRed, BeType.FourRed)))
            }
        }
        // Two beads of four red show the text 4 twice.
        assertEquals(2, compose.onAllNodesWithText("4").fetchSemanticsNodes().size)
    }
}
