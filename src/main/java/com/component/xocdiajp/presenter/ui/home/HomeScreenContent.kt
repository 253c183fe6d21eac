/*
 * Lays out the home screen as one stack: a live-stream backdrop, a jackpot and slot-machine
 * overlay, the betting content, a top bar, a settings menu and at most one bottom sheet, all read
 * from a HomeState. User actions are passed out through the callback parameters, and no game data
 * is changed here. The only local state drives flying-chip animations. Selecting a chip records a
 * start point, tapping a bet type adds a FlyingChipState, and each animation removes itself from
 * the list when it finishes. Which bottom sheet shows depends on state.typeShowBottomSheet, and
 * every sheet's dismiss sends TypeBottomSheet.NONE back through onShowBottomSheet.
 */
package com.component.xocdiajp.presenter.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import com.component.common.utils.NumberExt
import com.component.common.utils.clickableWithSound
import com.component.xocdiajp.R
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.component.XDJPJackpotComponent
import com.component.xocdiajp.presenter.ui.home.component.XDJPMinorComponent
import com.component.xocdiajp.presenter.ui.home.component.XDJPSlotMachine
import com.component.xocdiajp.presenter.ui.home.expandable_view.XDJPContentView
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheet
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryJackpotBottomSheet
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.InstructionBottomSheet
import com.component.xocdiajp.utils.SpineConstant
import com.component.xocdiajp.utils.layeredGradientBrush

