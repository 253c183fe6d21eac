/*
 * Lays out a full-screen betting screen: a black backdrop below the player area, the bet view
 * sized to the player height, and a bottom sheet whose size and offset come from heights measured
 * at runtime. Bet-cell taps are checked here before they reach onBetChip, and rejected taps are
 * sent to onShowError instead. Measured heights are written into two state values, so the sheet
 * recomposes after each layout pass that changes them.
 */
package com.component.xocdia.presenter.ui.home.expandable_view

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
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeView
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail

@Composable
fun XDContentView(
    modifier: Modifier = Modifier,
    isBetting: Boolean,
    isEnabled: Boolean,
    isExpanded: Boolean,
    rowCount: Int,
    columnCount: Int,
    dealerName: String,
    chipBalance: Long,
    multiplier: List<Multiplier>,
    totalBet: Long,
    beDetailList: List<BeDetail>,
    listBeChip: List<BeChip>,
    roundState: RoundState?,
    beType: BeType?,
    onShowInfo: () -> Unit = {},
    onHide: () -> Unit = {},
    onBetTap: (BeChip, Offset) -> Unit = { _, _ -> },
    onExpandChange: (Boolean) -> Unit = {},
    onBetChip: (BeType?, Offset) -> Unit = { _, _ -> },
    onTapKeyboard: () -> Unit = {},
    onKeyboardDismiss: () -> Unit = {},
    onDrag: (Offset) -> Unit = {},
    onShowError: (ErrorToast) -> Unit = {}
) {
    val density = LocalDensity.current

    // The player height is used three times: as the bet view's height, as top padding for the
    // backdrop and bet area, and inside both sheet calculations.
    val height = rememberPlayerHeight()
    // Starts at 0.dp, so until the first measurement arrives the sheet offset equals the full
    // player height.
    var firstHeight by remember { mutableStateOf(0.dp) }
    // 68.dp is a starting size used until the bet area is measured; the sheet height is this value
    // plus the player height.
    var lastHeight by remember { mutableStateOf(68.dp) }
    val keyboardController = LocalSoftwareKeyboardController.current

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The top padding makes the black fill start just below the player region rather than
        // behind it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = height)
                .background(Color.Black)
        )

        XDBeView(
            Modifier
                .fillMaxWidth()
                .height(height)
                .clickableWithSound(
                    indication = null,
                    playerEffectManager = LocalPlayerEffectManager.current
                ) {
                    // A tap on the bet view collapses the sheet, reports the dismissal, hides the
                    // keyboard, then calls onTapKeyboard. If no keyboard controller is available,
                    // only the hide step is skipped.
                    onExpandChange(false)
                    onKeyboardDismiss()
                    keyboardController?.hide()
                    onTapKeyboard()
                },
            // Tracks the measured height of the first section
            Modifier.onGloballyPositioned { coordinates ->
                firstHeight = with(density) { coordinates.size.height.toDp() }
            },
            // Tracks the measured height of the bet area below the player
            Modifier
                .padding(top = height)
                .onGloballyPositioned { coordinates ->
                    lastHeight = with(density) { coordinates.size.height.toDp() }
                }
                .padding(12.dp),
            isBetting,
            isEnabled,
            rowCount,
            columnCount,
            beType,
            multiplier,
            beDetailList,
            roundState,
            listBeChip,
            onBetTap,
            onDrag,
            onShowInfo,
            onHide
        ) { type, offset ->
            if (roundState == RoundState.Betting && columnCount != 0) {
                // The value comes from the first selected chip, or 0 if none is selected; with 0,
                // only the current total is checked against the limit.
                val chipValue = listBeChip.firstOrNull { it.isSelected }?.chipType?.value ?: 0
                // Limit on the total bet per round
                if (totalBet + chipValue > 10_000_000_000L) {
                    // For example, a total of 9_999_000_000 plus a 2_000_000 chip gives
                    // 10_001_000_000, which is over the limit, so the bet is dropped. A sum
                    // exactly equal to the limit is still accepted.
                    onShowError(ErrorToast.MaximumMoneyPerRound)
                } else {
                    onBetChip(type, offset)
                }
            } else {
                // Outside the Betting state, or when columnCount is 0, every bet tap ends here.
                onShowError(ErrorToast.PleaseWaitNextRound)
            }
        }

        // The sheet offset is the player height minus the first measured height. For example,
        // 300.dp minus 200.dp gives 100.dp.
        BottomDetailsView(
            isExpanded = isExpanded,
            sheetHeight = lastHeight + height,
            sheetOffset = height - firstHeight,
            dealerName = dealerName,
            balance = chipBalance,
            totalBe = totalBet,
            onIndexChanged = onExpandChange,
            onSheetDismissed = onTapKeyboard
        )
    }
}
