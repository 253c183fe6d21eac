/*
 * Lays out the home betting area: a black backdrop below the player strip, the betting board drawn
 * by XDJPBeView, and the collapsible BottomDetailsView sheet. The board's layout callbacks write
 * two measured heights into remembered state, and those values size the sheet's top and bottom
 * regions on the next recomposition. Tapping the player-height strip runs one shared
 * collapse-and-dismiss action. Bet taps are checked here before they reach onBet, and any refused
 * bet becomes an error toast.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view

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
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeView
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail

@Composable
fun XDJPContentView(
    modifier: Modifier = Modifier,
    fixedEnabled: Boolean,
    expandedEnabled: Boolean,
    expanded: Boolean,
    maxWidth: Int,
    index: Int,
    dealerName: String,
    totalBet: Long,
    multiplier: List<Multiplier>,
    amount: Long,
    beDetailList: List<BeDetail>,
    listBeChip: List<BeChip>,
    roundState: RoundState?,
    betType: BeType?,
    onReset: () -> Unit = {},
    onRepeat: () -> Unit = {},
    onChipClick: (BeChip, Offset) -> Unit = { _, _ -> },
    onExpandedChange: (Boolean) -> Unit = {},
    onBet: (BeType?, Offset) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    onXDJPViewChange: () -> Unit = {},
    onLeftSize: (Offset) -> Unit = {},
    onError: (ErrorToast) -> Unit = {},
) {
    val density = LocalDensity.current
    val playerHeight = rememberPlayerHeight()
    // Holds the measured height of the second modifier's content, not a width. It starts at 0.dp,
    // so bottomHeight equals playerHeight until the first layout pass.
    val leftWidth = remember { mutableStateOf(0.dp) }
    // Holds the measured height from the third modifier. It starts at 68.dp, which feeds topHeight
    // until a real measurement arrives.
    val rightWidth = remember { mutableStateOf(68.dp) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val soundEffectManager = LocalPlayerEffectManager.current

    // Remembered with these keys so the lambda is rebuilt only when one of them changes. It
    // collapses the sheet, notifies the view change, hides the keyboard and dismisses, in that
    // order.
    val onAction = remember(onExpandedChange, onXDJPViewChange, keyboardController, onDismiss) {
        {
            onExpandedChange(false)
            onXDJPViewChange()
            keyboardController?.hide()
            onDismiss()
        }
    }

    // A bet is only placed while betting is open and the round maximum is not exceeded
    val betContentView = remember(index, roundState, onError, listBeChip, amount, onBet) {
        { type: BeType?, offset: Offset ->
            if (roundState == RoundState.Betting && index != 0) {
                // Only the first selected chip counts. With no selection the value falls back to
                // 0, so only the existing amount is checked against the cap.
                val selectedItem = listBeChip.firstOrNull { it.isSelected }
                val value = selectedItem?.chipType?.value ?: 0
                // For example, an amount of 9,999,999,000 plus a 5,000 chip gives 10,000,004,000,
                // which is over the cap and raises the maximum-money toast. A sum exactly at the
                // cap is still accepted.
                if (amount + value <= 10000000000L) {
                    onBet(type, offset)
                } else {
                    onError(ErrorToast.MaximumMoneyPerRound)
                }
            } else {
                // Reached when roundState is anything other than Betting, including null, and also
                // whenever index is 0.
                onError(ErrorToast.PleaseWaitNextRound)
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxSize()
    ) {
        // The padding starts the black fill below playerHeight, so the player area above is not
        // covered.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = playerHeight)
                .background(Color.Black),
        )
        // Arguments are positional, so their order must match XDJPBeView's parameter list. The
        // first modifier turns the strip into a sound-playing tap target with no indication, and
        // the next two report heights into leftWidth and rightWidth.
        XDJPBeView(
            Modifier
                .fillMaxWidth()
                .height(playerHeight)
                .clickableWithSound(
                    indication = null,
                    playerEffectManager = soundEffectManager,
                    onClick = onAction
                ),
            Modifier
                .onGloballyPositioned { coordinates ->
                    leftWidth.value = with(density) { coordinates.size.height.toDp() }
                },
            Modifier
                .padding(top = playerHeight)
                .onGloballyPositioned { coordinates ->
                    rightWidth.value = with(density) { coordinates.size.height.toDp() }
                }
                .padding(12.dp),
            fixedEnabled,
            expandedEnabled,
            maxWidth,
            index,
            betType,
            multiplier,
            beDetailList,
            roundState,
            listBeChip,
            onChipClick,
            onLeftSize,
            onReset,
            onRepeat,
            betContentView,
        )
        // With playerHeight at 300.dp and a measured leftWidth of 120.dp, bottomHeight is 180.dp.
        // topHeight adds playerHeight to the measured rightWidth.
        BottomDetailsView(
            isExpanded = expanded,
            topHeight = rightWidth.value + playerHeight,
            bottomHeight = playerHeight - leftWidth.value,
            dealerName = dealerName,
            balance = totalBet,
            totalBe = amount,
            onSheetDismissed = onExpandedChange,
            onClose = onDismiss,
        )
    }
}
