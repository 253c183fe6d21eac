/*
 * Builds the home screen by collecting the view model's state and turning every user callback into
 * a HomeAction sent through trySendAction. One-off events from the view model are handled
 * separately, and NavigateBack calls the caller's onNavigateBack. A full-size Box layers the main
 * content, an alert dialog, an error toast and a winning animation on top of each other, all drawn
 * from the same state snapshot. The toast slides down by animating its top padding whenever an
 * error toast is present.
 */
package com.component.rongho.presenter.home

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
import app.viewmodel.EventsEffect
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.AlertDialogView
import com.component.common.ui.common.DialogError
import com.component.common.ui.common.ToastView
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.component.WinningAnimationView

/**
 * model defaults to a Hilt-provided instance, so callers usually pass only onNavigateBack.
 */
@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state recomposes the whole screen.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // Collects one-off events emitted by the view model
    EventsEffect(model) { event ->
        when (event) {
            // The same callback is also passed to HomeScreenContent, so both UI-driven and
            // event-driven back navigation end up in one place.
            HomeEvent.NavigateBack.INSTANCE -> {
                onNavigateBack()
            }
        }
    }

    // When a toast appears, the top padding goes from 0 to 16 dp over 800 ms, and it animates back
    // to 0 when errorToast becomes null.
    val paddingByError =
        animateDpAsState(
            targetValue = if (state.errorToast != null) 16.dp else 0.dp,
            animationSpec = tween(800), label = ""
        )
    // Children of a Box are drawn in declaration order, so the dialog, toast and winning animation
    // each sit above the ones declared before them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF111831)),
        contentAlignment = Alignment.TopStart
    ) {
        // The content never changes state itself; each lambda wraps its argument in a HomeAction
        // and the view model produces the next state.
        HomeScreenContent(
            modifier = Modifier,
            state = state,
            onNavigateBack = onNavigateBack,
            onUpdateExpandBottomLayout = { model.trySendAction(HomeAction.ExpandBottomLayout(it)) },
            onClickOutside = { model.trySendAction(HomeAction.OnShowBottomSheetChat(BottomSheetType.None)) },
            onUpdateTypeBottomSheet = { model.trySendAction(HomeAction.ShowBottomSheet(it)) },
            onUpdateExpandSetting = { model.trySendAction(HomeAction.OnShowExpandSetting(it)) },
            onToggleVolume = { model.trySendAction(HomeAction.OnVolumeClick) },
            onReset = { model.trySendAction(HomeAction.OnShowExpandSetting(false)) },
            onSelectBeChip = { model.trySendAction(HomeAction.OnSelectBeChip(it)) },
            onBe = { model.trySendAction(HomeAction.OnClickBe(it)) },
            onBeAgain = { model.trySendAction(HomeAction.OnClickBeAgain) },
            onDouble = { model.trySendAction(HomeAction.OnClickDouble) },
            onLoadMoreHistory = { model.trySendAction(HomeAction.LoadMoreHistory) },
            onShowErrorToast = { model.trySendAction(HomeAction.ShowErrorToast(it)) },
            onWebviewReloaded = { model.trySendAction(HomeAction.OnReloadWebView) },
            onSave = { listChips, firstValue, secondValue ->
                model.trySendAction(HomeAction.SaveDataBottomSheet(listChips, firstValue, secondValue))
            },
        )
        // onDismiss reads state.dialogError when the dismiss happens, not when the lambda was
        // created, so it classifies whichever error is currently shown.
        AlertDialogView(
            error = state.dialogError,
            manager = LocalPlayerEffectManager.current,
            onDismiss = {
                val dialogError = state.dialogError
                // Authentication and URL/token errors send the user back to the main screen
                if (dialogError !is DialogError.WithContent.AuthenticateFail &&
                    dialogError != DialogError.WithContent.URLIsNotCorrect &&
                    dialogError != DialogError.WithContent.TokenConflict
                ) {
                    // For any other error, the dialog is cleared and the user stays on this
                    // screen.
                    model.trySendAction(HomeAction.RemoveDialogError)
                } else {
                    model.trySendAction(HomeAction.BackToMain)
                }
            }
        )
        ToastView(
            visible = state.errorToast != null,
            modifier = Modifier.padding(top = paddingByError.value),
            toast = state.errorToast
        )
        // The animation is only composed when there is a result and the round is in ShowResults;
        // inside that, isShowWinning controls the fade in and out.
        if (state.result != null && state.roundState == RoundState.ShowResults) {
            AnimatedVisibility(
                visible = state.isShowWinning,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                //ANIM WINNING
                state.result?.let {
                    // state is a delegated property, so state.result cannot be smart-cast and has
                    // to be unwrapped again here.
                    WinningAnimationView(
                        tipAmount = state.winningAmount,
                        result = it,
                    )
                }
            }
        }
    }
}
