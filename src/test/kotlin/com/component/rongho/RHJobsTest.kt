/*
 * Drives each of the table's jobs through the view models that RHTable builds, polling their state
 * with until, which returns false once its time runs out. Each test opens its own table with use,
 * so its sockets and stub server are closed even when an assertion throws. Betting tests wait
 * through betting, then call selectChip before OnClickBe so the chip under test is already
 * selected when the bet is sent.
 */
package com.component.rongho

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import coil.ImageLoader
import com.component.common.data.model.MessageType
import com.component.common.data.model.RoundState
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.FakePlayerEffectManager
import com.component.common.utils.remote_resources.LocalAssetImageLoader
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.di.DataRepositoryModule
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.HomeAction
import com.component.rongho.presenter.home.HomeEvent
import com.component.rongho.presenter.home.expandable_view.BottomDetailsViewAction
import com.component.rongho.presenter.home.fixed_view.setting.InstructionView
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
import stub.server.calls.RongHoCalls

/**
 * The table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class RHJobsTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Waits for a betting round with four seconds or more left, with the chip list in place: the stand-in's rounds run
     * on the wall clock, and a bet may take a while to reach it on a loaded machine.
     */
    private fun RHTable.betting(): Boolean =
        until(40.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 4 && home.state.listBeChip.isNotEmpty() }

    private fun RHTable.selectChip(chip: ChipType) {
        // first throws NoSuchElementException when the chip is not in the list, so callers wait
        // for the chip to appear before selecting it.
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        // The result is not asserted: a selection that never lands shows up only in the assertions
        // that follow.
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    /**
     * Gives the stake on one side this round; it throws if the details list holds no entry for
     * that type.
     */
    private fun RHTable.stake(type: BeType) = home.state.beDetailList.first { it.beType == type }.userBeAmount

    @Test
    fun watchDealer_playerPageAnswersAndVolumeToggles() = RHTable().use { table ->
        val home = table.home
        // The stream host arrives asynchronously, so it is polled for rather than read at once.
        assertTrue(table.until { home.state.liveStreamHost.isNotEmpty() })
        val page = OkHttpClient().newCall(Request.Builder().url(home.state.liveStreamHost).build()).execute()
        assertTrue(page.body!!.string().contains("dt_${RongHoCalls.TABLE_ID}"))
        home.trySendAction(HomeAction.OnVolumeClick)
        // The test expects one toggle to turn the sound on, so the table starts with it off.
        assertTrue(table.until { home.state.isVolumeOn })
    }

    @Test
    fun placeBet_refusesAChipAboveTheBalance() = RHTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        // Voice and effect stay at the 0.5 defaults that RHTable stores, so only the chip list
        // changes; selectChip waits until the new chip has arrived.
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Tiger))
        assertTrue(table.until { home.state.errorToast == ErrorToast.NotEnoughBalance })
        // The refused bet leaves the tiger's stake at zero.
        assertEquals(0L, table.stake(BeType.Tiger))
    }

    @Test
    fun roads_listTheFinishedRoundsAndPredict() = RHTable().use { table ->
        val details = table.details
        // Reading home builds the lazy HomeViewModel before the road is waited on.
        table.home
        // Forty seconds are allowed because a round must finish on the server's wall-clock timer
        // before any history exists.
        assertTrue(table.until(40.0) { details.state.histories.isNotEmpty() })
        val finished = details.state.histories.first()
        assertTrue(finished.result?.dragonCard != null && finished.result?.tigerCard != null)
        // The count is taken before predicting, so the prediction must add exactly one entry.
        val count = details.state.histories.size
        // Predict puts a dragon at the head of the road for a moment.
        details.trySendAction(BottomDetailsViewAction.OnPredictClicked(true))
        assertTrue(table.until { details.state.histories.size == count + 1 && details.state.histories.first().result?.isPredict == true })
        // The predicted entry then leaves the list again without any further action.
        assertTrue(table.until { details.state.histories.none { it.result?.isPredict == true } })
    }

    @Test
    fun betHistory_listsTheRoundsBetOn() = RHTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip50)
        home.trySendAction(HomeAction.OnClickBe(BeType.SuitedTie))
        // The id is captured right after the bet, so a different id means the next round has
        // begun.
        val round = home.state.roundId
        assertTrue(table.until(40.0) { home.state.roundId != round })
        home.trySendAction(HomeAction.ShowBottomSheet(TypeBottomSheet.BE_HISTORY))
        assertTrue(table.until { home.state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY })
        // Both conditions are needed: the list can be present while a reload is still running.
        assertTrue(table.until { home.state.beHistories?.listBeHistoryPerRound?.isNotEmpty() == true && !home.state.isHistoryLoading })
        val played = home.state.beHistories!!.listBeHistoryPerRound.first()
        // The newest row is the round that was bet on, matched by its number against the round id.
        assertEquals(round, played.roundNumber)
        assertEquals(listOf(BeType.SuitedTie), played.listBe.map { it.beType })
    }

    @Test
    fun settings_saveChipsVoiceAndEffect() = RHTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.listBeChip.isNotEmpty() })
        // Indices 0 and 9 are selected; the check below expects Chip10 and Chip50000, the chips
        // found at those places in initialChips.
        val chips = initialChips.mapIndexed { index, chip -> chip.copy(isSelected = index == 0 || index == 9) }
        home.trySendAction(HomeAction.SaveDataBottomSheet(chips, 0.2f, 0.8f))
        assertTrue(table.until { home.state.listBeChip.map { it.chipType } == listOf(ChipType.Chip10, ChipType.Chip50000) && home.state.currentVoice == 0.2f })
        runBlocking {
            // These values are read back from the settings store, not from view state, to show
            // that saving persisted them.
            assertEquals(0.2f, table.settings.getVoice())
            assertEquals(0.8f, table.settings.getCurrentEffect())
        }
    }

    @Test
    fun errors_conflictMaintenanceProhibitedAndLostConnection() {
        RHTable().use { table ->
            val home = table.home
            // Any round state shows that the first game socket has joined before the second one
            // opens.
            assertTrue(table.until { home.state.roundState != null })
            // The same token opens a second socket: the first one is told of the conflict.
            val second = DataRepositoryModule.provideIsolateGameWSSManager(table.cacheManager, table.authSource, table.settings)
            second.connect()
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TokenConflict })
            // The extra manager is cleared here because the table's close does not know about it.
            second.onCleared()
            // The system reports the network lost.
            val connectivity = table.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Every registered callback receives onLost for a shadow network with id 1.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.LostConnection })
        }
        // A fresh table with token blocked-1, so earlier dialogs do not carry over into this case.
        RHTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            home.trySendAction(HomeAction.OnClickBe(BeType.Dragon))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
        // The property is set before the table is made, since the server starts inside RHTable's
        // constructor.
        System.setProperty("stub.rh.maintenance", "true")
        try {
            RHTable().use { table ->
                val home = table.home
                assertTrue(table.until { home.state.errorToast == ErrorToast.Maintenance })
            }
        } finally {
            // The property is cleared in finally so that later tables run against a server that is
            // not in maintenance, even if this one fails.
            System.clearProperty("stub.rh.maintenance")
        }
    }
}
