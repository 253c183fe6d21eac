package com.component.xocdiajp

import androidx.lifecycle.SavedStateHandle
import com.component.common.data.model.RoundState
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.presenter.ui.home.HomeAction
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.calls.XocDiaCalls
import stub.server.calls.XocDiaJpCalls

/**
 * The jackpot table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class XDJPJobsTest {

    private fun XDJPTable.betting(): Boolean =
        until(15.0) { home.state.roundState == RoundState.Betting && home.state.timeLeft >= 2 && home.state.listBeChip.isNotEmpty() }

    private fun XDJPTable.selectChip(chip: ChipType) {
        home.trySendAction(HomeAction.OnSelectBeChip(home.state.listBeChip.first { it.chipType == chip }))
        until { home.state.listBeChip.first { it.isSelected }.chipType == chip }
    }

    @Test
    fun openTable_fetchesConfigConnectsSocketsAndShowsTheRoundAndPools() = XDJPTable().use { table ->
        val home = table.home
        assertTrue("${home.state} ${table.server.log}", table.until { home.state.roundState != null && home.state.balance == XocDiaCalls.START_BALANCE })
        assertEquals("https://${XocDiaJpCalls.LIVE_HOST}/player/xd_${XocDiaJpCalls.TABLE_ID}", home.state.liveStreamHost)
        assertTrue((home.state.jackpotAmounts?.grandJP ?: 0L) > 0L)
        assertTrue(table.until { table.server.log.any { it.startsWith("WS ") && "${XocDiaJpCalls.CHAT_HOST}/" in it && it.endsWith("101") } })
    }

    @Test
    fun placeBet_sendsTheStakeGrowsThePoolAndRefusesAChipAboveTheBalance() = XDJPTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        val pool = home.state.jackpotAmounts!!.grandJP
        table.selectChip(ChipType.Chip100)
        home.trySendAction(HomeAction.OnClickBe(BeType.OneRed))
        assertTrue(table.until { home.state.beDetailList.first { it.beType == BeType.OneRed }.userBeAmount == 100_000L })
        assertTrue(table.until { home.state.jackpotAmounts!!.grandJP == pool + 1_000 })
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Odd))
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
    }

    @Test
    fun jackpot_aRoundOfFourRedPaysThePoolAndListsItsWinners() {
        System.setProperty("stub.xd.reds", "4")
        try {
            XDJPTable().use { table ->
                val home = table.home
                assertTrue(table.betting())
                val before = home.state.jackpotAmounts!!.grandJP
                table.selectChip(ChipType.Chip100)
                home.trySendAction(HomeAction.OnClickBe(BeType.FourRed))
                // The stake grows the grand pool by 1%.
                val pool = before + 1_000
                assertTrue(table.until { home.state.jackpotAmounts!!.grandJP == pool })
                // The win shows the grand pool; the balance gets the field's 14.5 times and the pool.
                assertTrue(table.until(15.0) { home.state.isShowWinning && home.state.isJackpot == true })
                assertEquals(pool, home.state.winningAmount!!.grandJP)
                assertTrue(table.until { home.state.balance == XocDiaCalls.START_BALANCE - 100_000 + 1_450_000 + pool })
                // The jackpot history lists the round; its winners are this player.
                home.trySendAction(HomeAction.ShowBottomSheet(TypeBottomSheet.JACKPOT_HISTORY))
                assertTrue(table.until { home.state.beJackpotHistories?.listBeJackpotHistoryPerRound?.isNotEmpty() == true })
                val round = home.state.beJackpotHistories!!.listBeJackpotHistoryPerRound.first()
                assertTrue(round.isGrandWin)
                assertEquals(BeType.FourRed, round.winResult)
                val winners = ListWinnerViewModel(table.gameWss, SavedStateHandle(mapOf("roundId" to round.roundId)))
                assertTrue(table.until { winners.state.listWinners?.winners?.size == 1 })
                assertEquals(100_000L, winners.state.listWinners!!.winners.first().beAmount)
                assertEquals(pool, winners.state.listWinners!!.winners.first().winAmount)
            }
        } finally {
            System.clearProperty("stub.xd.reds")
        }
    }
}
