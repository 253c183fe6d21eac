/*
 * Draws the home screen by collecting the view model's state and sending each user interaction to
 * the view model as a HomeAction through trySendAction. One-off events arrive through
 * EventsEffect, where NavigateBack calls the caller's onNavigateBack. On top of the main content
 * it layers an error dialog, a toast whose top padding animates, and a winning animation shown
 * only while a result is present.
 */
package com.component.xocdia.presenter.ui.home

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.AlertDialogView
import com.component.common.ui.common.DialogError
import com.component.common.ui.common.ToastView
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.component.WinningAnimationView

@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit
) {
    // Collection follows the lifecycle, so updates pause while the screen is not at least started,
    // and reading state.value below makes the composable recompose on each new state.
    val state = model.stateFlow.collectAsStateWithLifecycle()
    EventsEffect(model) { event ->
        when (event) {
            HomeEvent.NavigateBack.INSTANCE -> onNavigateBack()
        }
    }
    // The padding moves from 0 to 16 dp over 800 ms when errorToast becomes non-null, and back to
    // 0 when it is cleared, so the toast slides rather than jumps.
    val dialogPadding = animateDpAsState(
        targetValue = if (state.value.errorToast != null) 16.dp else 0.dp,
        animationSpec = tween(800),
        label = ""
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeColor.background.bgXocdia.toColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // Callbacks are passed by position, so their order must match HomeScreenContent's
        // parameter list. The chat-close callback always sends BottomSheetType.None, and the
        // setting-collapse callback always sends false.
        HomeScreenContent(
            Modifier,
            state.value,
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
            { chips, min, max ->
                model.trySendAction(HomeAction.SaveDataBottomSheet(chips, min, max))
            }
        )
        // The confirm lambda reads dialogError when it runs, so it acts on the dialog currently
        // shown.
        AlertDialogView(
            state.value.dialogError,
            LocalPlayerEffectManager.current,
        ) {
            // Errors that invalidate the session lead back to the main screen
            when (state.value.dialogError) {
                is DialogError.WithContent.AuthenticateFail,
                DialogError.WithContent.URLIsNotCorrect,
                DialogError.WithContent.TokenConflict -> model.trySendAction(HomeAction.BackToMain)
                else -> model.trySendAction(HomeAction.RemoveDialogError)
            }
        }
        // The toast's visibility and its message both come from errorToast, so clearing that field
        // hides it.
        ToastView(
            state.value.errorToast != null,
            Modifier.padding(top = dialogPadding.value),
            state.value.errorToast,
        )
        // Without a result the winning overlay is not composed at all, whatever isShowWinning
        // says.
        if (state.value.result != null) {
            AnimatedVisibility(
                visible = state.value.isShowWinning,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // state.value.result is read again here rather than smart-cast, so the elvis skips
                // drawing if it is null at that moment.
                WinningAnimationView(
                    state.value.winningAmount,
                    state.value.result ?: return@AnimatedVisibility
                )
            }
        }
    }
}
