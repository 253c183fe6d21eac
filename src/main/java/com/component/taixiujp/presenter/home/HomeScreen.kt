/*
 * Renders the home screen from the view model's state and forwards every user interaction to it as
 * a HomeAction through trySendAction. A separate one-shot event stream drives navigation. Inside
 * one Box, later children draw above earlier ones, so the dialog, the toast and the winning
 * animation all overlay the main content.
 */
package com.component.taixiujp.presenter.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.AlertDialogView
import com.component.common.ui.common.DialogError
import com.component.common.ui.common.ToastView
import com.component.common.ui.model.ErrorToast
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.component.WinningAnimationView
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates made while the
    // screen is hidden arrive on return.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on the view model, so the collector restarts only if a different instance is supplied;
    // events are consumed once here, unlike state, which is replayed.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                // NavigateBack is the only event handled, matched by equality with its INSTANCE.
                HomeEvent.NavigateBack.INSTANCE -> {
                    onNavigateBack()
                }
            }
        }
    }

    // Slides the toast down: padding animates from 0 to 16dp over 800 ms when a toast appears and
    // back to 0 when it is cleared.
    val paddingTop by animateDpAsState(
        if (state.errorToast != null) 16.dp else 0.dp,
        label = "",
        animationSpec = tween(800)
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF161616)),
        contentAlignment = Alignment.TopStart
    ) {
        // Several callbacks reuse actions. onClearBe sends OnShowExpandSetting(false), the same as
        // collapsing settings. onClickOutside sends BottomSheetType.None. onSendMessage wraps the
        // text as a CommonError toast.
        HomeScreenContent(
            modifier = Modifier,
            state = state,
            onNavigateBack = onNavigateBack,
            onUpdateExpandBottomLayout = { viewModel.trySendAction(HomeAction.ExpandBottomLayout(it)) },
            onClickOutside = {
                viewModel.trySendAction(HomeAction.OnShowBottomSheetChat(BottomSheetType.None))
            },
            onShowBottomSheet = { type ->
                viewModel.trySendAction(HomeAction.ShowBottomSheet(type))
            },
            onUpdateExpandSetting = { viewModel.trySendAction(HomeAction.OnShowExpandSetting(it)) },
            onToggleVolume = { viewModel.trySendAction(HomeAction.OnVolumeClick) },
            onClearBe = { viewModel.trySendAction(HomeAction.OnShowExpandSetting(false)) },
            onSelectBeChip = { value ->
                viewModel.trySendAction(HomeAction.OnSelectBeChip(value))
            },
            onPlaceBe = { viewModel.trySendAction(HomeAction.OnClickBe(it)) },
            onBeAgain = { viewModel.trySendAction(HomeAction.OnClickBeAgain) },
            onDouble = { viewModel.trySendAction(HomeAction.OnClickDouble) },
            onLoadMoreHistory = { viewModel.trySendAction(HomeAction.LoadMoreHistory) },
            onLoadMoreJackpotHistory = { viewModel.trySendAction(HomeAction.LoadMoreJackpotHistory) },
            onShowError = { viewModel.trySendAction(HomeAction.ShowErrorToast(it)) },
            onSendMessage = { message ->
                viewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.CommonError(message)))
            },
            onSave = { listChips, first, second ->
                viewModel.trySendAction(HomeAction.SaveDataBottomSheet(listChips, first, second))
            }
        )
        // On dismiss, AuthenticateFail (matched by type) and URLIsNotCorrect and TokenConflict
        // (matched by equality) send BackToMain; every other error only clears the dialog.
        AlertDialogView(
            error = state.dialogError,
            manager = LocalPlayerEffectManager.current,
            onDismiss = {
                when (state.dialogError) {
                    is DialogError.WithContent.AuthenticateFail,
                    DialogError.WithContent.URLIsNotCorrect,
                    DialogError.WithContent.TokenConflict -> {
                        viewModel.trySendAction(HomeAction.BackToMain)
                    }

                    else -> viewModel.trySendAction(HomeAction.RemoveDialogError)
                }
            }
        )
        // Visibility follows whether errorToast is non-null.
        ToastView(
            state.errorToast != null,
            Modifier.padding(top = paddingTop),
            toast = state.errorToast
        )
        // Both conditions must hold for the block to exist. If either becomes false, the whole
        // block leaves composition at once with no fade-out; only isShowWinning turning false
        // plays the fade.
        if (!state.result.isNullOrEmpty() && state.roundState == RoundState.ShowResults) {
            AnimatedVisibility(
                visible = state.isShowWinning,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The let re-checks result for null and passes the non-null value on as it.
                state.result?.let {
                    WinningAnimationView(
                        tableWinning = state.winningAmount,
                        result = it
                    )
                }
            }
        }
    }
}
