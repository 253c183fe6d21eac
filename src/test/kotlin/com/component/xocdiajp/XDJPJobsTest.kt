package com.component.xocdiajp

import com.component.common.data.model.RoundState
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.initialChips
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.presenter.ui.home.HomeAction
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The jackpot table's refusal of a chip above the balance, through its view models against the stand-in server (the
 * jobs run from the start: LiveTablesStartTest.xocDiaJackpot).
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
    fun placeBet_refusesAChipAboveTheBalance() = XDJPTable().use { table ->
        val home = table.home
        assertTrue(table.betting())
        // Settings add the 10,000,000 chip, above the balance.
        home.trySendAction(HomeAction.SaveDataBottomSheet(initialChips.map { it.copy(isSelected = true) }, 0.5f, 0.5f))
        assertTrue(table.until { home.state.listBeChip.any { it.chipType == ChipType.Chip10000 } })
        table.selectChip(ChipType.Chip10000)
        home.trySendAction(HomeAction.OnClickBe(BeType.Odd))
        assertTrue(table.until(3.0) { home.state.errorToast == ErrorToast.NotEnoughBalance })
    }
}
