/*
 * Draws the home game screen from the view model's state flow and turns every user interaction
 * into an action sent back through trySendAction. HomeScreen collects the state, reacts to
 * one-shot events, and stacks an error dialog, an error toast and a winning overlay over
 * HomeScreenContent. HomeScreenContent takes the game data and callbacks as plain parameters. It
 * layers the player, the betting content, the top bar and the setting view in one Box, and shows
 * at most one bottom sheet. The only state it keeps itself drives flying-chip animations: the chip
 * selector records a start offset, each affordable bet tap adds a chip that flies to the tapped
 * offset, and each chip removes itself when its animation ends.
 */
package com.component.baucua.presenter.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.baucua.R
import com.component.baucua.data.model.BeHistoryPerRound
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.presenter.LocalPlayerEffectManager
import com.component.baucua.presenter.ui.home.components.BeContentView
import com.component.baucua.presenter.ui.home.components.WinningAnimationView
import com.component.baucua.presenter.ui.home.components.setting.BeHistoryBottomSheet
import com.component.baucua.presenter.ui.home.components.setting.InstructionBottomSheet
import com.component.baucua.presenter.ui.home.model.BeDetail
import com.component.baucua.utils.SpineConstant
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.AlertDialogView
import com.component.common.ui.common.DialogError
import com.component.common.ui.common.FlyingChipAnimation
import com.component.common.ui.common.ToastView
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

/**
 * Entry composable: wires the view model's state into HomeScreenContent and maps each callback to
 * a HomeScreenAction, so the content layer never touches the view model.
 */
