/*
 * Runs the Sicbo table's features end to end through an SBTable. Each test opens one with use so
 * it is closed at the end, drives its home and details view models with actions, and polls them
 * with until. A test waits for a state (a betting round with time left, a finished round, a dialog
 * or a toast), acts, and then asserts on the resulting state, the settings store or the composed
 * UI. The Compose rule is used only where a single view must be rendered: the percentage labels
 * and the history sheet's paging.
 */
package com.component.sicbo

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import coil.ImageLoader
import com.component.common.data.model.RoundState
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.FakePlayerEffectManager
import com.component.common.utils.remote_resources.LocalAssetImageLoader
import com.component.sicbo.data.model.BeType
import com.component.sicbo.di.DataRepositoryModule
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.home.HomeAction
import com.component.sicbo.presenter.ui.home.bottom_layout.SBTopDetailBottomView
import com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryView
import kotlinx.coroutines.flow.first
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
import stub.server.calls.SicboCalls

/**
 * The table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class SBJobsTest {

    /**
     * Hosts a plain ComponentActivity. Tests call setContent only to render single views, and
     * those views take their image loader from this activity.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** Waits for a betting round with time left, with the chip list in place. */
    private fun SBTable.betting(): Boolean =
        until(15.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 && home.state.listBeChip.isNotEmpty() }

    /**
     * Sends the chip from the current list, then waits until the selected chip is of that type.
     * first throws if the type is missing, so callers make sure the chip is already listed.
     */
    private fun SBTable.selectChip(chip: ChipType) {
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    /**
     * Reads the user's amount on one bet type from beDetailList; first throws if that type has no
     * entry.
     */
    private fun SBTable.stake(type: BeType) = home.state.beDetailList.first { it.beType == type }.userBeAmount

    @Test
    fun watchDealer_playerPageAnswersAndVolumeToggles() = SBTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.liveStreamHost.isNotEmpty() })
        // The live stream host is fetched as an ordinary HTTP page, and its body must name the
        // table with the sb_ prefix.
        val page = OkHttpClient().newCall(Request.Builder().url(home.state.liveStreamHost).build()).execute()
        assertTrue(page.body!!.string().contains("sb_${SicboCalls.TABLE_ID}"))
        home.trySendAction(HomeAction.OnVolumeClick)
        assertTrue(table.until { home.state.isVolumeOn })
    }

    @Test
    fun placeBet_refusesAChipAboveTheBalance() = SBTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Pair12))
        // Refusal means a NotEnoughBalance toast and a Pair12 stake still at 0, so nothing was
        // added to the board.
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
        assertEquals(0L, table.stake(BeType.Pair12))
    }

    @Test
    fun roads_listTheFinishedRounds() = SBTable().use { table ->
        val details = table.details
        val home = table.home
        // Waits up to 15 s for the results phase with at least one history row, then compares the
        // newest row with the current result: three dice, each from 1 to 6.
        assertTrue(table.until(15.0) { home.state.roundState == RoundState.ShowResults && details.state.histories.isNotEmpty() })
        val last = details.state.histories.first()
        assertEquals(home.state.result, last.result)
        assertTrue(last.result.all { it in 1..6 } && last.result.size == 3)
        // No six in four rounds where the shares of faces 1..5 round to 101%: the six shows 0%, not -1%.
        compose.setContent {
            CompositionLocalProvider(LocalAssetImageLoader provides ImageLoader(compose.activity)) {
                // Two copies of [1,2,5] and [3,4,5] give 12 dice. Faces 1 to 4 each show 2/12 ≈
                // 16.7%, rounded to 17%, and five shows 4/12 ≈ 33.3%, rounded to 33%. Together 4 ×
                // 17 + 33 = 101, so six must read 0%.
                SBTopDetailBottomView(0, 0, List(2) { listOf(listOf(1, 2, 5), listOf(3, 4, 5)) }.flatten())
            }
        }
        compose.onAllNodesWithText("-1%").assertCountEquals(0)
        assertTrue(compose.onAllNodesWithText("0%").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun betHistory_listsTheRoundsBetOn() = SBTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip50)
        home.trySendAction(HomeAction.OnClickBe(BeType.Striple4))
        // The round id is taken while betting. Waiting for it to change lets that round finish
        // before the history is requested.
        val round = home.state.roundId
        assertTrue(table.until(15.0) { home.state.roundId != round })
        home.trySendAction(HomeAction.ShowBottomSheet(TypeBottomSheet.BE_HISTORY))
        assertTrue(table.until { home.state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY })
        assertTrue(table.until { home.state.beHistories?.listBeHistoryPerRound?.isNotEmpty() == true && !home.state.isHistoryLoading })
        val played = home.state.beHistories!!.listBeHistoryPerRound.first()
        // The newest history entry must be that round, holding the one Striple4 bet and a
        // three-dice result.
        assertEquals(round, played.roundNumber)
        assertEquals(listOf(BeType.Striple4), played.listTriple.map { it.beType })
        assertEquals(3, played.result?.size)
        // The sheet asks for the next page once its last rows are in view (a record is taller than half the screen).
        var loadMore = 0
        compose.setContent {
            CompositionLocalProvider(
                LocalAssetImageLoader provides ImageLoader(compose.activity),
                LocalPlayerEffectManager provides FakePlayerEffectManager(),
            ) { BeHistoryView(false, List(2) { played }, false) { loadMore++ } }
        }
        // waitUntil fails after 5,000 ms if the sheet never calls the trailing lambda that counts
        // loadMore.
        compose.waitUntil(5_000) { loadMore > 0 }
    }

    @Test
    fun settings_saveChipsVoiceAndEffect() = SBTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.listBeChip.isNotEmpty() })
        // Only indices 0 and 9 of initialChips are selected, which the test expects to be Chip10
        // and Chip50000. Voice 0.2 and effect 0.8 go with them.
        val chips = initialChips.mapIndexed { index, chip -> chip.copy(isSelected = index == 0 || index == 9) }
        home.trySendAction(HomeAction.SaveDataBottomSheet(chips, 0.2f, 0.8f))
        assertTrue(table.until { home.state.listBeChip.map { it.chipType } == listOf(ChipType.Chip10, ChipType.Chip50000) && home.state.currentVoice == 0.2f })
        // The saved levels are read back from the settings store inside runBlocking, because the
        // getters are called from a coroutine.
        runBlocking {
            assertEquals(0.2f, table.settings.getVoice())
            assertEquals(0.8f, table.settings.getCurrentEffect())
        }
    }

    @Test
    fun errors_conflictMaintenanceProhibitedAndLostConnection() {
        SBTable().use { table ->
            val home = table.home
            assertTrue(table.until { home.state.roundState != null })
            // The same token opens a second socket: the first one is told of the conflict.
            val second = DataRepositoryModule.provideIsolatedGameWSSManager(table.cacheManager, table.authSource, table.settings)
            second.connect()
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TokenConflict })
            second.onCleared()
            // The system reports the network lost.
            val connectivity = table.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Every network callback registered with the shadow ConnectivityManager gets onLost
            // with a shadow network.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.LostConnection })
        }
        // A table opened with the token blocked-1 must answer an Odd bet with the
        // TransactionProhibited dialog.
        SBTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            home.trySendAction(HomeAction.OnClickBe(BeType.Odd))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
        System.setProperty("stub.sb.maintenance", "true")
        try {
            SBTable().use { table ->
                val home = table.home
                assertTrue(table.until { home.state.errorToast == ErrorToast.Maintenance })
            }
        } finally {
            // Clearing the property in finally removes the maintenance flag even when the
            // assertion fails, so it cannot reach tests that run later in the same JVM.
            System.clearProperty("stub.sb.maintenance")
        }
    }
}
