/*
 * Lays out a screen with a black background, a player-height betting area (RHBeView) and a
 * BottomDetailsView stacked on top of it. Layout callbacks measure two areas inside RHBeView, and
 * the results feed the heights of BottomDetailsView. Bet-type taps are checked against the round
 * state, rowCount and a sum limit before they are passed to onBetTap; otherwise onError gets a
 * toast. All other events go straight to the caller's lambdas.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.expandable_view.BottomDetailsView
import com.component.rongho.presenter.home.fixed_view.RHBeView
import com.component.rongho.presenter.home.model.BeDetail

@Composable
fun RHContentView(
    modifier: Modifier = Modifier,
    showChips: Boolean,
    showResults: Boolean,
    showHistory: Boolean,
    columnCount: Int,
    rowCount: Int,
    dealerName: String,
    userId : Long,
    roomId : Long,
    beDetailList: List<BeDetail>,
    listBeChip : List<BeChip>,
    roundState: RoundState,
    round: RHRound?,
    onSideEffect:()->Unit = {},
    onDismiss:()->Unit = {},
    onChipTap:(chip : BeChip, offset: Offset)->Unit = {_,_ -> },
    onFlag : (flag : Boolean)->Unit = {},
    onBetTap:(type : BeType?, offset: Offset)->Unit = {_,_ -> },
    onRelease:()->Unit = {},
    onReset:()->Unit = {},
    onBet:(offset: Offset)->Unit = {},
    onError:(ErrorToast)->Unit = {},
) {
    // Converts the pixel sizes reported by onGloballyPositioned into dp.
    val density = LocalDensity.current
    // Height of the player area
    val playerHeightState = rememberPlayerHeight()
    // Starts at 0.dp, so until the main area is measured, sheetHeight equals the full
    // playerHeightState.
    val balanceContentWidth = remember { mutableStateOf(0.dp) }
    // Placeholder of 68.dp that titleHeight uses until the sub area reports its real height.
    val messageWidth = remember { mutableStateOf(68.dp) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Children draw in order, so BottomDetailsView sits above RHBeView, which sits above the
    // background. All of them are anchored at the top start.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = playerHeightState)
                .background(Color.Black)
        )

        // Passed to clickableWithSound so a tap on the player area plays its sound through this
        // manager.
        val effectManager = LocalPlayerEffectManager.current

        // A tap anywhere in the player area shows no ripple and runs, in order: clear the flag,
        // reset, hide the keyboard, then release.
        RHBeView(
            modifier = Modifier
                .fillMaxWidth()
                .height(playerHeightState)
                .clickableWithSound(
                    indication = null,
                    playerEffectManager = effectManager,
                    onClick = {
                        onFlag(false)
                        onReset()
                        keyboardController?.hide()
                        onRelease()
                    }
                ),
            mainModifier = Modifier
                .onGloballyPositioned { coordinates ->
                    with(density) {
                        // Example: a main area 200dp tall stores 192dp, so sheetHeight becomes
                        // playerHeightState minus 192dp.
                        balanceContentWidth.value =
                            coordinates.size.height.toDp() - 8.dp
                    }
                },
            subModifier = Modifier
                .padding(top = playerHeightState)
                .onGloballyPositioned { coordinates ->
                    with(density) {
                        // Measured after the top padding, so the height leaves out
                        // playerHeightState but includes the inner 12dp padding on both sides.
                        messageWidth.value = coordinates.size.height.toDp()
                    }
                }
                .padding(12.dp),
            mainEnabled = showChips,
            subEnabled = showResults,
            roundId = columnCount,
            countdown = rowCount,
            round = round,
            beDetailList = beDetailList,
            state = roundState,
            listBeChip = listBeChip,
            onBeChipPlaced = onChipTap,
            onChipOffset = onBet,
            onUndo = onSideEffect,
            onClear = onDismiss,
            onBetTypeTapped = { type, offset ->
                if (roundState == RoundState.Betting && rowCount != 0) {
                    // Uses the first chip marked selected; with none selected the value is 0L, so
                    // only roomId is checked.
                    val selectedChipValue = listBeChip.firstOrNull { it.isSelected }?.chipType?.value?.toLong() ?: 0L
                    // Example: roomId 9_999_999_000 plus a selected chip worth 5_000 gives
                    // 10_000_004_000, which is over the limit, so the tap becomes an error.
                    val exceedsLimit = (roomId + selectedChipValue) > 10_000_000_000L

                    if (exceedsLimit) {
                        onError(ErrorToast.MaximumMoneyPerRound)
                    } else {
                        onBetTap.invoke(type, offset)
                    }
                } else {
                    // Outside Betting, or when rowCount is 0, every tap shows this toast and the
                    // limit is never checked.
                    onError(ErrorToast.PleaseWaitNextRound)
                }
            }
        )

        // titleHeight adds the measured sub-area height to the player height, and sheetHeight
        // subtracts the measured main-area height. Both recompute when those states change.
        BottomDetailsView(
            dealerName = dealerName,
            isKeyboardVisible = showHistory,
            balance = userId,
            totalBe =roomId,
            titleHeight = messageWidth.value + playerHeightState,
            sheetHeight = playerHeightState - balanceContentWidth.value,
            isPredictEnable = roundState == RoundState.Betting,
            onSheetDismissed = onFlag,
            onEmptyAction = onRelease
        )
    }
}
