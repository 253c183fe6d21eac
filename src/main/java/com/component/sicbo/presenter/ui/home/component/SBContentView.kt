/*
 * Builds the sic bo home screen as one full-screen Box holding a black backdrop below the player
 * area, the betting view and a bottom details sheet. Heights measured during layout from the
 * overlay and the table are written back into state and become the sheet's minimum and maximum
 * heights, so the sheet follows the betting view's real size after recomposition. Bet taps from
 * the betting view pass through a gate that checks the round state and the per-round total before
 * reaching onBetTap, and any rejection is reported through onShowToast.
 */
package com.component.sicbo.presenter.ui.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.component.common.data.model.RoundState
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.BeChip
import com.component.common.utils.clickableWithSound
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsView
import com.component.sicbo.presenter.ui.model.BeDetail

@Composable
internal fun SBContentView(
    modifier: Modifier = Modifier,
    enable: Boolean,
    keyBoardExpended: Boolean,
    keyboardDismissed: Boolean,
    index: Int,
    gameRound: Int,
    dealerName: String,
    totalWinLose: Long,
    multiplier: List<Multiplier>,
    sumAmount: Long,
    beDetailList: List<BeDetail>,
    listBeChip: List<BeChip>,
    roundState: RoundState?,
    listResult: List<Int>?,
    onKeyboardDismiss: () -> Unit = {},
    onTapDefault: () -> Unit = {},
    onBetChipTap: (BeChip, Offset) -> Unit = { _, _ -> },
    onKeyBoardExpendedChange: (Boolean) -> Unit = {},
    onBetTap: (BeType?, Offset) -> Unit = { _, _ -> },
    onBottomViewTap: () -> Unit = {},
    onTableTap: () -> Unit = {},
    onDragStart: (Offset) -> Unit = {},
    onShowToast: (ErrorToast) -> Unit = {},
) {
    val density = LocalDensity.current
    val playerHeightDp = rememberPlayerHeight()

    // Stays 0.dp until the overlay is first laid out, so on the first frame the sheet's minimum
    // height equals the whole player height.
    var overlayHeight by remember { mutableStateOf(0.dp) }
    // Placeholder until the table is measured, so the sheet's first maximum height is the player
    // height plus 68.dp.
    var tableHeight by remember { mutableStateOf(68.dp) }
    val keyboard = LocalSoftwareKeyboardController.current
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // 1. Background phía dưới player
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = playerHeightDp)
                .background(Color.Black),
        )
        val playerEffect = LocalPlayerEffectManager.current
        val playerModifier = Modifier
            .fillMaxWidth()
            .height(playerHeightDp)
            .clickableWithSound(indication = null, playerEffectManager = playerEffect) {
                onKeyBoardExpendedChange(false)
                onTableTap()
                keyboard?.hide()
                onBottomViewTap()
            }
        val overlayModifier = Modifier
            .onGloballyPositioned {
                // Converts the measured pixel height to dp, and the state write makes
                // BottomDetailsView recompose with the new minimum.
                overlayHeight = with(density) { it.size.height.toDp() }
            }
        val tableModifier = Modifier
            .padding(top = playerHeightDp)
            .onGloballyPositioned {
                // This sits after the top padding but before the 12.dp padding, so the measured
                // height includes the 12.dp inset on every side but not the player offset. That
                // offset is added back in maxHeight.
                tableHeight = with(density) { it.size.height.toDp() }
            }
            .padding(12.dp)
        // Only lets a bet through while betting is open and the round total stays within the limit
        val onBetTapChecked: (BeType?, Offset) -> Unit = { type, offset ->
            if (roundState == RoundState.Betting && gameRound != 0) {
                // Uses the first selected chip. With no chip selected the value is 0, and the
                // check only compares the current sum.
                val chipValue = listBeChip.firstOrNull { it.isSelected }?.chipType?.amount ?: 0L
                // A sum equal to the limit is still allowed. For example, 9_999_999_000 plus a
                // 5_000 chip gives 10_000_004_000, which is over the limit and shows the toast.
                if (sumAmount + chipValue > 10_000_000_000L) {
                    onShowToast(ErrorToast.MaximumMoneyPerRound)
                } else {
                    onBetTap(type, offset)
                }
            } else {
                // Reached when the round state is null or anything other than Betting, or when
                // gameRound is 0.
                onShowToast(ErrorToast.PleaseWaitNextRound)
            }
        }
        // Arguments are passed by position, so their order must match SBBeView's parameters. The
        // betting view receives the gated callback, never onBetTap directly.
        SBBeView(
            playerModifier,
            overlayModifier,
            tableModifier,
            enable,
            keyBoardExpended,
            index,
            gameRound,
            listResult,
            multiplier,
            beDetailList,
            roundState,
            listBeChip,
            onBetChipTap,
            onDragStart,
            onKeyboardDismiss,
            onTapDefault,
            onBetTapChecked,
        )
        // For example, with a 240.dp player, a 40.dp overlay and a 300.dp table, the sheet's
        // height runs from 200.dp to 540.dp.
        BottomDetailsView(
            keyboardVisible = keyboardDismissed,
            minHeight = playerHeightDp - overlayHeight,
            maxHeight = tableHeight + playerHeightDp,
            dealerName = dealerName,
            balance = totalWinLose,
            totalBe = sumAmount,
            onBottomSheetClosed = onKeyBoardExpendedChange,
            hiddenEntrance = onBottomViewTap,
        )
    }
}