/**
 * Most callbacks default to no-ops, so callers only wire the actions they handle; onSelectBeChip,
 * onLoadMoreHistory, onLoadMoreJackpotHistory, onSave, onNavigateBack and
 * onUpdateExpandBottomLayout have no default and must be supplied.
 */
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    state: HomeState,
    onNavigateBack: () -> Unit,
    onUpdateExpandBottomLayout: (Boolean) -> Unit,
    onClickOutside: () -> Unit = {},
    onShowBottomSheet: (t: TypeBottomSheet) -> Unit = {},
    onSettingToggle: (Boolean) -> Unit = {},
    onToggleVolume: () -> Unit = {},
    onCancelBe: () -> Unit = {},
    onSelectBeChip: (beChip: BeChip) -> Unit,
    onSelectBeType: (beType: BeType) -> Unit = {},
    onBeAgain: () -> Unit = {},
    onDoubleBe: () -> Unit = {},
    onLoadMoreHistory: () -> Unit,
    onShowErrorToast: (ErrorToast) -> Unit = {},
    onWebviewReloaded: () -> Unit = {},
    onLoadMoreJackpotHistory: () -> Unit,
    onSave: (List<SelectableChip>, Float, Float) -> Unit,
) {
    // May be null when no software keyboard controller is available, hence the safe call when
    // hiding it on a backdrop tap.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered across recompositions and overwritten each time a chip is selected or the content
    // view reports a new chip origin, so a new flying chip always starts from the last reported
    // position.
    var startPointAnimFlyingChip by remember { mutableStateOf(Offset.Zero) }
    // A snapshot state list, so adding or removing an entry recomposes the animation loop at the
    // end of this function.
    val stateListItemAnim = remember { mutableStateListOf<FlyingChipState>() }
    // Read with a post-increment when a chip is queued, so the first flying chip gets id 0, the
    // next 1, and so on; ids stay unique for the key() calls below.
    var incrementId by remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Box children draw in declaration order, so later ones sit on top: backdrop, jackpot
        // overlay, content view, top bar, settings menu, then any bottom sheet.
        Box(modifier = Modifier.fillMaxSize()) {
            val playerEffectManager = LocalPlayerEffectManager.current

            /** Background */
            PlayerView(
                Modifier.clickableWithSound(
                    indication = null,
                    playerEffectManager = playerEffectManager
                ) {
                    // A tap on the backdrop collapses the bottom layout, reports an outside click
                    // and hides the keyboard, in that order.
                    onUpdateExpandBottomLayout(false)
                    onClickOutside()
                    keyboardController?.hide()
                },
                state.currentVoice,
                state.isVolumeOn,
                "xocdiajp",
                "xd_77785",
                state.networkStatus,
                "xocdiajp",
                state.webviewReload,
                state.liveStreamHost,
                30.dp,
                loadingImage = "img_xd_jp_livestream_loading",
                backgroundLoadingImage = "img_xd_jp_loading",
                animLoading = SpineConstant.PlayerLoading,
                onWebviewReloaded = onWebviewReloaded,
            )

            // The overlay appears only while a jackpot result is selected and is pushed 160dp down
            // from the top-left corner.
            AnimatedVisibility(
                visible = state.selectedJackpotResult != null,
                modifier = Modifier
                    .padding(top = 160.dp)
                    .align(Alignment.TopStart)
            ) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Falls back to an empty string when either the amounts or the grand value is
                    // null.
                    val jpString = state.jackpotAmounts?.grandJP?.let { NumberExt.formatCurrency(it) } ?: ""
                    // The animation fires only when isJackpot is true and the first three jackpot
                    // entries are all "grandJP"; for ["grandJP","grandJP","minorJP"] it stays off.
                    XDJPJackpotComponent(
                        jackpot = jpString,
                        isAnimationTrigger = state.isJackpot == true && state.jackpot.size >= 3 && state.jackpot.take(3).all { it == "grandJP" }
                    )
                    // Slot Machine
                    val numbersList = state.jackpot
                        .take(3)
                        .map { BeType.getJackpotNumbers(it) }
                    // AnimatedVisibility keeps its content composed during the exit animation,
                    // when the result may already be null, so the let guards the slot machine.
                    // numbersList holds one entry per jackpot symbol, capped at three, and is
                    // shorter when state.jackpot has fewer entries.
                    state.selectedJackpotResult?.let {
                        // Whether the final result is revealed follows isWaitingForNewRound.
                        XDJPSlotMachine(
                            shouldShowResult = state.isWaitingForNewRound,
                            selectedImages = numbersList,
                            selectedResult = it,
                            false,
                        )

                        // This shadows the outer jpString and formats the minor amount with the
                        // same empty-string fallback.
                        val jpString = state.jackpotAmounts?.minorJP?.let { NumberExt.formatCurrency(it) } ?: ""
                        // The -17dp offset pulls the minor banner up into the slot machine; it
                        // animates only when the first three entries are all "minorJP".
                        XDJPMinorComponent(
                            modifier = Modifier.offset(y = (-17).dp),
                            text = jpString,
                            animate = state.isJackpot == true && state.jackpot.size >= 3 && state.jackpot.take(3).all { it == "minorJP" }
                        )
                    }
                }
            }

            // The unnamed arguments after betType are callbacks, in this order: be again, double,
            // chip selection, expand toggle, bet-type tap, cancel, outside click, chip-origin
            // update and error toast.
            XDJPContentView(
                modifier = Modifier,
                fixedEnabled = state.isBeAgainEnable,
                expandedEnabled = state.isDoubleEnable,
                expanded = state.isExpandBottomLayout,
                maxWidth = state.viewerCount,
                index = state.timeLeft,
                dealerName = state.dealer.orEmpty(),
                totalBet = state.balance,
                multiplier = state.multiplier,
                amount = state.totalBe,
                beDetailList = state.beDetailList,
                listBeChip = state.listBeChip,
                roundState = state.roundState,
                betType = state.result,
                onBeAgain,
                onDoubleBe,
                { beChip, offset ->
                    onSelectBeChip(beChip)
                    // Stores where the chosen chip sits so the next flying chip launches from it.
                    startPointAnimFlyingChip = offset
                },
                { onUpdateExpandBottomLayout(it) },
                { beType, offset ->
                    if (beType != null) {
                        // A null bet type skips selection, but the flying-chip check below still
                        // runs.
                        onSelectBeType(beType)
                    }
                    // Launch a flying chip only when the selected chip can be afforded
                    val selectedChip = state.listBeChip.firstOrNull { it.isSelected }
                    // No selected chip means no animation. The check compares the balance with the
                    // chip value times 1000; a chip of value 5 needs a balance of at least 5000,
                    // so 4999 shows nothing.
                    if (selectedChip != null && state.balance >= selectedChip.chipType.value * 1000L) {
                        // Each entry flies from the last recorded chip origin to the tapped
                        // bet-type offset.
                        stateListItemAnim.add(
                            FlyingChipState(
                                incrementId++,
                                selectedChip.chipType,
                                startPointAnimFlyingChip,
                                offset
                            )
                        )
                    }
                },
                { onCancelBe() },
                onClickOutside,
                { offset -> startPointAnimFlyingChip = offset },
                onShowErrorToast,
            )

            // Both gradient stops are the same white, so the brush paints a solid colour.
            TopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                roundId = state.roundId.orEmpty(),
                dealer = state.dealer.orEmpty(),
                brush = Brush.linearGradient(listOf(Color(0xFFFFFFFF), Color(0xFFFFFFFF))),
                appName = stringResource(R.string.xd_jp_dia_big_win)
            )

            // The layered brush is sized to a 32dp square, converted to pixels with the current
            // density.
            SettingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                isSoundOn = state.isVolumeOn,
                isMenuOpen = state.isExpandSetting,
                true,
                LocalPlayerEffectManager.current,
                layeredGradientBrush(
                    Size(
                        with(LocalDensity.current) { 32.dp.toPx() },
                        with(LocalDensity.current) { 32.dp.toPx() }
                    )
                ),
                Brush.radialGradient(listOf(Color(0xFF273F42), Color(0xFF021A22))),
                ThemeColor.background.bgXocdia.toColor(),
                { onToggleVolume() },
                { onShowBottomSheet(TypeBottomSheet.COMMON_SETTING) },
                { onShowBottomSheet(TypeBottomSheet.BE_HISTORY) },
                { onShowBottomSheet(TypeBottomSheet.INSTRUCTION) },
                { onNavigateBack() },
                { onShowBottomSheet(TypeBottomSheet.JACKPOT_HISTORY) },
                { onSettingToggle(it) },
            )

            // At most one sheet is composed at a time; NONE and any other value render nothing.
            when (state.typeShowBottomSheet) {
                TypeBottomSheet.COMMON_SETTING -> {
                    // onSave is forwarded unchanged with the edited chip list and the two float
                    // values.
                    CommonSettingBottomSheet(
                        listChips = state.listConfigChip,
                        currentVoice = state.currentVoice,
                        currentEffect = state.currentEffect,
                        Color(0xFF011117),
                        onDismiss = { onShowBottomSheet(TypeBottomSheet.NONE) },
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onSave = onSave
                    )
                }

                // A null history object becomes an empty list, so the sheet can show its loading
                // or empty state.
                TypeBottomSheet.BE_HISTORY -> {
                    BeHistoryBottomSheet(
                        isHistoryLoading = state.isHistoryLoading,
                        beHistories = state.beHistories?.listBeHistoryPerRound ?: emptyList(),
                        isLoadingMore = state.isHistoryLoadingMore,
                        onDismiss = { onShowBottomSheet(TypeBottomSheet.NONE) },
                        onLoadMore = { onLoadMoreHistory() }
                    )
                }

                TypeBottomSheet.INSTRUCTION -> {
                    InstructionBottomSheet(onDismiss = { onShowBottomSheet(TypeBottomSheet.NONE) })
                }

                // Mirrors the bet-history sheet but reads the jackpot history fields and paging
                // callback.
                TypeBottomSheet.JACKPOT_HISTORY -> {
                    BeHistoryJackpotBottomSheet(
                        isHistoryLoading = state.isJackpotHistoryLoading,
                        beJackpotHistory = state.beJackpotHistories?.listBeJackpotHistoryPerRound ?: emptyList(),
                        isLoadingMore = state.isJackpotHistoryLoadingMore,
                        onDismiss = { onShowBottomSheet(TypeBottomSheet.NONE) },
                        onLoadMore = { onLoadMoreJackpotHistory() }
                    )
                }

                else -> Unit
            }
        }
    }

    // Drawn after the outer Box, so flying chips appear above every sheet and overlay. Keying by
    // id keeps each running animation tied to its own chip when earlier entries are removed.
    stateListItemAnim.forEach { flyingChipState ->
        key(flyingChipState.id) {
            FlyingChipAnimation(flyingChipState) {
                // Removing the finished entry stops the list from growing and recomposes the loop
                // without it.
                stateListItemAnim.remove(flyingChipState)
            }
        }
    }
}
