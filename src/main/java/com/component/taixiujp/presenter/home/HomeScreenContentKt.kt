/*
 * Builds the home screen by stacking a live-stream view, a jackpot overlay, the main content view,
 * a top bar, a settings menu and one optional bottom sheet inside a full-screen Box. All screen
 * data comes from HomeState, and every user action goes back out through the callbacks. The
 * function owns only the local state for flying-chip animations. Selecting a chip or reporting an
 * offset stores startOffset; placing a bet with a selected, affordable chip adds a FlyingChipState
 * to a snapshot list. Each entry is drawn after the Box and removed when its animation finishes.
 */
package com.component.taixiujp.presenter.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.common.ui.common.FlyingChipAnimation
import com.component.common.ui.home.TopBar
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.FlyingChipState
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.CommonSettingBottomSheet
import com.component.common.ui.setting.SelectableChip
import com.component.common.utils.clickableWithSound
import com.component.taixiujp.R
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.component.JackPotView
import com.component.taixiujp.presenter.home.component.SettingView
import com.component.taixiujp.presenter.home.component.TXJPContentView
import com.component.taixiujp.presenter.home.component.bottom_sheet.BeHistoryBottomSheet
import com.component.taixiujp.presenter.home.component.bottom_sheet.InstructionBottomSheet
import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.BeHistoryJackpotBottomSheet
import com.component.taixiujp.presenter.home.milllicast.LorratecView
import com.component.taixiujp.util.SpineConstant

