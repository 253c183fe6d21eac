/*
 * Renders the baccarat home screen by stacking a live player view, the betting content, a top bar,
 * a settings menu and at most one bottom sheet inside one full-screen box. Everything shown comes
 * from HomeState and every user action leaves through a callback, so the only local state serves
 * the flying-chip animation. Selecting a chip or reporting a position stores a start offset, and a
 * bet-area tap with an affordable selected chip queues a FlyingChipState that travels from that
 * offset to the tapped one. Each queued animation removes itself from the list when it finishes.
 */
package com.component.baccarat.presenter.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.baccarat.R
import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.component.BCRContentView
import com.component.baccarat.presenter.home.fixed_view.BeHistoryBottomSheet
import com.component.baccarat.presenter.home.fixed_view.InstructionBottomSheet
import com.component.baccarat.util.SpineConstant
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.FlyingChipAnimation
import com.component.common.ui.home.PlayerView
import com.component.common.ui.home.TopBar
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.FlyingChipState
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.CommonSettingBottomSheet
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.SettingView
import com.component.common.utils.clickableWithSound

/**
 * Callers must supply state, onNavigateBack, onUpdateExpandBottomLayout, onSelectBeChip,
 * onLoadMoreHistory and onSave; every other callback defaults to a no-op.
 */
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    state: HomeState,
    onNavigateBack: () -> Unit,
    onUpdateExpandBottomLayout: (Boolean) -> Unit,
    onBackgroundClick: () -> Unit = {},
    onSelectType: (TypeBottomSheet) -> Unit = {},
    onUpdateExpandSetting: (Boolean) -> Unit = {},
    onVolumeClick: () -> Unit = {},
    onClearClick: () -> Unit = {},
    onSelectBeChip: (BeChip) -> Unit,
    onBeTypeClick: (BeType) -> Unit = {},
    onBeAgainClick: () -> Unit = {},
    onDoubleClick: () -> Unit = {},
    onLoadMoreHistory: () -> Unit,
    onShowErrorToast: (ErrorToast) -> Unit = {},
    onCallBackBeforeLoadUrl: () -> Unit = {},
    onSave: (List<SelectableChip>, Float, Float) -> Unit,
) {
    // The keyboard controller can be null, which is why hiding it below uses a safe call.
    val context = LocalSoftwareKeyboardController.current
    // Start point for the next flying chip, written when a chip is selected and by
    // BCRContentView's position callback, and read when a bet area is tapped.
    val animBackgroundPosition = remember { mutableStateOf(Offset.Zero) }
    // A snapshot state list, so adding or removing an entry recomposes the screen and starts or
    // drops an animation.
    val listFlyingChipState = remember { mutableStateListOf<FlyingChipState>() }
    // Gives each flying chip an id that is used as its composition key; because of the
    // post-increment the first chip gets id 0, the next 1, and so on.
    val countFlyingChip = remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // Box draws its children in declaration order, so the top bar, settings menu and any
        // bottom sheet sit above the player and the betting content.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            val playerEffectManager = LocalPlayerEffectManager.current
            // Tapping the video collapses the bottom layout, then reports the background click,
            // then hides the keyboard.
            PlayerView(
                Modifier.clickableWithSound(playerEffectManager = playerEffectManager) {
                    onUpdateExpandBottomLayout(false)
                    onBackgroundClick()
                    context?.hide()
                },
                state.currentVoice,
                state.isVolumeOn,
                "baccarat",
                "bacca_77778",
                state.networkStatus,
                "baccarat",
                state.webviewReload,
                state.liveStreamHost,
                playerHeight = rememberPlayerHeight(0.6f),
                loadingImage = "img_bcr_loading",
                backgroundLoadingImage = "img_bcr_loading_main",
                animLoading = SpineConstant.PlayerLoading,
                onWebviewReloaded = onCallBackBeforeLoadUrl
            )
            // Arguments are positional, so their order must match BCRContentView's parameter list;
            // a null dealer is passed as an empty string.
            BCRContentView(
                Modifier.fillMaxSize(),
                state.isBeAgainEnable,
                state.isDoubleEnable,
                state.isExpandBottomLayout,
                state.viewerCount,
                state.timeLeft,
                state.dealer ?: "",
                state.balance,
                state.totalBe,
                state.beDetailList,
                state.listBeChip,
                state.roundState,
                state.result,
                onBeAgainClick,
                onDoubleClick,
                { be: BeChip, offset: Offset ->
                    onSelectBeChip(be)
                    // Remembers where the chosen chip was tapped so the next flying chip starts
                    // from there.
                    animBackgroundPosition.value = offset
                },
                { onUpdateExpandBottomLayout(it) },
                { beType: BeType?, offset: Offset ->
                    beType?.let(onBeTypeClick)
                    // A chip flies from the last chip position to the bet area only when the balance covers the selected chip
                    state.listBeChip.firstOrNull { it.isSelected }?.let {
                        // Only the first selected chip is checked: with a chip value of 5 the
                        // balance must be at least 5000, otherwise onBeTypeClick has still run for
                        // a non-null type but no animation is queued.
                        if (state.balance >= it.chipType.value * 1000L) {
                            // The id is read before the counter increments, so two chips queued in
                            // the same frame still get distinct keys.
                            val flyingChipState = FlyingChipState(
                                id = countFlyingChip.intValue++,
                                chipType = it.chipType,
                                startOffset = animBackgroundPosition.value,
                                endOffset = offset
                            )
                            listFlyingChipState.add(flyingChipState)
                        }
                    }
                },
                { onClearClick() },
                onBackgroundClick,
                { animBackgroundPosition.value = it },
                onShowErrorToast
            )

            // A null round id or dealer shows as empty text rather than hiding the bar.
            TopBar(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                state.roundId ?: "",
                state.dealer ?: "",
                appName = stringResource(id = R.string.text_bcr_title)
            )
            // None of the menu actions open anything directly; each passes a bottom sheet type to
            // onSelectType, and the caller's updated state is what the when below reads.
            SettingView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                state.isVolumeOn,
                state.isExpandSetting,
                playerEffectManager = LocalPlayerEffectManager.current,
                backgroundVolume = Brush.radialGradient(listOf(Color(0xFF2E3A52), Color(0xFF111826))),
                menuGradientBrush = Brush.radialGradient(listOf(Color(0xFF2E3A52), Color(0xFF111826))),
                backgroundColor = ThemeColor.background.bgXocdia.toColor(),
                onVolumeClick = { onVolumeClick() },
                onSettingClick = { onSelectType(TypeBottomSheet.COMMON_SETTING) },
                onHistoryClick = { onSelectType(TypeBottomSheet.BE_HISTORY) },
                onQuestionClick = { onSelectType(TypeBottomSheet.INSTRUCTION) },
                onExitClick = { onNavigateBack() },
                onExpand = { onUpdateExpandSetting(it) }
            )
            // At most one sheet is shown, and NONE or any other value shows nothing; every sheet's
            // dismiss action sends NONE back through onSelectType.
            when (state.typeShowBottomSheet) {
                TypeBottomSheet.INSTRUCTION -> {
                    InstructionBottomSheet {
                        onSelectType(TypeBottomSheet.NONE)
                    }
                }

                TypeBottomSheet.COMMON_SETTING -> {
                    // The effect manager is read again inside this branch and given to the
                    // settings sheet for its sounds.
                    val bottomSheetEffectManager = LocalPlayerEffectManager.current
                    // onSave receives the chip list and two float values from the sheet unchanged.
                    CommonSettingBottomSheet(
                        state.listConfigChip,
                        state.currentVoice,
                        state.currentEffect,
                        Color(0xFF1D2431),
                        Color(0xFFC27902),
                        { onSelectType(TypeBottomSheet.NONE) },
                        bottomSheetEffectManager,
                        onSave
                    )
                }

                TypeBottomSheet.BE_HISTORY -> {
                    // Null histories become an empty list, so the sheet can open and show its
                    // loading state before any data arrives.
                    BeHistoryBottomSheet(
                        state.isHistoryLoading,
                        state.beHistories?.listBeHistoryPerRound ?: emptyList(),
                        state.isHistoryLoadingMore,
                        { onSelectType(TypeBottomSheet.NONE) },
                        { onLoadMoreHistory() }
                    )
                }

                else -> {}
            }
        }
    }

    // The animations are emitted after the Column rather than inside the Box, so where they are
    // placed depends on the layout that hosts this composable.
    listFlyingChipState.forEach { flyingChipState ->
        key(flyingChipState.id) {
            FlyingChipAnimation(flyingChipState) {
                // Removing the finished entry recomposes this loop without it, and the id key
                // keeps the animations still running bound to their own state.
                listFlyingChipState.remove(flyingChipState)
            }
        }
    }
}
