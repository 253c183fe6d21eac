/*
 * Renders the home screen from a HomeViewModel's state and turns user input into HomeAction
 * messages sent back to that model. The state flow is collected with lifecycle awareness, and each
 * new value recomposes the screen. One-off HomeEvent values are handled separately from that
 * state. Inside a full-size Box, the main content is drawn first, followed by the error dialog, an
 * error toast whose top padding animates, and a winning animation shown only when a result exists.
 */
package com.component.xocdiajp.presenter.ui.home

import app.viewmodel.EventsEffect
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.AlertDialogView
import com.component.common.ui.common.DialogError
import com.component.common.ui.common.ToastView
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.component.WinningAnimationView

@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // Only NavigateBack is handled, and it forwards to the caller's callback, so leaving the
    // screen is decided outside this composable.
    EventsEffect(model) { event ->
        when (event) {
            HomeEvent.NavigateBack -> onNavigateBack()
        }
    }

    // Moves the toast from 0 dp to 16 dp below the top over 800 ms when errorToast becomes
    // non-null, and back to 0 dp once it clears.
    val paddingToast by animateDpAsState(
        targetValue = if (state.errorToast != null) 16.dp else 0.dp,
        animationSpec =
            tween<Dp>(
                durationMillis = 800
            ),
        label = ""
    )
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeColor.background.bgXocdia.toColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Callbacks are passed by position, so their order must match HomeScreenContent's
        // parameters. Closing chat always sends BottomSheetType.None and closing settings always
        // sends false. Back navigation calls onNavigateBack directly instead of going through the
        // model.
        HomeScreenContent(
            Modifier,
            state,
            onNavigateBack,
            { model.trySendAction(HomeAction.ExpandBottomLayout(it)) },
            { model.trySendAction(HomeAction.OnShowBottomSheetChat(BottomSheetType.None)) },
            { model.trySendAction(HomeAction.ShowBottomSheet(it)) },
            { model.trySendAction(HomeAction.OnShowExpandSetting(it)) },
            { model.trySendAction(HomeAction.OnVolumeClick) },
            { model.trySendAction(HomeAction.OnShowExpandSetting(false)) },
            { model.trySendAction(HomeAction.OnSelectBeChip(it)) },
            { model.trySendAction(HomeAction.OnClickBe(it)) },
            { model.trySendAction(HomeAction.OnClickBeAgain) },
            { model.trySendAction(HomeAction.OnClickDouble) },
            { model.trySendAction(HomeAction.LoadMoreHistory) },
            { model.trySendAction(HomeAction.ShowErrorToast(it)) },
            { model.trySendAction(HomeAction.OnReloadWebView) },
            { model.trySendAction(HomeAction.LoadMoreJackpotHistory) },
            { listChips, firstValue, secondValue ->
                model.trySendAction(HomeAction.SaveDataBottomSheet(listChips, firstValue, secondValue))
            },
        )
        AlertDialogView(
            state.dialogError,
            LocalPlayerEffectManager.current,
            {
                // Authentication, URL and token conflict errors leave the game; others just close the dialog
                state.dialogError.apply {
                    // AuthenticateFail is matched by type with is, while the other two are matched
                    // by equality.
                    if (this is DialogError.WithContent.AuthenticateFail ||
                        this == DialogError.WithContent.URLIsNotCorrect ||
                        this == DialogError.WithContent.TokenConflict
                    ) {
                        model.trySendAction(HomeAction.BackToMain)
                    } else {
                        model.trySendAction(HomeAction.RemoveDialogError)
                    }
                }
            },
        )
        // Visibility and message both come from errorToast, so clearing it in state hides the
        // toast.
        ToastView(
            state.errorToast != null,
            Modifier.padding(top = paddingToast),
            state.errorToast,
        )

        // This check only decides whether AnimatedVisibility is composed at all; isShowWinning
        // then drives the fade in and out.
        if (state.result != null) {
            AnimatedVisibility(
                visible = state.isShowWinning,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // state is a delegated value, so state.result cannot be smart-cast here; the elvis
                // return skips drawing if it reads null.
                WinningAnimationView(state.winningAmount, state.result ?: return@AnimatedVisibility)
            }
        }
    }
}