/**
 * Callbacks that default to an empty lambda do nothing unless the caller supplies them; the
 * callbacks without defaults must always be passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    state: HomeState,
    onNavigateBack: () -> Unit,
    onUpdateExpandBottomLayout: (Boolean) -> Unit,
    onClickOutside: () -> Unit = {},
    onShowBottomSheet: (TypeBottomSheet) -> Unit = {},
    onUpdateExpandSetting: (Boolean) -> Unit = {},
    onToggleVolume: () -> Unit = {},
    onClearBe: () -> Unit = {},
    onSelectBeChip: (BeChip) -> Unit,
    onPlaceBe: (BeType) -> Unit = {},
    onBeAgain: () -> Unit = {},
    onDouble: () -> Unit = {},
    onLoadMoreHistory: () -> Unit,
    onLoadMoreJackpotHistory: () -> Unit,
    onShowError: (ErrorToast) -> Unit = {},
    onRetry: () -> Unit = {},
    onSendMessage: (String) -> Unit = {},
    onSave: (List<SelectableChip>, Float, Float) -> Unit,
) {
    // The controller can be null, so hiding the keyboard below is skipped when none is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Holds the last position reported by the chip-select or offset callbacks. It survives
    // recomposition and starts at Offset.Zero, so a chip launched before any offset is reported
    // flies from there.
    var startOffset by remember { mutableStateOf(Offset.Zero) }
    // A snapshot list, so adding or removing a chip recomposes the loop at the end of this
    // function.
    val flyingLocalChips = remember { mutableStateListOf<FlyingChipState>() }
    // Only ever increments. Each launched chip therefore gets an id unlike any earlier one, which
    // the key in the final loop relies on.
    var flyingId by remember { mutableIntStateOf(0) }
    // The outer Box fills the available space below the status-bar inset; the inner Box is where
    // the layered children are stacked.
    Box(modifier = modifier.fillMaxSize().statusBarsPadding()) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            val playerEffectManager = LocalPlayerEffectManager.current
            // Composed first, so every later child in this Box draws on top of it. Only taps that
            // reach this background collapse the bottom layout, report an outside click and hide
            // the keyboard, in that order.
            LorratecView(
                modifier = Modifier
                    .clickableWithSound(
                        playerEffectManager = playerEffectManager,
                    ) {
                        onUpdateExpandBottomLayout(false)
                        onClickOutside()
                        keyboardController?.hide()
                    },
                livestreamHost = state.liveStreamHost,
                streamName = "C5_TX_S1-2_LVS",
                accountId = "G4BpH3",
                currentVoice = state.currentVoice,
                isOnVolume = state.isVolumeOn,
                loadingImage = "ic_txjp_live_frame_loading",
                backgroundLoadingImage = "ic_txjp_live_frame_dealer",
                animLoading = SpineConstant.PlayerLoading,
            )
            // The jackpot overlay animates in and out with roundState: it shows only while a round
            // state exists.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.TopStart).padding(start = 4.dp, top = 170.dp),
                visible = state.roundState != null,
            ) {
                JackPotView(
                    text = state.jackpotAmount,
                    result = state.jackpot,
                    dice = state.result
                )
            }
            // After the named arguments, the remaining lambdas are passed by position. Their order
            // must match TXJPContentView's parameter order, or the wrong callback receives each
            // event. A null dealer is shown as an empty string.
            TXJPContentView(
                modifier = Modifier.fillMaxSize(),
                showBetPanel = state.isBeAgainEnable,
                showChipPanel = state.isDoubleEnable,
                showDetails = state.isExpandBottomLayout,
                betIndex = state.viewerCount,
                chipIndex = state.timeLeft,
                dealerName = state.dealer ?: "",
                balance = state.balance,
                totalBet = state.totalBe,
                beDetailList = state.beDetailList,
                listBeChip = state.listBeChip,
                roundState = state.roundState,
                roundIds = state.result,
                onBeAgain,
                onDouble,
                { be: BeChip, offset: Offset ->
                    onSelectBeChip(be)
                    // Recording the chip's position here lets a later placement animate a chip
                    // from the selected chip to the target.
                    startOffset = offset
                },
                { expand: Boolean -> onUpdateExpandBottomLayout(expand) },
                { type: BeType?, offset: Offset ->
                    if (type != null) {
                        // A null type places nothing, and the flying-chip check below launches no
                        // chip for it either.
                        onPlaceBe(type)
                    }
                    // Launch a flying chip only when the balance covers the selected chip
                    val chip = state.listBeChip.firstOrNull { it.isSelected }
                    // The check reads the state from the last recomposition. For example, a
                    // selected chip whose value is 5 needs a balance of at least 5000: at 4999,
                    // onPlaceBe is still called but no flying chip is launched.
                    if (type != null && chip != null && state.balance >= chip.chipType.value * 1000L) {
                        // The current id is read before the counter is bumped, so this chip and
                        // the next one never share an id.
                        val id = flyingId
                        flyingId = id + 1
                        flyingLocalChips.add(FlyingChipState(id, chip.chipType, startOffset, offset))
                    }
                },
                { onClearBe() },
                onClickOutside,
                { offset: Offset -> startOffset = offset },
                onShowError,
            )
            // Drawn after the content view so it sits above it; a null roundId or dealer is passed
            // as an empty string.
            TopBar(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                roundId = state.roundId ?: "",
                dealer = state.dealer ?: "",
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFFFFFFF),
                        Color(0xFF9F9D9D),
                    ),
                ),
                appName = stringResource(R.string.text_txjp_name),
            )

            // The two identical brushes and the action lambdas are positional as well. Each menu
            // action maps to one TypeBottomSheet value or to back navigation, and the infinite
            // radius spreads the gradient across the whole area.
            SettingView(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                isSoundOn = state.isVolumeOn,
                isMenuOpen = state.isExpandSetting,
                manager = LocalPlayerEffectManager.current,
                Brush.radialGradient(
                    colors = listOf(
                        Color(0xFF363636),
                        Color(0xFF151515),
                    ),
                    center = Offset(0.1406f, 0.1563f),
                    radius = Float.POSITIVE_INFINITY,
                ),
                Brush.radialGradient(
                    colors = listOf(
                        Color(0xFF363636),
                        Color(0xFF151515),
                    ),
                    center = Offset(0.1406f, 0.1563f),
                    radius = Float.POSITIVE_INFINITY,
                ),
                { onShowBottomSheet(TypeBottomSheet.JACKPOT_HISTORY) },
                { onToggleVolume() },
                { onShowBottomSheet(TypeBottomSheet.COMMON_SETTING) },
                { onShowBottomSheet(TypeBottomSheet.BE_HISTORY) },
                { onShowBottomSheet(TypeBottomSheet.INSTRUCTION) },
                { onNavigateBack() },
                { expand: Boolean -> onUpdateExpandSetting(expand) },
            )

            // At most one sheet is shown, chosen by state. Each sheet's dismiss action sets NONE,
            // which falls into the empty else branch, so nothing is drawn until another type is
            // requested.
            when (state.typeShowBottomSheet) {
                TypeBottomSheet.COMMON_SETTING -> {
                    // The save callback is handed through unchanged; the chips, voice and effect
                    // values shown come from state.
                    CommonSettingBottomSheet(
                        listChips = state.listConfigChip,
                        currentVoice = state.currentVoice,
                        currentEffect = state.currentEffect,
                        Color(0xFF161616),
                        Color(0xFF6FA600),
                        { onShowBottomSheet(TypeBottomSheet.NONE) },
                        LocalPlayerEffectManager.current,
                        onSave,
                    )
                }

                // If no history has loaded yet, the sheet gets an empty list while the loading
                // flags report progress.
                TypeBottomSheet.BE_HISTORY -> {
                    BeHistoryBottomSheet(
                        isHistoryLoading = state.isHistoryLoading,
                        beHistories = state.beHistories?.listBeHistoryPerRound ?: emptyList(),
                        isLoadingMore = state.isHistoryLoadingMore,
                        { onShowBottomSheet(TypeBottomSheet.NONE) },
                        onLoadMore = { onLoadMoreHistory() },
                    )
                }

                TypeBottomSheet.INSTRUCTION -> {
                    InstructionBottomSheet(onDismiss = { onShowBottomSheet(TypeBottomSheet.NONE) })
                }

                // Mirrors the bet-history sheet, but reads the jackpot history fields and requests
                // more through its own load-more callback.
                TypeBottomSheet.JACKPOT_HISTORY -> {
                    BeHistoryJackpotBottomSheet(
                        isHistoryLoading = state.isJackpotHistoryLoading,
                        beJackpotHistory = state.beJackpotHistories?.listBeJackpotHistoryPerRound ?: emptyList(),
                        isLoadingMore = state.isJackpotHistoryLoadingMore,
                        { onShowBottomSheet(TypeBottomSheet.NONE) },
                        onLoadMore = { onLoadMoreJackpotHistory() },
                    )
                }

                else -> {

                }
            }
        }
    }

    // Emitted after the outer Box rather than inside it. key(chip.id) keeps each running animation
    // bound to its own chip when earlier entries are removed from the list mid-flight.
    flyingLocalChips.forEach { chip ->
        key(chip.id) {
            // When the animation ends, the chip removes itself from the list, which ends its
            // composition on the next recomposition.
            FlyingChipAnimation(
                chipState = chip,
                onAnimationComplete = {
                    flyingLocalChips.remove(chip)
                }
            )
        }
    }
}
