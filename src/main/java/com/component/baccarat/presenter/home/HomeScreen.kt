/*
 * Renders the home screen by collecting the view model's state in a lifecycle-aware way and
 * stacking the main content, an alert dialog, an error toast and a winning animation in one
 * full-screen box, with later children drawn above earlier ones. Each user interaction is wrapped
 * in a HomeAction and passed to the view model through trySendAction, while NavigateBack events
 * are forwarded to the caller's onNavigateBack.
 */
package com.component.baccarat.presenter.home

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
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.component.WinningAnimationView
import com.component.common.data.model.RoundState
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.AlertDialogView
import com.component.common.ui.common.DialogError
import com.component.common.ui.common.ToastView

@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit
) {
    // Reading state through the delegate inside lambdas gets the value current at call time, not
    // the value from this composition.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // Handles one-off events emitted by the view model
    EventsEffect(model) { event ->
        when (event) {
            is HomeEvent.NavigateBack -> onNavigateBack()
        }
    }
    // The toast's top padding animates over 800 ms: from 0 to 16 dp when errorToast becomes
    // non-null, and back to 0 when it is cleared.
    val paddingToast by animateDpAsState(
        targetValue = if (state.errorToast != null) 16.dp else 0.dp,
        animationSpec = tween(durationMillis = 800),
        label = "",
    )
    // The caller's modifier is applied here, so HomeScreenContent below receives a fresh Modifier
    // instead of a second copy of it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeColor.background.bgXocdia.toColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // onNavigateBack goes straight to the caller without the view model; the background click
        // closes the chat sheet with BottomSheetType.None, and the clear click collapses the
        // settings panel with OnShowExpandSetting(false).
        HomeScreenContent(
            modifier = Modifier,
            state = state,
            onNavigateBack = onNavigateBack,
            onBeAgainClick = { model.trySendAction(HomeAction.OnClickBeAgain) },
            onVolumeClick = { model.trySendAction(HomeAction.OnVolumeClick) },
            onUpdateExpandBottomLayout = { model.trySendAction(HomeAction.ExpandBottomLayout(it)) },
            onBackgroundClick = { model.trySendAction(HomeAction.OnShowBottomSheetChat(BottomSheetType.None)) },
            onCallBackBeforeLoadUrl = { model.trySendAction(HomeAction.OnReloadWebView) },
            onDoubleClick = { model.trySendAction(HomeAction.OnClickDouble) },
            onSelectBeChip = { model.trySendAction(HomeAction.OnSelectBeChip(it)) },
            onUpdateExpandSetting = { model.trySendAction(HomeAction.OnShowExpandSetting(it)) },
            onLoadMoreHistory = { model.trySendAction(HomeAction.LoadMoreHistory) },
            onClearClick = { model.trySendAction(HomeAction.OnShowExpandSetting(false)) },
            onBeTypeClick = { model.trySendAction(HomeAction.OnClickBe(it)) },
            onSelectType = { model.trySendAction(HomeAction.ShowBottomSheet(it)) },
            onShowErrorToast = { model.trySendAction(HomeAction.ShowErrorToast(it)) },
            onSave = { listChips, primaryValue, secondaryValue ->
                model.trySendAction(HomeAction.SaveDataBottomSheet(listChips, primaryValue, secondaryValue))
            },
        )
        // AuthenticateFail is matched by type with is, while the other two errors are matched by
        // equality. Any other error is simply cleared with RemoveDialogError, so the user stays on
        // this screen.
        AlertDialogView(
            error = state.dialogError,
            manager = LocalPlayerEffectManager.current,
            onDismiss = {
                // Authentication, URL and token errors send the user back to the main screen
                when (state.dialogError) {
                    is DialogError.WithContent.AuthenticateFail,
                    DialogError.WithContent.URLIsNotCorrect,
                    DialogError.WithContent.TokenConflict -> model.trySendAction(HomeAction.BackToMain)
                    else -> model.trySendAction(HomeAction.RemoveDialogError)
                }
            }
        )
        // The toast shows only while errorToast is non-null, and it slides down as paddingToast
        // grows.
        ToastView(
            visible = state.errorToast != null,
            modifier = Modifier.padding(top = paddingToast),
            toast = state.errorToast
        )
        // The outer check keeps the animation out of the tree unless a result exists and the round
        // is showing results. isShowWinning then fades it in and out.
        if (state.result != null && state.roundState == RoundState.ShowResults) {
            AnimatedVisibility(
                visible = state.isShowWinning,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Kotlin cannot smart-cast state.result because state is a delegated property, so
                // the result is copied to a local and checked for null again.
                val winningAmount = state.winningAmount
                val result = state.result
                if (result != null) {
                    WinningAnimationView(
                        winningAmount,
                        result
                    )
                }
            }
        }
    }
}
