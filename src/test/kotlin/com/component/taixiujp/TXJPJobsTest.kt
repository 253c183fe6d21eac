package com.component.taixiujp

import android.content.Context
import android.net.ConnectivityManager
import com.component.common.data.model.MessageType
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.di.DataRepositoryModule
import com.component.taixiujp.presenter.home.HomeAction
import com.component.taixiujp.presenter.home.HomeEvent
import com.component.taixiujp.presenter.home.component.BottomDetailsViewAction
import com.component.taixiujp.presenter.widget.TXJPWidgetAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.ListWinnerViewModel
import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.calls.TaiXiuJPCalls

/**
 * The table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class TXJPJobsTest {

    @After
    fun tearDown() {
        listOf("stub.txjp.dice", "stub.txjp.reels").forEach { System.clearProperty(it) }
    }

    /** Waits for a betting round with time left, with the chip list in place. */
    private fun TXJPTable.betting(): Boolean =
        until(15.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 && home.state.listBeChip.isNotEmpty() }

    private fun TXJPTable.selectChip(chip: ChipType) {
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    private fun TXJPTable.stake(type: BeType) = home.state.beDetailList.first { it.beType == type }.userBeAmount

    @Test
    fun openTable_fetchesConfigConnectsSocketsAndShowsTheRound() = TXJPTable().use { table ->
        val home = table.home
        assertTrue("${home.state} ${table.server.log}", table.until { home.state.roundState != null && home.state.balance == TaiXiuJPCalls.START_BALANCE })
        assertEquals("https://${TaiXiuJPCalls.LIVE_HOST}/api/stream/token", home.state.liveStreamHost)
        assertEquals("Lan", home.state.dealer)
        // The jackpot pool and its reels come with the round.
        assertTrue(table.until { home.state.jackpot != null && home.state.jackpotAmount != null })
        assertTrue(table.until { table.server.log.any { it.startsWith("WS ") && "${TaiXiuJPCalls.GAME_HOST}/ws" in it && it.endsWith("101") } })
        assertTrue(table.until { table.server.log.any { it.startsWith("WS ") && "${TaiXiuJPCalls.CHAT_HOST}/" in it && it.endsWith("101") } })
    }

    @Test
    fun placeBet_sendsTheStakeAndRefusesAChipAboveTheBalance() = TXJPTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip100)
        home.trySendAction(HomeAction.OnClickBe(BeType.Big))
        assertTrue(table.until { table.stake(BeType.Big) == 100_000L && home.state.balance == TaiXiuJPCalls.START_BALANCE - 100_000 })
        assertEquals(100_000L, home.state.totalBe)
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Small))
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
        assertEquals(0L, table.stake(BeType.Small))
    }

    @Test
    fun betAgainAndDouble_repeatLastRoundsBets() = TXJPTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip100)
        home.trySendAction(HomeAction.OnClickBe(BeType.Even))
        assertTrue(table.until { table.stake(BeType.Even) == 100_000L })
        val round = home.state.roundId
        assertTrue(table.until(20.0) { home.state.roundId != round && home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 })
        assertEquals(0L, table.stake(BeType.Even))
        assertTrue(home.state.isBeAgainEnable)
        home.trySendAction(HomeAction.OnClickBeAgain)
        assertTrue(table.until { table.stake(BeType.Even) == 100_000L })
        home.trySendAction(HomeAction.OnClickDouble)
        assertTrue(table.until { table.stake(BeType.Even) == 200_000L })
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
        assertTrue(table.until { table.stake(BeType.Big) == TaiXiuJPCalls.START_BALANCE && home.state.balance == 0L })
        val round = home.state.roundId
        assertTrue(table.until(20.0) { home.state.roundId != round && home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 })
        // Last round's 5,000,000 again, against a balance of nothing: refused before anything is sent.
        home.trySendAction(HomeAction.OnClickBeAgain)
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
        assertEquals(0L, table.stake(BeType.Big))
    }

    @Test
    fun followRound_showsTheDiceAndTheWin() = TXJPTable().use { table ->
        // 6, 5, 4: fifteen, Big and Odd.
        System.setProperty("stub.txjp.dice", "6,5,4")
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip100)
        listOf(BeType.Big, BeType.Even).forEach { home.trySendAction(HomeAction.OnClickBe(it)) }
        assertTrue(table.until { listOf(BeType.Big, BeType.Even).all { type -> home.state.beDetailList.first { it.beType == type }.tableBeAmount == 100_000L } })
        assertTrue(table.until(15.0) { home.state.roundState == RoundState.ShowResults && home.state.result == listOf(6, 5, 4) && home.state.isShowWinning })
        // Big pays its stake back twice; Even is lost.
        assertEquals(200_000L, home.state.winningAmount?.big)
        assertEquals(0L, home.state.winningAmount?.even)
        assertTrue(table.until { home.state.balance == TaiXiuJPCalls.START_BALANCE - 200_000 + 200_000 })
    }

    @Test
    fun roads_listTheFinishedRounds() = TXJPTable().use { table ->
        val details = table.details
        table.home
        assertTrue(table.until(15.0) { details.state.histories.isNotEmpty() })
        assertEquals(3, details.state.histories.first().result.size)
    }

    @Test
    fun betHistory_listsTheRoundsBetOn() = TXJPTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip50)
        home.trySendAction(HomeAction.OnClickBe(BeType.Odd))
        val round = home.state.roundId
        assertTrue(table.until(15.0) { home.state.roundId != round })
        home.trySendAction(HomeAction.ShowBottomSheet(TypeBottomSheet.BE_HISTORY))
        assertTrue(table.until { home.state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY })
        assertTrue(table.until { home.state.beHistories?.listBeHistoryPerRound?.isNotEmpty() == true && !home.state.isHistoryLoading })
        val played = home.state.beHistories!!.listBeHistoryPerRound.first()
        assertEquals(round, played.roundNumber)
        assertEquals(listOf(BeType.Odd), played.listBe.map { it.beType })
        assertEquals(3, played.result?.size)
    }

    @Test
    fun jackpot_historyAndItsWinners() = TXJPTable().use { table ->
        // Three 1s under reels 1-1: the jackpot goes to Small and Odd.
        System.setProperty("stub.txjp.dice", "1,1,1")
        System.setProperty("stub.txjp.reels", "1,1")
        val home = table.home
        assertTrue(table.betting())
        table.selectChip(ChipType.Chip100)
        home.trySendAction(HomeAction.OnClickBe(BeType.Small))
        assertTrue(table.until { table.stake(BeType.Small) == 100_000L })
        val round = home.state.roundId
        assertTrue(table.until(15.0) { home.state.roundId != round })
        home.trySendAction(HomeAction.ShowBottomSheet(TypeBottomSheet.JACKPOT_HISTORY))
        assertTrue(table.until { home.state.beJackpotHistories?.listBeJackpotHistoryPerRound?.isNotEmpty() == true })
        val jackpotRound = home.state.beJackpotHistories!!.listBeJackpotHistoryPerRound.first()
        assertEquals(round, jackpotRound.roundNumber)
        assertEquals(BeType.Small to BeType.Odd, jackpotRound.winResult)
        assertEquals(1, jackpotRound.honor)
        // The round's winners, a page of twelve.
        val winners = ListWinnerViewModel(table.gameWss, SavedStateHandle(mapOf("roundId" to jackpotRound.roundId)))
        assertTrue(table.until { winners.state.listWinners?.winners?.map { it.username } == listOf("user-" + "token-txjp-1".takeLast(6)) })
        assertEquals(1, winners.state.listWinners?.totalWinner)
    }

    @Test
    fun watchStream_tokenCallAnswersAndVolumeToggles() = TXJPTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.liveStreamHost.isNotEmpty() })
        val body = """{"stream_name":"C5_TX_S1-2_LVS"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(home.state.liveStreamHost).post(body).build()).execute()
        val json = JSONObject(answer.body!!.string())
        assertEquals("SUCCESS", json.getString("code"))
        assertTrue(json.getJSONObject("data").getString("token").isNotEmpty())
        home.trySendAction(HomeAction.OnVolumeClick)
        assertTrue(table.until { home.state.isVolumeOn })
    }

    @Test
    fun settingsAndInstructions() = TXJPTable().use { table ->
        val home = table.home
        assertTrue(table.until { home.state.listBeChip.isNotEmpty() })
        val chips = initialChips.mapIndexed { index, chip -> chip.copy(isSelected = index == 0 || index == 9) }
        home.trySendAction(HomeAction.SaveDataBottomSheet(chips, 0.2f, 0.8f))
        assertTrue(table.until { home.state.listBeChip.map { it.chipType } == listOf(ChipType.Chip10, ChipType.Chip50000) && home.state.currentVoice == 0.2f })
        runBlocking { assertEquals(0.2f, table.settings.getVoice()) }
        home.trySendAction(HomeAction.ShowBottomSheet(TypeBottomSheet.INSTRUCTION))
        assertTrue(table.until { home.state.typeShowBottomSheet == TypeBottomSheet.INSTRUCTION })
    }

    @Test
    fun chat_sendsMessages() = TXJPTable().use { table ->
        val details = table.details
        table.home
        assertTrue(table.until { details.state.chat?.pinNotification != null })
        details.trySendAction(ChatViewAction.SendMessage("xin chào"))
        assertTrue(table.until { details.state.chat?.messages.orEmpty().any { it.message == "xin chào" } })
    }

    @Test
    fun tip_lowersTheBalanceAndThanksTheDealer() = TXJPTable().use { table ->
        val home = table.home
        val details = table.details
        assertTrue(table.until { home.state.balance == TaiXiuJPCalls.START_BALANCE && details.state.chat != null })
        details.trySendAction(BottomDetailsViewAction.SendTip(20_000))
        assertTrue(table.until { home.state.balance == TaiXiuJPCalls.START_BALANCE - 20_000 })
        assertTrue(table.until { details.state.chat?.messages.orEmpty().any { it.type == MessageType.DEALER_TIPS } })
    }

    @Test
    fun errors_conflictMaintenanceProhibitedAndLostConnection() {
        TXJPTable().use { table ->
            val home = table.home
            assertTrue(table.until { home.state.roundState != null })
            // The same token opens a second socket: the first one is told of the conflict.
            val second = DataRepositoryModule.provideIsolatedGameWSSManager(table.cacheManager, table.authSource, table.settings)
            second.connect()
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TokenConflict })
            second.onCleared()
            val connectivity = table.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.LostConnection })
        }
        TXJPTable(token = "blocked-1").use { table ->
            val home = table.home
            assertTrue(table.betting())
            table.selectChip(ChipType.Chip100)
            home.trySendAction(HomeAction.OnClickBe(BeType.Big))
            assertTrue(table.until { home.state.dialogError == DialogError.WithContent.TransactionProhibited })
        }
        System.setProperty("stub.txjp.maintenance", "true")
        try {
            TXJPTable().use { table ->
                val home = table.home
                assertTrue(table.until { home.state.errorToast == ErrorToast.Maintenance })
            }
        } finally {
            System.clearProperty("stub.txjp.maintenance")
        }
    }

    @Test
    fun leave_backSendsNavigateBack() = TXJPTable().use { table ->
        val home = table.home
        home.trySendAction(HomeAction.BackToMain)
        val event = runBlocking { withTimeout(5_000) { home.eventFlow.first() } }
        assertEquals(HomeEvent.NavigateBack.INSTANCE, event)
    }

    @Test
    fun widget_initsConnectsAndBets() = TXJPTable().use { table ->
        val widget = table.widget
        widget.trySendAction(TXJPWidgetAction.InitData("token-widget", "", ""))
        assertTrue(table.until(15.0) { !widget.state.isShowLoadingScreen && widget.state.liveStreamHost.isNotEmpty() })
        assertTrue(table.until(15.0) { widget.state.roundState == RoundState.Betting && widget.state.timeLeft >= 2 })
        widget.trySendAction(TXJPWidgetAction.OnSelectBeChip(ChipType.Chip50))
        widget.trySendAction(TXJPWidgetAction.OnClickBe(BeType.Small))
        assertTrue(table.until { widget.state.totalBe == 50_000L && widget.state.balance == TaiXiuJPCalls.START_BALANCE - 50_000 })
    }
}
