/*
 * Hosts a live-stream betting widget: a stream view on the left, a bet-controls overlay, a result
 * history strip and a bottom toast, all driven by one TXJPWidgetViewModel. User taps become
 * TXJPWidgetAction values sent through trySendAction, and the rendered UI follows stateFlow. A
 * token-keyed effect and a lifecycle observer both send InitData and share the isInitData flag.
 * Stopping or leaving composition calls viewModel.onDispose, and the next start initialises again.
 * Toast buttons are routed to the caller's login, top-up and launch callbacks.
 */
package com.component.taixiujp.presenter.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.R
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.ButtonType
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.common.widget.WidgetToastView
import com.component.taixiujp.data.model.BeType
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Entry composable; an empty token counts as logged out, and every gated tap then shows the
 * LoginRequired toast instead of acting.
 */
@Composable
fun TXJPWidget(
    modifier: Modifier = Modifier,
    token: String = "",
    appToken: String = "",
    appHost: String = "",
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    viewModel: TXJPWidgetViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection, so state updates stop being collected while the owner is below
    // STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read inside the token effect only at the moment it launches, to skip initialisation before
    // the owner reaches CREATED.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // Remembered flag shared by the token effect and the lifecycle observer so that one start does
    // not send InitData twice.
    var isInitData by remember { mutableStateOf(false) }
    // Keeps the lifecycle observer, which is created once per owner, reading the latest token
    // rather than the one captured when it was registered.
    val currentToken by rememberUpdatedState(token)
    LaunchedEffect(token) {
        // The effect restarts whenever token changes; this check runs once per restart.
        if (!lifecycleState.isAtLeast(Lifecycle.State.CREATED)) return@LaunchedEffect
        snapshotFlow { token }
            .distinctUntilChanged()
            .collect {
                // If the observer's ON_START already sent InitData, this run clears the flag and
                // sends nothing, so that start produces one request.
                if (isInitData) {
                    isInitData = false
                    return@collect
                }
                viewModel.trySendAction(TXJPWidgetAction.InitData(it, appToken, appHost))
                isInitData = true
            }
    }
    // Keyed on the owner, so the observer is re-registered only when the lifecycle owner itself
    // changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // Clearing the flag on stop lets the next ON_START send InitData again.
                viewModel.onDispose()
                isInitData = false
            }
            if (event == Lifecycle.Event.ON_START && !isInitData) {
                viewModel.trySendAction(TXJPWidgetAction.InitData(currentToken, appToken, appHost))
                isInitData = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // On leaving composition, the observer is removed first so no late event re-sends
        // InitData, then the toast is cleared and the view model is released.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            isInitData = false
            viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(null))
            viewModel.onDispose()
        }
    }


    // Sizing comes from the fixed aspect ratio, so the caller's modifier should constrain only one
    // dimension.
    Box(modifier.aspectRatio(1.549f), Alignment.TopStart) {
        Column(Modifier.matchParentSize(), Arrangement.Top, Alignment.Start) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f), Alignment.TopStart) {
                // Any tap on the stream area goes to onFullBetClick rather than placing a bet.
                WidgetLorratecView(
                    modifier = Modifier
                        .fillMaxWidth(0.4876f)
                        .fillMaxHeight()
                        .clickable {
                            onFullBetClick(token, viewModel)
                        },
                    isOnVolume = state.isVolumeOn,
                    livestreamHost = state.liveStreamHost,
                    streamName = "C5_TX_S1-2_LVS",
                    accountId = "YOUR_LORRATEC_ACCOUNT_ID",
                    backgroundLoadingImage = com.component.taixiujp.R.drawable.img_txjp_widget_main_loading,
                    imageRes = R.drawable.ic_livestream_loading_game,
                )
                // The overlay matches the stream box and is drawn on top of it; its callbacks
                // handle volume, launch, bet and chip selection.
                TXJPWidgetView(
                    Modifier.matchParentSize(),
                    state,
                    { viewModel.trySendAction(TXJPWidgetAction.OnUpdateVolume) },
                    { onLoginGatedTap(token, viewModel, onLaunchApp) },
                    { it: BeType ->
                        if (token.isEmpty()) {
                            viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
                        } else if (!(state.roundState == RoundState.Betting && state.timeLeft != 0)) {
                            viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(WidgetToast.BetStop))
                        } else if (state.selectedChip.amount + state.totalBe > 10000000000L) {
                            viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(WidgetToast.BetLimitReached))
                        } else if (state.selectedChip.amount > state.balance) {
                            viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(WidgetToast.InsufficientBalance))
                        } else {
                            viewModel.trySendAction(TXJPWidgetAction.OnClickBe(it))
                        }
                    },
                    { viewModel.trySendAction(TXJPWidgetAction.OnSelectBeChip(it)) },
                )
            }

            // Receives a reversed copy, so the history shows in the opposite order from
            // state.histories.
            TXJPWidgetHistory(
                Modifier.fillMaxWidth(),
                state.histories.reversed(),
            )
        }

        /*Toast*/
        Box(Modifier.align(Alignment.BottomCenter).background(Color.Black)) {
            // Declared after the Column, so the toast draws over the widget at the bottom centre.
            WidgetToastView(
                Modifier,
                state.widgetToast,
                token,
                { onButtonClick(onLoginRequired, onLaunchApp, onTopUp, it) },
                { dismissToast(viewModel) },
                {},
            )
        }
    }
}

/**
 * Maps toast buttons to host callbacks; AGREE launches the app and other button types do nothing.
 */
private fun onButtonClick(
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    it: ButtonType,
) {
    when (it) {
        ButtonType.LOGIN -> onLoginRequired()
        ButtonType.TOP_UP -> onTopUp()
        ButtonType.AGREE -> onLaunchApp()
        else -> {}
    }
}

/**
 * Sending a null toast is how the widget hides the current toast.
 */
private fun dismissToast(viewModel: TXJPWidgetViewModel) {
    viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(null))
}

/**
 * Logged-out users get LoginRequired; otherwise the FullBet toast is shown.
 */
private fun onFullBetClick(
    token: String,
    viewModel: TXJPWidgetViewModel,
) {
    if (token.isEmpty()) {
        viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
    } else {
        viewModel.trySendAction(TXJPWidgetAction.ShowWidgetToast(WidgetToast.FullBet))
    }
}

/**
 * Opens the app only when a token is present.
 */
private fun onLoginGatedTap(
    token: String,
    viewModel: TXJPWidgetViewModel,
    onLaunchApp: () -> Unit,
) {
    if (token.isEmpty()) viewModel.trySendAction(
        TXJPWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired)
    )
    else onLaunchApp()
}