@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit = {},
) {
    // Collection follows the lifecycle, so updates pause while the screen is not started, and
    // every field read below recomposes this function when it changes.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // one-shot events coming from the view model
    EventsEffect(model) { event ->
        when (event) {
            // Ends up in the same onNavigateBack the exit button of the setting view calls
            // directly, so both paths leave the screen the same way.
            HomeScreenEvent.NavigateBack -> onNavigateBack()
        }
    }
    // Moves between 0dp and 16dp over 800 ms whenever errorToast switches between null and
    // non-null, so the toast slides in and out instead of jumping.
    val errorToastPadding by animateDpAsState(
        targetValue = if ((state.errorToast != null)) 16.dp else 0.dp,
        animationSpec = tween(
            durationMillis = 800,
        ),
        label = "",
    )

    // ui
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColor.background.primary.toColor())
    ) {
        // Nullable roundId and dealer become empty strings and a null beHistories becomes an empty
        // list, so the content layer needs no null handling. Several names change on the way:
        // isBeHistoryVisible becomes isLoadingHistory, liveStreamHost becomes status, and
        // dismissing a sheet is expressed as ShowBottomSheet(NONE).
        HomeScreenContent(
            enableBeAgain = state.isLastBetEnabled,
            enableDouble = state.isDoubleEnabled,
            viewerCount = state.viewerCount,
            timeLeft = state.timeLeft,
            networkStatus = state.networkStatus,
            status = state.liveStreamHost,
            isExpandSetting = state.isExpandSetting,
            isExpandBottomLayout = state.isExpandBottomLayout,
            listMultiplier = state.multiplier,
            balance = state.balance,
            totalBe = state.totalBe,
            roundNo = state.roundId.orEmpty(),
            dealer = state.dealer.orEmpty(),
            isLoadingHistory = state.isBeHistoryVisible,
            isReloadingWebview = state.isOverriding,
            isSoundOnEnabled = state.isVolumeOn,
            isLoadingMoreHistory = state.isHistoryLoadingMore,
            currentShowBottomLayout = state.typeShowBottomSheet,
            listConfigChip = state.listConfigChip,
            listBeChip = state.listBeChip,
            musicVolume = state.currentVoice,
            effectVolume = state.currentEffect,
            roundState = state.roundState,
            listResultItem = state.resultList,
            listBeDetailState = state.beDetailList,
            listBeHistoryPerRound = state.beHistories?.listBeHistoryPerRound ?: emptyList(),
            onNavigateBack = onNavigateBack,
            onClickBe = { model.trySendAction(HomeScreenAction.OnClickBe(it)) },
            onVolumeClick = { model.trySendAction(HomeScreenAction.OnVolumeClick) },
            onClickBeAgain = { model.trySendAction(HomeScreenAction.OnClickBeAgain) },
            onClickDouble = { model.trySendAction(HomeScreenAction.OnClickDouble) },
            onSelectBeChip = { model.trySendAction(HomeScreenAction.OnSelectBeChip(it)) },
            onShowBottomSheet = { model.trySendAction(HomeScreenAction.ShowBottomSheet(it)) },
            onDismissBottomSheet = { model.trySendAction(HomeScreenAction.ShowBottomSheet(TypeBottomSheet.NONE)) },
            onLoadMoreHistory = { model.trySendAction(HomeScreenAction.LoadMoreHistory) },
            onExpandBottomLayout = { model.trySendAction(HomeScreenAction.ExpandBottomLayout(it)) },
            onSaveDataBottomSheet = { listChips, musicVolume, effectVolume ->
                model.trySendAction(HomeScreenAction.SaveDataBottomSheet(listChips, musicVolume, effectVolume))
            },
            onShowErrorToast = { model.trySendAction(HomeScreenAction.ShowErrorToast(it)) },
            onShowExpandSetting = { model.trySendAction(HomeScreenAction.OnShowExpandSetting(it)) },
            onHideBottomSheetChat = {
                model.trySendAction(HomeScreenAction.OnShowBottomSheetChat(BottomSheetType.None))
            },
            onCollapseSetting = { model.trySendAction(HomeScreenAction.OnShowExpandSetting(false)) },
            onWebviewReloaded = { model.trySendAction(HomeScreenAction.WebviewReloaded) },
        )
        // Read once here and handed to the dialog so its buttons can play effects through the same
        // manager the rest of the screen uses.
        val localPlayerEffectManager = LocalPlayerEffectManager.current
        // The close callback branches on the dialog shown at that moment. Any AuthenticateFail
        // instance (matched by type), URLIsNotCorrect and TokenConflict send BackToMain; every
        // other dialog sends RemoveDialogError.
        AlertDialogView(state.dialogError, localPlayerEffectManager) {
            // authentication and connection errors lead back to the main screen
            when (state.dialogError) {
                is DialogError.WithContent.AuthenticateFail,
                DialogError.WithContent.URLIsNotCorrect,
                DialogError.WithContent.TokenConflict -> model.trySendAction(HomeScreenAction.BackToMain)
                else -> model.trySendAction(HomeScreenAction.RemoveDialogError)
            }
        }
        // Declared after the content in the Box, so it draws above it; its top padding comes from
        // the animated value above.
        ToastView(
            visible = (state.errorToast != null),
            modifier = Modifier.padding(top = errorToastPadding),
            toast = state.errorToast,
        )
        // Last child of the Box, so the winning view covers everything declared before it while
        // isShowWinning is true, and it fades out when the flag clears.
        AnimatedVisibility(
            visible = state.isShowWinning,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Shows the same resultList that the betting content receives, next to the amount won.
            WinningAnimationView(
                amount = state.winningAmount,
                results = state.resultList,
            )
        }
    }
}

/**
 * Stateless for game data: every value arrives as a parameter and every interaction leaves through
 * a callback. The only local state supports the flying-chip effect.
 */
