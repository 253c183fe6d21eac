/*
 * Lays out the baccarat betting screen as three layers in one Box: a black backdrop below a top
 * inset, the bet view, and a bottom details panel drawn over both. Two child layouts report their
 * measured heights through onGloballyPositioned into local state, and the panel's offsets are
 * derived from those heights. Tapping the top area closes everything, and bet taps are checked
 * against the round state and the round money cap. A bet that passes goes to onPlaceChipAt; one
 * that fails produces an error toast through onShowError.
 */
package com.component.baccarat.presenter.home.component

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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.expandable_view.BottomDetailsView
import com.component.baccarat.presenter.home.fixed_view.BCRBeView
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.data.model.RoundState
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.BeChip
import com.component.common.utils.clickableWithSound

/** Highest amount of money that may be bet within one round. */
private const val MAX_MONEY_PER_ROUND = 10_000_000_000L

/**
 * Apart from composition locals and two measured sizes, all data arrives as parameters, and every
 * user action leaves through the callbacks.
 */
@Composable
fun BCRContentView(
    modifier: Modifier = Modifier,
    showNewToast: Boolean,
    isBigRuleActive: Boolean,
    showBeGrid: Boolean,
    showRecentResult: Int,
    hintActive: Int,
    dealerName: String,
    totalBet: Long,
    selectedChip: Long,
    beDetailList: List<BeDetail>,
    listBeChip: List<BeChip>,
    gameState: RoundState?,
    latestRound: BaccaratRound?,
    onTapRow: () -> Unit = {},
    onChipTap: () -> Unit = {},
    onBeChipClick: (BeChip, Offset) -> Unit = { _, _ -> },
    onExpandedChange: (Boolean) -> Unit = {},
    onPlaceChipAt: (BeType, Offset) -> Unit = { _, _ -> },
    onCloseDetails: () -> Unit = {},
    onDismissBoard: () -> Unit = {},
    onChipPositioned: (Offset) -> Unit = {},
    onShowError: (ErrorToast) -> Unit = {}
) {
    val density = LocalDensity.current
    // topInset sets the height of the tap area and the top padding of the backdrop and
    // placeholder, and it feeds both panel offsets.
    val topInset = rememberPlayerHeight(0.6f)
    // Holds 0.dp until columnModifier's element is laid out, then that element's measured height
    // minus 8dp.
    var cbColumnWidth by remember { mutableStateOf(0.dp) }
    // 68.dp is used only until the placeholder reports its real height.
    var bodyHeight by remember { mutableStateOf(68.dp) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val effectManager = LocalPlayerEffectManager.current

    val leftModifier = Modifier.fillMaxWidth().height(topInset)
    // Keyed on all four inputs, so the lambda is rebuilt only when one changes; if
    // keyboardController is null, only the keyboard hide is skipped.
    val dismissKeyboard = remember(onExpandedChange, onDismissBoard, keyboardController, onCloseDetails) {
        {
            onExpandedChange(false)
            onDismissBoard()
            keyboardController?.hide()
            onCloseDetails()
        }
    }
    val tapToDismiss = leftModifier.clickableWithSound(
        playerEffectManager = effectManager,
        onClick = dismissKeyboard
    )
    // remember(density) keeps one callback across recompositions, and each state write recomposes
    // this function, which recomputes topOfBody.
    val columnModifier = Modifier.onGloballyPositioned(
        remember(density) {
            // Chuyển kích thước hiện tại của các phần tử sang tham trị có đơn vị là dp
            { coordinates: LayoutCoordinates ->
                cbColumnWidth = with(density) { coordinates.size.height.toDp() } - 8.dp
            }
        }
    )

    // Because the top padding comes before the measurement, bodyHeight excludes topInset but
    // includes the inner 12dp padding.
    val placeholderModifier = Modifier.padding(top = topInset)
        .onGloballyPositioned(
            remember(density) {
                { coordinates: LayoutCoordinates ->
                    bodyHeight = with(density) { coordinates.size.height.toDp() }
                }
            }
        )
        .padding(12.dp)
    // A bet is only accepted while betting is open and the round limit is not exceeded
    val onTapBet = remember(gameState, hintActive, onShowError, listBeChip, selectedChip, onPlaceChipAt) {
        { beType: BeType, offset: Offset ->
            if (gameState == RoundState.Betting && hintActive != 0) {
                // When no chip is selected, chipValue is 0, so only selectedChip is checked
                // against the cap.
                val chipValue = listBeChip.firstOrNull { it.isSelected }?.chipType?.value?.toLong() ?: 0L
                // For example, 9_999_500_000 + 1_000_000 = 10_000_500_000 exceeds the cap and is
                // rejected, while a sum exactly equal to the cap is accepted.
                if (selectedChip + chipValue > MAX_MONEY_PER_ROUND) {
                    onShowError(ErrorToast.MaximumMoneyPerRound)
                } else {
                    onPlaceChipAt(beType, offset)
                }
            } else {
                // This branch is reached when the round is in any state other than Betting, when
                // gameState is null, or when hintActive is 0.
                onShowError(ErrorToast.PleaseWaitNextRound)
            }
        }
    }

    // For example, with topInset 300dp and a measured height of 108dp, cbColumnWidth is 100dp and
    // topOfBody is 200dp; before measurement it equals topInset.
    val topOfBody = topInset - cbColumnWidth
    // For example, a bodyHeight of 400dp with a 300dp inset gives 700dp.
    val maxScrollY = bodyHeight + topInset

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so it sits behind everything, and it starts at topInset so the top area
        // stays uncovered.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topInset)
                .background(color = Color.Black)
        )
        // Arguments are positional, so their order must follow BCRBeView's parameters; a null
        // gameState is passed as Waiting.
        BCRBeView(
            tapToDismiss, columnModifier, placeholderModifier, showNewToast, isBigRuleActive, showRecentResult,
            hintActive, latestRound, beDetailList, gameState ?: RoundState.Waiting, listBeChip, onBeChipClick, onChipPositioned,
            onTapRow, onChipTap, onTapBet
        )
        // Composed last, so it draws over the bet view; prediction is enabled only while the round
        // is Betting.
        BottomDetailsView(
            isExpanded = showBeGrid,
            isPredictEnable = gameState == RoundState.Betting,
            // At rest the panel starts below the bet view (maxScrollY); dragged up it rises to topOfBody.
            endOffset = topOfBody,
            height = maxScrollY,
            dealerName = dealerName,
            balance = totalBet,
            totalBe = selectedChip,
            onSheetDismissed = onExpandedChange,
            onTopAction = onCloseDetails
        )
    }
}
