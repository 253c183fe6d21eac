/*
 * Builds the betting screen below the player area: a black backdrop, the bet and chip panels drawn
 * by TXJPBeView, and a bottom details sheet. Two remembered heights, measured from the chip and
 * bet areas each time they are laid out, set the sheet's offset and height. Bet taps go through a
 * round-state and per-round stake check before reaching onBet; failures become toasts instead.
 */
package com.component.taixiujp.presenter.home.component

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
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.model.BeDetail

@Composable
fun TXJPContentView(
    modifier: Modifier = Modifier,
    showBetPanel: Boolean,
    showChipPanel: Boolean,
    showDetails: Boolean,
    betIndex: Int,
    chipIndex: Int,
    dealerName: String,
    balance: Long,
    totalBet: Long,
    beDetailList: List<BeDetail>,
    listBeChip: List<BeChip>,
    roundState: RoundState?,
    roundIds: List<Int>?,
    onDismiss: () -> Unit = {},
    onClose: () -> Unit = {},
    onChipSelect: (BeChip, Offset) -> Unit = { _, _ -> },
    onLayoutFlagChange: (Boolean) -> Unit = {},
    onBet: (BeType?, Offset) -> Unit = { _, _ -> },
    onShowBet: () -> Unit = {},
    onShowChip: () -> Unit = {},
    onOffsetChange: (Offset) -> Unit = {},
    onToast: (com.component.common.ui.model.ErrorToast) -> Unit = {},
) {
    val density = LocalDensity.current
    val playerViewHeightDp = rememberPlayerHeight()
    // Stays 0.dp until the chip area is first measured, so the sheet offset at first equals the
    // full player height.
    var heightBeChip by remember { mutableStateOf(0.dp) }
    // Used as the bet area height until the first layout measures the real one.
    var heightBeBet by remember { mutableStateOf(68.dp) }
    val focus = LocalSoftwareKeyboardController.current
    val soundManager = LocalPlayerEffectManager.current

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background: full screen below player
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = playerViewHeightDp)
                .background(Color.Black)
        )

        // A tap on the player area runs the layout flag reset, both show callbacks and keyboard
        // hiding in this order; hide() is skipped when no keyboard controller is present.
        val playerAreaModifier = Modifier
            .fillMaxWidth()
            .height(playerViewHeightDp)
            .clickableWithSound(
                indication = null,
                playerEffectManager = soundManager,
            ) {
                onLayoutFlagChange(false)
                onShowChip()
                focus?.hide()
                onShowBet()
            }
        // Keeps the measured chip area height minus 8.dp, e.g. 56.dp measured gives 48.dp.
        val chipAreaModifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                heightBeChip = with(density) { layoutCoordinates.size.height.toDp() - 8.dp }
            }
        // The measurement sits after the top padding and before the 12.dp padding, so it counts
        // the 12.dp on every side but not the player height; sheetHeight adds that back.
        val betAreaModifier = Modifier
            .padding(top = playerViewHeightDp)
            .onGloballyPositioned { layoutCoordinates ->
                heightBeBet = with(density) { layoutCoordinates.size.height.toDp() }
            }
            .padding(12.dp)

        TXJPBeView(
            playerAreaModifier,
            chipAreaModifier,
            betAreaModifier,
            showBetPanel,
            showChipPanel,
            betIndex,
            chipIndex,
            roundIds,
            beDetailList,
            roundState,
            listBeChip,
            onChipSelect,
            onOffsetChange,
            onDismiss,
            onClose,
        ) { type, offset ->
            if (roundState == RoundState.Betting && chipIndex != 0) {
                // With no selected chip the stake added is 0, so only the existing total is
                // checked.
                val selectedChipValue = listBeChip.firstOrNull { it.isSelected }?.chipType?.value ?: 0
                // Total stake per round may not exceed this amount
                if (totalBet + selectedChipValue > 10_000_000_000L) {
                    onToast(ErrorToast.MaximumMoneyPerRound)
                } else {
                    onBet(type, offset)
                }
            } else {
                // Reached both outside the Betting state and when chipIndex is 0.
                onToast(ErrorToast.PleaseWaitNextRound)
            }
        }

        // With a 240.dp player and 48.dp chip height the sheet sits at 192.dp; its height is the
        // measured bet area plus the player height.
        BottomDetailsView(
            flag = showDetails,
            dealerName = dealerName,
            balance = balance,
            totalBe = totalBet,
            sheetOffset = playerViewHeightDp - heightBeChip,
            sheetHeight = heightBeBet + playerViewHeightDp,
            indexCallback = onLayoutFlagChange,
            nodeFactory = onShowBet,
        )
    }
}
