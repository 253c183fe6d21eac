/*
 * Builds the sicbo home screen by stacking a live player view, the betting content, a top bar, a
 * settings menu and at most one bottom sheet, chosen by state.typeShowBottomSheet. All displayed
 * data comes from HomeState, and every user action is passed out through a callback, so the screen
 * holds no game data of its own. Its only local state drives chip-flight animations. The betting
 * content reports where a chip starts, by tap or drag, into dragOffset. A bet tap then appends a
 * FlyingChipState that flies from that start to the tap point, and the chip is removed from the
 * list when its animation ends.
 */
package com.component.sicbo.presenter.ui.home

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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import com.component.sicbo.R
import com.component.sicbo.data.model.BeType
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryBottomSheet
import com.component.sicbo.presenter.ui.home.bottomsheet.InstructionBottomSheet
import com.component.sicbo.presenter.ui.home.component.SBContentView
import com.component.sicbo.utils.SpineConstant
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor

/**
 * Callbacks with a default of {} may be left out, while onNavigateBack,
 * onUpdateExpandBottomLayout, onSelectBeChip, onLoadMoreHistory and onSave must be given. Passing
 * a new HomeState is the only way to change what is shown.
 */
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    state: HomeState,
    onNavigateBack: () -> Unit,
    onUpdateExpandBottomLayout: (Boolean) -> Unit,
    onBackAction: () -> Unit = {},
    onShowBottomSheet: (TypeBottomSheet) -> Unit = {},
    onMenuChange: (Boolean) -> Unit = {},
    onToggleVolume: () -> Unit = {},
    onUndo: () -> Unit = {},
    onSelectBeChip: (BeChip) -> Unit,
    onSelectType: (BeType) -> Unit = {},
    onBet: () -> Unit = {},
    onClear: () -> Unit = {},
    onLoadMoreHistory: () -> Unit,
    onShowError: (ErrorToast) -> Unit = {},
    onReload: () -> Unit = {},
    onSave: (List<SelectableChip>, Float, Float) -> Unit,
    ) {
    // The controller can be null when no software keyboard controller is available, which is why
    // the tap handler below calls hide() with ?.
    val keyboardController = LocalSoftwareKeyboardController.current
    // vị trí bắt đầu của chip bay
    var dragOffset by remember { mutableStateOf(Offset.Zero) }

    // state cho flying chips
    val flyingChips = remember { mutableStateListOf<FlyingChipState>() }
    // Ids come from a post-increment, so the first chip gets 0 and the next gets 1. The counter is
    // never reset, so ids stay unique while this composable stays in composition. That lets key()
    // keep each running animation attached to its own chip when earlier chips are removed.
    var chipIdCounter by remember { mutableIntStateOf(0) }

    // statusBarsPadding keeps the whole layout below the system status bar.
    Column(
        modifier = modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box draws its children in declaration order, so the player view is at the back and any
        // bottom sheet is drawn over everything else inside it.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // A tap on the player area first collapses the bottom layout, then runs the back
            // action, and finally hides the soft keyboard.
            PlayerView(
                modifier = Modifier.clickableWithSound(playerEffectManager = LocalPlayerEffectManager.current) {
                    onUpdateExpandBottomLayout(false)
                    onBackAction()
                    keyboardController?.hide()
                },
                currentVoice = state.currentVoice,
                isOnVolume = state.isVolumeOn,
                folderSpineName = "sicbo",
                gameId = "sb_77783",
                networkStatus = state.networkStatus,
                backgroundFolderName = "sicbo",
                reloadWebView = state.webviewReload,
                url = state.liveStreamHost,
                paddingLoadingHorizontal = 40.dp,
                loadingImage = "img_sb_background_loading",
                backgroundLoadingImage = "img_sb_background_main",
                animLoading = SpineConstant.PlayerLoading,
                onWebviewReloaded = onReload
            )

            // onBetChipTap and onDragStart both overwrite dragOffset, so a flight always starts
            // from whichever of the two happened last. A null dealer is shown as an empty string.
            SBContentView(
                modifier = Modifier,
                enable = state.isBeAgainEnable,
                keyBoardExpended = state.isDoubleEnable,
                keyboardDismissed = state.isExpandBottomLayout,
                index = state.viewerCount,
                gameRound = state.timeLeft,
                dealerName = state.dealer ?: "",
                totalWinLose = state.balance,
                multiplier = state.multiplier,
                sumAmount = state.totalBe,
                beDetailList = state.beDetailList,
                listBeChip = state.listBeChip,
                roundState = state.roundState,
                listResult = state.result,
                onKeyboardDismiss = onBet,
                onTapDefault = onClear,
                onBetChipTap = { be, offset ->
                    onSelectBeChip(be)
                    dragOffset = offset
                },
                onKeyBoardExpendedChange = {
                    onUpdateExpandBottomLayout(it)
                },
                onBetTap = { type, offset ->
                    if (type != null) {
                        // A null type means the tap carried no bet type. The selection update is
                        // skipped, but a chip may still fly below.
                        onSelectType(type)
                    }
                    val selectedChip = state.listBeChip.firstOrNull { it.isSelected }
                    // chỉ cho chip bay khi đủ số dư
                    if (selectedChip != null && state.balance >= selectedChip.chipType.value * 1000L) {
                        // The lambda reads the state from the composition that created it, so a
                        // chip picked through onSelectBeChip is only seen after the next
                        // recomposition. Example: a selected chip whose chipType.value is 5 flies
                        // only if balance is at least 5 * 1000 = 5000. With 4999 or no selected
                        // chip, no animation is added. The flight runs from dragOffset to the
                        // tapped offset.
                        flyingChips.add(
                            FlyingChipState(
                                chipIdCounter++,
                                selectedChip.chipType,
                                dragOffset,
                                offset
                            )
                        )
                    }
                },
                onBottomViewTap = {
                    onUndo()
                },
                onTableTap = onBackAction,
                onDragStart = {
                    dragOffset = it
                },
                onShowToast = onShowError
            )

            // A null roundId or dealer is shown as an empty string.
            TopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                roundId = state.roundId ?: "",
                dealer = state.dealer ?: "",
                appName = stringResource(R.string.text_sb_big_win)
            )

            // The settings, history and help buttons only ask the caller to set
            // typeShowBottomSheet, and the sheet itself is drawn by the when block below once the
            // new state arrives. The exit button leaves the screen through onNavigateBack.
            SettingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                isSoundOn = state.isVolumeOn,
                isMenuOpen = state.isExpandSetting,
                playerEffectManager = LocalPlayerEffectManager.current,
                backgroundVolume = Brush.radialGradient(
                    listOf(Color(0xFF11303D), Color(0xFF031B25))
                ),
                backgroundColor = ThemeColor.background.bgXocdia.toColor(),
                menuGradientBrush = Brush.radialGradient(
                    listOf(Color(0xFF11303D), Color(0xFF031B25))
                ),
                onVolumeClick = {
                    onToggleVolume()
                },
                onSettingClick = {
                    onShowBottomSheet(TypeBottomSheet.COMMON_SETTING)
                },
                onHistoryClick = {
                    onShowBottomSheet(TypeBottomSheet.BE_HISTORY)
                },
                onQuestionClick = {
                    onShowBottomSheet(TypeBottomSheet.INSTRUCTION)
                },
                onExitClick = {
                    onNavigateBack()
                },
                onExpand = {
                    onMenuChange(it)
                }
            )

            // At most one sheet is shown at a time. NONE, or any other value, shows nothing, and
            // each sheet closes itself by asking for NONE through onShowBottomSheet.
            when (state.typeShowBottomSheet) {
                TypeBottomSheet.COMMON_SETTING -> {
                    // Saved chip settings go straight to onSave with the chip list and the two
                    // float values, without any change here.
                    CommonSettingBottomSheet(
                        listChips = state.listConfigChip,
                        currentVoice = state.currentVoice,
                        currentEffect = state.currentEffect,
                        buttonColor = Color(0xFFD58936),
                        playerEffectManager = LocalPlayerEffectManager.current,
                        backgroundColor = Color(0xFF102730),
                        onDismiss = {
                            onShowBottomSheet(TypeBottomSheet.NONE)
                        },
                        onSave = onSave
                    )
                }

                TypeBottomSheet.BE_HISTORY -> {
                    // A null history, or a null per-round list, becomes an empty list, so the
                    // sheet always gets a list. The loading flags decide whether it shows its
                    // first-load or load-more indicator.
                    BeHistoryBottomSheet(
                        isHistoryLoading = state.isHistoryLoading,
                        beHistories = state.beHistories?.listBeHistoryPerRound.orEmpty(),
                        isLoadingMore = state.isHistoryLoadingMore,
                        onDismiss = {
                            onShowBottomSheet(TypeBottomSheet.NONE)
                        },
                        onLoadMore = {
                            onLoadMoreHistory()
                        }
                    )
                }

                TypeBottomSheet.INSTRUCTION -> {
                    // The instruction sheet takes no state, only the dismiss action that resets
                    // the sheet type to NONE.
                    InstructionBottomSheet(
                        onDismiss = {
                            onShowBottomSheet(TypeBottomSheet.NONE)
                        }
                    )
                }

                else -> {}
            }
        }
    }

    // hiển thị các chip đang bay
    flyingChips.forEach { flyingChip ->
        key(flyingChip.id) {
            // When a flight finishes, its chip is removed from flyingChips. The next recomposition
            // then drops that chip's key block, and the other chips keep their state because their
            // ids are different.
            FlyingChipAnimation(
                chipState = flyingChip,
                onAnimationComplete = {
                    flyingChips.remove(flyingChip)
                }
            )
        }
    }
}