@Composable
private fun HomeScreenContent(
    enableBeAgain: Boolean,
    enableDouble: Boolean,
    viewerCount: Int,
    timeLeft: Int,
    networkStatus: NetworkStatus,
    status: String,
    isExpandSetting: Boolean,
    isExpandBottomLayout: Boolean,
    listMultiplier: List<Multiplier>,
    balance: Long,
    totalBe: Long,
    roundNo: String,
    dealer: String,
    isLoadingHistory: Boolean,
    isReloadingWebview: Boolean,
    isSoundOnEnabled: Boolean,
    isLoadingMoreHistory: Boolean,
    currentShowBottomLayout: TypeBottomSheet,
    listConfigChip: List<SelectableChip>,
    listBeChip: List<BeChip>,
    musicVolume: Float,
    effectVolume: Float,
    roundState: RoundState?,
    listResultItem: List<BeType>,
    listBeDetailState: List<BeDetail>,
    listBeHistoryPerRound: List<BeHistoryPerRound>,
    onNavigateBack: () -> Unit = {},
    onClickBe: (BeType) -> Unit = {},
    onVolumeClick: () -> Unit = {},
    onClickBeAgain: () -> Unit = {},
    onClickDouble: () -> Unit = {},
    onSelectBeChip: (BeChip) -> Unit,
    onShowBottomSheet: (TypeBottomSheet) -> Unit = {},
    onDismissBottomSheet: () -> Unit = {},
    onLoadMoreHistory: () -> Unit,
    onExpandBottomLayout: (Boolean) -> Unit,
    onSaveDataBottomSheet: (List<SelectableChip>, Float, Float) -> Unit,
    onShowErrorToast: (ErrorToast) -> Unit = {},
    onShowExpandSetting: (Boolean) -> Unit = {},
    onHideBottomSheetChat: () -> Unit = {},
    onCollapseSetting: () -> Unit = {},
    onWebviewReloaded: () -> Unit = {},
) {
    // A snapshot list, so each add or remove recomposes the loop at the end. It is remembered
    // across recompositions only, so chips that are mid-flight are lost if the composable leaves
    // composition.
    val flyingChipStates = remember { mutableStateListOf<FlyingChipState>() }
    // Holds the last offset reported by the chip row. It stays Offset.Zero until one is reported,
    // so a chip launched before then starts from the origin.
    var startPosition by remember { mutableStateOf(Offset.Zero) }
    // A counter that only ever increases and gives each FlyingChipState a unique id. For example,
    // three taps produce ids 0, 1 and 2, even when the chip type and offsets repeat.
    var currentIndex by remember { mutableIntStateOf(0) }
    // Can be null when no keyboard controller is available, which is why hide is called with a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The status bar padding keeps the whole layered Box clear of the system bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children draw in declaration order: the player at the bottom, then the betting content,
        // then the top bar and settings, then any bottom sheet.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            val localPlayerEffectManager = LocalPlayerEffectManager.current
            // Tapping the video area with no ripple collapses the bottom layout, closes the chat
            // sheet and hides the keyboard. The remaining positional arguments pass volume, sound
            // and network state through unchanged.
            PlayerView(
                Modifier.clickableWithSound(
                    indication = null,
                    playerEffectManager = localPlayerEffectManager,
                ) {
                    onExpandBottomLayout(false)
                    onHideBottomSheetChat()
                    keyboardController?.hide()
                },
                musicVolume,
                isSoundOnEnabled,
                "baucua",
                "bc_77784",
                networkStatus,
                "livestream_common",
                isReloadingWebview,
                status,
                loadingImage = "img_livestream_loading",
                backgroundLoadingImage = "img_bc_model",
                animLoading = SpineConstant.PlayerLoading,
                onWebviewReloaded = { onWebviewReloaded() },
            )

            // Arguments are positional, so their order must match BeContentView's parameter list.
            // The first lambda receives the bet type and the screen offset of the tapped cell, and
            // that offset is the chip's target.
            BeContentView(
                enableBeAgain,
                enableDouble,
                isExpandBottomLayout,
                dealer,
                viewerCount,
                timeLeft,
                listMultiplier,
                balance,
                totalBe,
                roundState,
                listResultItem,
                listBeDetailState,
                listBeChip,
                { be, offset ->
                    onClickBe(be)
                    // launch a flying chip only when the selected chip is affordable
                    val selectedChip = listBeChip.firstOrNull { it.isSelected }
                    // The bet action has already been sent above, so this check only decides
                    // whether the animation runs. Example: a selected chip value of 5 needs a
                    // balance of at least 5 * 1000 = 5000, so 4999 shows no flying chip.
                    if (selectedChip != null && balance >= selectedChip.chipType.value * 1000L) {
                        // The current value is read before the counter is bumped, so this chip
                        // keeps the old id and the next chip gets the new one.
                        val id = currentIndex
                        currentIndex = id + 1
                        // Each chip flies from the last recorded start offset to the tapped cell.
                        flyingChipStates.add(
                            FlyingChipState(id, selectedChip.chipType, startPosition, offset)
                        )
                    }
                },
                onClickBeAgain,
                onClickDouble,
                { chip, offset ->
                    onSelectBeChip(chip)
                    // Selecting a chip also records where it sits, so later flying chips start
                    // from the selected chip. The next lambda updates the offset without changing
                    // the selection.
                    startPosition = offset
                },
                { offset -> startPosition = offset },
                onShowErrorToast,
                onExpandBottomLayout,
                onHideBottomSheetChat,
                onCollapseSetting,
            )

            // Declared after the betting content, so the bar draws over it.
            TopBar(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                roundNo,
                dealer,
                appName = stringResource(R.string.bau_cua_big_win)
            )
            // Every icon except exit becomes a TypeBottomSheet request to the view model. Exit
            // calls onNavigateBack directly without sending an action.
            SettingView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                isSoundOnEnabled,
                isExpandSetting,
                playerEffectManager = localPlayerEffectManager,
                backgroundVolume = Brush.radialGradient(
                    listOf(
                        ThemeColor.icon.innerGradient.toColor(),
                        ThemeColor.icon.outerGradient.toColor(),
                    )
                ),
                menuGradientBrush = Brush.radialGradient(
                    listOf(
                        ThemeColor.icon.innerGradient.toColor(),
                        ThemeColor.icon.outerGradient.toColor(),
                    )
                ),
                backgroundColor = ThemeColor.background.primaryNormal.toColor(),
                onVolumeClick = { onVolumeClick() },
                onSettingClick = { onShowBottomSheet(TypeBottomSheet.COMMON_SETTING) },
                onHistoryClick = { onShowBottomSheet(TypeBottomSheet.BE_HISTORY) },
                onQuestionClick = { onShowBottomSheet(TypeBottomSheet.INSTRUCTION) },
                onExitClick = { onNavigateBack() },
                onExpand = { onShowExpandSetting(it) },
            )

            // bottom sheet
            when (currentShowBottomLayout) {
                // Only the single TypeBottomSheet value held in state is shown, so sheets never
                // stack. NONE and any other value reach the empty else branch and show nothing.
                TypeBottomSheet.COMMON_SETTING -> {
                    // Saving hands the edited chip list and both volumes straight to
                    // SaveDataBottomSheet; dismissing sends NONE.
                    CommonSettingBottomSheet(
                        listChips = listConfigChip,
                        currentVoice = musicVolume,
                        currentEffect = effectVolume,
                        backgroundColor = ThemeColor.background.primaryNormal.toColor(),
                        onDismiss = { onDismissBottomSheet() },
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onSave = onSaveDataBottomSheet,
                    )
                }
                // Positional arguments in order: initial loading flag, rounds, load-more flag,
                // dismiss, then the callback that requests the next page.
                TypeBottomSheet.BE_HISTORY -> {
                    BeHistoryBottomSheet(
                        isLoadingHistory,
                        listBeHistoryPerRound,
                        isLoadingMoreHistory,
                        { onDismissBottomSheet() },
                        { onLoadMoreHistory() },
                    )
                }
                // Takes only a dismiss callback, which resets the sheet type to NONE like the
                // other sheets do.
                TypeBottomSheet.INSTRUCTION -> {
                    InstructionBottomSheet(onDismiss = { onDismissBottomSheet() })
                }
                else -> {}
            }
        }
    }

    // flying chip effect
    flyingChipStates.forEach { chipState ->
        key(chipState.id) {
            // Keying by id keeps each animation's state tied to its own chip, so removing a
            // finished chip does not restart the ones still flying. The completion callback
            // removes the chip, which drops it from the next recomposition. These chips are
            // emitted after the Column, so they draw above it.
            FlyingChipAnimation(chipState) { flyingChipStates.remove(chipState) }
        }
    }
}
