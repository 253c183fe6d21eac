/*
 * Builds the home game screen by stacking a live stream player, the betting content, a top bar, a
 * settings menu and at most one bottom sheet inside one full-size box. Everything shown is read
 * from HomeState, and user actions are passed outward through callbacks, so this code never
 * changes HomeState itself. The only local state drives the flying-chip animation: a drop point, a
 * list of chips in flight and an id counter. A chip selection or a position report sets the drop
 * point. A bet tap then adds a chip that flies from that point to the tapped offset, and the chip
 * leaves the list when its animation reports completion.
 */
package com.component.xocdia.presenter.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import util.dpToPx
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.FlyingChipAnimation
import com.component.common.ui.home.PlayerView
import com.component.common.ui.home.TopBar
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.FlyingChipState
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.CommonSettingBottomSheet
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.SettingView
import com.component.common.utils.clickableWithSound
import com.component.xocdia.R
import com.component.xocdia.data.model.BeType
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.expandable_view.XDContentView
import com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheet
import com.component.xocdia.presenter.ui.home.fixed_view.setting.InstructionBottomSheet
import com.component.xocdia.utils.SpineConstant

/**
 * Defaults of empty lambdas let callers skip events they do not handle; onNavigateBack,
 * onUpdateExpandBottomLayout, onSelectBeChip, onLoadMoreHistory and onSave have no default and
 * must be supplied.
 */
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    state: HomeState,
    onNavigateBack: () -> Unit,
    onUpdateExpandBottomLayout: (Boolean) -> Unit,
    onClickOutside: () -> Unit = {},
    uiEvent: (TypeBottomSheet) -> Unit = {},
    expandSettingAction: (Boolean) -> Unit = {},
    openContactAction: () -> Unit = {},
    timeOutAction: () -> Unit = {},
    onSelectBeChip: (BeChip) -> Unit,
    betAction: (BeType) -> Unit = {},
    clearBetAction: () -> Unit = {},
    undoBetAction: () -> Unit = {},
    onLoadMoreHistory: () -> Unit,
    showErrorToast: (ErrorToast) -> Unit = {},
    retryAction: () -> Unit = {},
    onSave: (List<SelectableChip>, Float, Float) -> Unit,
) {
    // The controller can be null, which is why hiding the keyboard below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Start point for every new flying chip; it stays Offset.Zero until a chip is selected or a
    // position is reported, so a bet before either starts its animation at the origin.
    var chipDropPosition by remember { mutableStateOf(Offset.Zero) }
    // A snapshot state list, so adding or removing a chip recomposes the animation loop at the end
    // of this function.
    val flyingChips = remember { mutableStateListOf<FlyingChipState>() }
    // Only ever increases, so each flying chip gets an id no other chip in this composition has
    // had; remember keeps the count across recompositions.
    var chipIdCounter by remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Children of this Box are layered in declaration order, so the stream is the bottom layer
        // and the settings menu and bottom sheets draw over the content.
        Box(modifier = Modifier.fillMaxSize()) {

            // 1. Live stream
            PlayerView(
                modifier = Modifier.clickableWithSound(
                    indication = null,
                    playerEffectManager = LocalPlayerEffectManager.current
                ) {
                    // Tapping the stream collapses the bottom layout and hides the keyboard
                    onUpdateExpandBottomLayout(false)
                    // Tapping the stream collapses the bottom layout first, then reports the
                    // outside click, then hides the keyboard.
                    onClickOutside()
                    keyboardController?.hide()
                },
                currentVoice = state.currentVoice,
                isOnVolume = state.isVolumeOn,
                folderSpineName = "xocdia",
                gameId = "xd_77786",
                networkStatus = state.networkStatus,
                backgroundFolderName = "livestream_common",
                reloadWebView = state.webviewReload,
                url = state.liveStreamHost,
                loadingImage = "img_livestream_loading",
                backgroundLoadingImage = "img_xd_loading",
                animLoading = SpineConstant.PlayerLoading,
                onWebviewReloaded = retryAction
            )

            // 2. Content
            XDContentView(
                Modifier,
                state.isBeAgainEnable,
                state.isDoubleEnable,
                state.isExpandBottomLayout,
                state.viewerCount,
                state.timeLeft,
                state.dealer ?: "",
                state.balance,
                state.multiplier,
                state.totalBe,
                state.beDetailList,
                state.listBeChip,
                state.roundState,
                state.result,
                clearBetAction,
                undoBetAction,
                { beChip, positionCoordinate ->
                    onSelectBeChip(beChip)
                    // Selecting a chip also records where that chip sits, so the next bet animates
                    // from the selected chip.
                    chipDropPosition = positionCoordinate
                },
                { isExpand -> onUpdateExpandBottomLayout(isExpand) },
                { beType, offset ->
                    if (beType != null) {
                        // Only a non-null bet type is reported, but the flying-chip check below
                        // still runs when the type is null.
                        betAction(beType)
                    }
                    // The first selected chip is taken; if no chip is selected, nothing flies.
                    val selectedBeChip = state.listBeChip.firstOrNull { beChip ->
                        beChip.isSelected
                    }
                    // A chip only flies when the balance covers the selected chip value
                    if (selectedBeChip != null && state.balance >= selectedBeChip.chipType.value * 1000L) {
                        // Read-then-increment: with the counter at 2, this chip gets id 2 and the
                        // next one gets id 3.
                        val id = chipIdCounter
                        chipIdCounter = id + 1
                        // Arguments are the id, the chip type, the start point (current drop
                        // position) and the end point (the offset reported with the bet). For
                        // example, a selected chip of value 5 flies only when the balance is at
                        // least 5000.
                        flyingChips.add(
                            FlyingChipState(
                                id,
                                selectedBeChip.chipType,
                                chipDropPosition,
                                offset
                            )
                        )
                    }
                },
                { timeOutAction() },
                onClickOutside,
                { positionCoordinate -> chipDropPosition = positionCoordinate },
                showErrorToast
            )

            // 3. Top Bar
            TopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                roundId = state.roundId ?: "",
                dealer = state.dealer ?: "",
                appName = stringResource(R.string.xoc_dia_big_win)
            )

            // 4. Setting
            val chipSize = Size(dpToPx(32.dp), dpToPx(32.dp))
            // Menu open state is driven by state.isExpandSetting, and expandSettingAction reports
            // changes. The volume button calls openContactAction rather than toggling sound here.
            SettingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                isSoundOn = state.isVolumeOn,
                isMenuOpen = state.isExpandSetting,
                playerEffectManager = LocalPlayerEffectManager.current,
                menuGradientBrush = Brush.radialGradient(listOf(Color(0xFF3E4B58), Color(0xFF0D1925))),
                backgroundVolume = Brush.radialGradient(
                    colors = listOf(
                        Color(0xFF3E4B58),  // lighter
                        Color(0xFF0D1925)   // darker
                    )
                ),
                backgroundColor = ThemeColor.background.bgXocdia.toColor(),
                onVolumeClick = { openContactAction() },
                onSettingClick = { uiEvent(TypeBottomSheet.COMMON_SETTING) },
                onHistoryClick = { uiEvent(TypeBottomSheet.BE_HISTORY) },
                onQuestionClick = { uiEvent(TypeBottomSheet.INSTRUCTION) },
                onExitClick = { onNavigateBack() },
                onExpand = { isExpand -> expandSettingAction(isExpand) }
            )

            // 5. Bottom sheet
            when (state.typeShowBottomSheet) {
                // Only one sheet shows at a time, chosen by state.typeShowBottomSheet. Each
                // sheet's dismiss sends TypeBottomSheet.NONE back through uiEvent, which falls to
                // the else branch and shows nothing.
                TypeBottomSheet.COMMON_SETTING -> {
                    CommonSettingBottomSheet(
                        listChips = state.listConfigChip,
                        currentVoice = state.currentVoice,
                        currentEffect = state.currentEffect,
                        backgroundColor = Color(0xFF0D1925),
                        onDismiss = { uiEvent(TypeBottomSheet.NONE) },
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onSave = onSave
                    )
                }

                // A null history object is shown as an empty list rather than skipping the sheet.
                TypeBottomSheet.BE_HISTORY -> {
                    BeHistoryBottomSheet(
                        isHistoryLoading = state.isHistoryLoading,
                        beHistories = state.beHistories?.listBeHistoryPerRound ?: emptyList(),
                        isLoadingMore = state.isHistoryLoadingMore,
                        onDismiss = { uiEvent(TypeBottomSheet.NONE) },
                        onLoadMore = { onLoadMoreHistory() }
                    )
                }

                // The instruction sheet takes no state, only a dismiss callback.
                TypeBottomSheet.INSTRUCTION -> {
                    InstructionBottomSheet(
                        onDismiss = { uiEvent(TypeBottomSheet.NONE) }
                    )
                }

                else -> Unit
            }
        }
    }

    // 6. Animation Flying Chip
    for (chip in flyingChips) {
        // Keying by id keeps each animation's internal state tied to its own chip. Without the
        // key, removing an earlier chip would shift state onto the next one and restart or jump
        // its flight. This loop sits outside the Column, so chips draw above the whole screen.
        key(chip.id) {
            // The completion callback removes this chip from the list, which drops it from
            // composition on the next recomposition.
            FlyingChipAnimation(
                chip,
                { flyingChips.remove(chip) }
            )
        }
    }
}
