/*
 * Connects HomeViewModel to the home game screen, reading state from its stateFlow with lifecycle
 * awareness and handling one-shot events from eventFlow. Every user callback from
 * HomeScreenContent becomes a HomeAction sent through trySendAction, so the screen holds no logic
 * of its own beyond choosing which action to send. A full-size Box then layers an alert dialog, an
 * animated error toast and a winning animation above the content.
 */
package com.component.sicbo.presenter.ui.home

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.AlertDialogView
import com.component.common.ui.common.DialogError
import com.component.common.ui.common.ToastView
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.home.component.WinningAnimationView

@Composable
fun HomeScreen(
    model : HomeViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    onNavigateBack: (() -> Unit)
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // Keying on model keeps a single collector for as long as the same view model instance is
    // kept; NavigateBack is the only event handled and it calls the caller's onNavigateBack.
    LaunchedEffect(model) {
        model.eventFlow.collect { event ->
            when (event) {
                HomeEvent.NavigateBack -> {
                    onNavigateBack.invoke()
                }
            }
        }
    }
    // While an error toast is present the top padding animates from 0 to 16 dp over 800 ms, and it
    // animates back to 0 when the toast clears, sliding the toast in and out.
    val paddingError by animateDpAsState(if (state.errorToast != null) 16.dp else 0.dp, tween(800), label = "")

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeColor.background.bgXocdia.toColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // The lambdas are passed by position, so their order must match HomeScreenContent's
        // parameters; reordering either side would silently wire taps to the wrong actions.
        // onNavigateBack is passed straight through without going through the view model.
        HomeScreenContent(
            Modifier,
            state,
            onNavigateBack,
            { expand ->
                model.trySendAction(HomeAction.ExpandBottomLayout(expand))
            },
            {
                // Closing the chat sheet is expressed as showing BottomSheetType.None.
                model.trySendAction(HomeAction.OnShowBottomSheetChat(BottomSheetType.None))
            },
            {
                model.trySendAction(HomeAction.ShowBottomSheet(it))
            },
            {
                model.trySendAction(HomeAction.OnShowExpandSetting(it))
            },
            {
                model.trySendAction(HomeAction.OnVolumeClick)
            },
            {
                // Unlike the callback above, this one only collapses the settings panel, always
                // sending false.
                model.trySendAction(HomeAction.OnShowExpandSetting(false))
            },
            { model.trySendAction(HomeAction.OnSelectBeChip(it)) },
            { model.trySendAction(HomeAction.OnClickBe(it)) },
            { model.trySendAction(HomeAction.OnClickBeAgain) },
            { model.trySendAction(HomeAction.OnClickDouble) },
            { model.trySendAction(HomeAction.LoadMoreHistory) },
            {
                model.trySendAction(HomeAction.ShowErrorToast(it))
            },
            { model.trySendAction(HomeAction.OnReloadWebView) },
            { listChips, minBetChip, maxBetChip ->
                model.trySendAction(HomeAction.SaveDataBottomSheet(listChips, minBetChip, maxBetChip))
            }
        )
        // Box draws later children on top, so the dialog, toast and winning animation cover the
        // content in that order.
        AlertDialogView(
            error = state.dialogError,
            manager = LocalPlayerEffectManager.current,
            onDismiss = {
                // Authentication and session errors leave the game; any other error is just dismissed
                when (state.dialogError) {
                    is DialogError.WithContent.AuthenticateFail,
                    DialogError.WithContent.URLIsNotCorrect,
                    DialogError.WithContent.TokenConflict -> model.trySendAction(HomeAction.BackToMain)
                    else -> {
                        model.trySendAction(HomeAction.RemoveDialogError)
                    }
                }
            }
        )
        ToastView(
            visible = state.errorToast != null,
            modifier = Modifier.padding(top = paddingError),
            toast = state.errorToast
        )
        if(state.result != null) {
            AnimatedVisibility(visible = state.isShowWinning, enter = fadeIn(), exit = fadeOut()) {
                // Copying the delegated state values into locals lets the null check below
                // smart-cast result, which a property read through a delegate does not allow.
                val winningAmount = state.winningAmount
                val result = state.result
                if (result != null) {
                    WinningAnimationView(winningAmount, result)
                }
            }
        }
    }
}
