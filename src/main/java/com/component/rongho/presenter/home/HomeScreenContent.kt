/*
 * Builds the home screen by stacking a livestream player, the game content view, a top bar and a
 * settings menu inside one Box. At most one bottom sheet is drawn on top, chosen from
 * HomeState.typeShowBottomSheet. All data flows down from HomeState, and every user action goes
 * back up through the callback parameters. The composable keeps only animation state of its own. A
 * chip tap records where a flying chip should start, a bet tap adds a chip that flies from that
 * point to the tap point, and each chip removes itself when its animation ends.
 */
package com.component.rongho.presenter.home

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.common.data.model.RoundState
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
import com.component.rongho.R
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.component.RHContentView
import com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheet
import com.component.rongho.presenter.home.fixed_view.setting.InstructionBottomSheet
import com.component.rongho.util.SpineConstant

/**
 * Holds no game state itself, so any change to balance, round or selection must come back in a new
 * HomeState from the caller.
 */
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    state: HomeState,
    onNavigateBack: () -> Unit,
    onUpdateExpandBottomLayout: (Boolean) -> Unit,
    onClickOutside: () -> Unit = {},
    onUpdateTypeBottomSheet: (TypeBottomSheet) -> Unit = {},
    onUpdateExpandSetting: (Boolean) -> Unit = {},
    onToggleVolume: () -> Unit = {},
    onReset: () -> Unit = {},
    onSelectBeChip: (BeChip) -> Unit,
    onBe: (BeType) -> Unit = {},
    onBeAgain: () -> Unit = {},
    onDouble: () -> Unit = {},
    onLoadMoreHistory: () -> Unit,
    onShowErrorToast: (ErrorToast) -> Unit = {},
    onWebviewReloaded: () -> Unit = {},
    onSave: (List<SelectableChip>, Float, Float) -> Unit
) {
    // The controller can be null when no keyboard is available, which is why it is only used
    // through a safe call below.
    val keyBoard = LocalSoftwareKeyboardController.current
    // Start point of the next flying chip; onChipTap and onBet overwrite it. If a bet is tapped
    // before either has fired, the chip flies from Offset.Zero.
    var offsetDragChip by remember { mutableStateOf(Offset.Zero) }
    // A snapshot state list, so adding or removing a chip recomposes the overlay loop at the end
    // of this function.
    val listFlyingChip = remember { mutableStateListOf<FlyingChipState>() }
    // Only ever incremented, so every FlyingChipState gets an id no other chip in this composition
    // has had, which the key() block below relies on.
    var flyingChipId by remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // Box draws its children in declaration order, so the player is at the back and the
        // settings menu and bottom sheets sit above the content view.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            val playerEffectManager = LocalPlayerEffectManager.current
            // Tapping the video background collapses the bottom layout, reports an outside click
            // and hides the soft keyboard, in that order.
            PlayerView(
                modifier = Modifier.clickableWithSound(
                    playerEffectManager = playerEffectManager,
                    onClick = {
                        onUpdateExpandBottomLayout(false)
                        onClickOutside()
                        keyBoard?.hide()
                    }
                ),
                currentVoice = state.currentVoice,
                isOnVolume = state.isVolumeOn,
                folderSpineName = "rongho",
                backgroundFolderName = "livestream_common",
                reloadWebView = state.webviewReload,
                url = state.liveStreamHost,
                loadingImage = "img_livestream_loading",
                backgroundLoadingImage = "img_rh_loading_main",
                animLoading = SpineConstant.PlayerLoading,
                onWebviewReloaded = onWebviewReloaded
            )
            // Several parameter names differ from the state fields they receive: viewerCount goes
            // to columnCount, timeLeft to rowCount, balance to userId and totalBe to roomId, so
            // check each pairing when changing either side. In onBetTap, onBe runs for any
            // non-null type, but a flying chip is added only if a chip is selected and the balance
            // covers its value times 1000. For example, a chip value of 5 needs a balance of at
            // least 5000, so a balance of 4999 places the bet call with no animation.
            RHContentView(
                modifier = Modifier.fillMaxSize(),
                showChips = state.isBeAgainEnable,
                showResults = state.isDoubleEnable,
                showHistory = state.isExpandBottomLayout,
                columnCount = state.viewerCount,
                rowCount = state.timeLeft,
                dealerName = state.dealer ?: "",
                userId = state.balance,
                roomId = state.totalBe,
                beDetailList = state.beDetailList,
                listBeChip = state.listBeChip,
                roundState = state.roundState ?: RoundState.Waiting,
                round = state.result,
                onSideEffect = onBeAgain,
                onDismiss = onDouble,
                onChipTap = { be: BeChip, offset: Offset ->
                    onSelectBeChip(be)
                    offsetDragChip = offset
                },
                onFlag = { onUpdateExpandBottomLayout(it) },
                onBetTap = { type: BeType?, offset: Offset ->
                    type?.let { onBe(it) }

                    val be = state.listBeChip.find { it.isSelected }
                    if (be != null && state.balance >= (be.chipType.value.toLong() * 1000)) {
                        // The new chip takes the current id before the counter advances
                        listFlyingChip.add(
                            FlyingChipState(
                                id = flyingChipId++,
                                chipType = be.chipType,
                                startOffset = offsetDragChip,
                                endOffset = offset
                            )
                        )
                    }
                },
                onReset = { onReset() },
                onRelease = onClickOutside,
                onBet = { offsetDragChip = it },
                onError = onShowErrorToast
            )
            // A null roundId or dealer is shown as an empty string rather than hiding the bar.
            TopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                roundId = state.roundId ?: "",
                dealer = state.dealer ?: "",
                appName = stringResource(R.string.text_rh_title)
            )
            // The settings, history and question buttons do not open sheets directly. Each one
            // sets a TypeBottomSheet value, and the when block below renders the sheet from the
            // next state.
            SettingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                isSoundOn = state.isVolumeOn,
                isMenuOpen = state.isExpandSetting,
                playerEffectManager = LocalPlayerEffectManager.current,
                backgroundVolume = Brush.radialGradient(listOf(Color(0xFF1A334A), Color(0xFF111831))),
                menuGradientBrush = Brush.radialGradient(listOf(Color(0xFF1A334A), Color(0xFF111831))),
                backgroundColor = ThemeColor.background.bgXocdia.toColor(),
                onVolumeClick = { onToggleVolume() },
                onSettingClick = { onUpdateTypeBottomSheet(TypeBottomSheet.COMMON_SETTING) },
                onHistoryClick = { onUpdateTypeBottomSheet(TypeBottomSheet.BE_HISTORY) },
                onQuestionClick = { onUpdateTypeBottomSheet(TypeBottomSheet.INSTRUCTION) },
                onExitClick = { onNavigateBack() },
                onExpand = { onUpdateExpandSetting(it) }
            )
            // Only one sheet can show at a time, because a single state value selects it. Every
            // sheet's dismiss sets NONE, which like any other unlisted value renders nothing.
            when (state.typeShowBottomSheet) {
                TypeBottomSheet.COMMON_SETTING -> {
                    // The onSave callback is passed through unchanged, so the caller receives the
                    // edited chip list and both Float values exactly as the sheet reports them.
                    CommonSettingBottomSheet(
                        listChips = state.listConfigChip,
                        currentVoice = state.currentVoice,
                        currentEffect = state.currentEffect,
                        backgroundColor = Color(0xFF1D243C),
                        buttonColor = Color(0xFFA22C8C),
                        onDismiss = { onUpdateTypeBottomSheet(TypeBottomSheet.NONE) },
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onSave = onSave
                    )
                }
                TypeBottomSheet.BE_HISTORY -> {
                    // While beHistories is null the sheet gets an empty list, so the loading flags
                    // decide what it shows instead.
                    BeHistoryBottomSheet(
                        loading = state.isHistoryLoading,
                        list = state.beHistories?.listBeHistoryPerRound ?: emptyList(),
                        loadingMore = state.isHistoryLoadingMore,
                        onDismiss = { onUpdateTypeBottomSheet(TypeBottomSheet.NONE) },
                        onLoadMore = { onLoadMoreHistory() }
                    )
                }
                TypeBottomSheet.INSTRUCTION -> {
                    // This is the only sheet that takes no state; it is given just a dismiss
                    // action.
                    InstructionBottomSheet(
                        onDismiss = { onUpdateTypeBottomSheet(TypeBottomSheet.NONE) },
                    )
                }
                else -> {}
            }
        }
    }
    // These chips are emitted after the Column, outside its Box. Keying by id keeps each
    // animation's own state attached to the right chip when earlier entries leave the list.
    listFlyingChip.forEach { obj ->
        key(obj.id) {
            FlyingChipAnimation(obj) {
                // Completion removes the chip, so the list holds only chips that are still in
                // flight. The removal happens in a later callback, not during this forEach.
                listFlyingChip.remove(obj)
            }
        }
    }
}
