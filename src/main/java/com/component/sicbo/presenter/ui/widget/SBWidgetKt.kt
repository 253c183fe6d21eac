/*
 * Renders a betting widget. Until isReady is true it shows a placeholder with a spinner. After
 * that it shows a live player, a betting overlay, a history strip, an optional loading cover and a
 * toast bar, all driven by SBWidgetViewModel's stateFlow. Every user gesture becomes an
 * SBWidgetAction sent with trySendAction. Data loading starts with InitData from two places: a
 * LaunchedEffect keyed on token, and a lifecycle observer on ON_START. A local isInitData flag
 * keeps one path from repeating the other's load. The private handlers check login, round state,
 * the bet limit and balance before forwarding a bet, and show a toast for the first check that
 * fails.
 */
package com.component.sicbo.presenter.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.ButtonType
import com.component.common.ui.common.widget.WidgetPlayerView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.common.widget.WidgetToastView
import com.component.common.ui.setting.ChipType
import com.component.sicbo.R
import com.component.sicbo.data.model.BeType

@Composable
fun SBWidget(
    modifier: Modifier = Modifier,
    token: String = "",
    appToken: String = "",
    appHost: String = "",
    isReady: Boolean,
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    viewModel: SBWidgetViewModel = hiltViewModel()
) {
    // Before isReady, state is not collected and no effects are registered; the early return
    // leaves only the same background and spinner that the loading cover uses further down.
    if (!isReady) {
        Box(modifier.aspectRatio(1.549f), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.img_sb_background_main),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )

            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center),
                color = Color(0x33FFFFFF),
                strokeWidth = 2.dp,
                trackColor = Color(0xFFFFFFFF),
            )
        }
        return
    }

    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected so the token effect can read the lifecycle state at the moment it starts.
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // Shared by the token collector and the lifecycle observer: true means InitData was just sent
    // and the other path should not send it again.
    var isInitData by remember { mutableStateOf(false) }
    val currentToken by rememberUpdatedState(token)
    val currentAppToken by rememberUpdatedState(appToken)
    val currentAppHost by rememberUpdatedState(appHost)

    // Restarts whenever token changes and only subscribes when the lifecycle is at least CREATED;
    // each collected token sends InitData with the current appToken and appHost.
    LaunchedEffect(token) {
        if (lifecycleState.value.isAtLeast(Lifecycle.State.CREATED)) {
            snapshotFlow { token }.distinctUntilChanged()
                .collect { token ->
                    // Skip the emission when the lifecycle observer has already loaded the data
                    if (isInitData) {
                        // Clearing the flag after a skip lets the next token emission send
                        // InitData again.
                        isInitData = false
                        return@collect
                    }

                    viewModel.trySendAction(SBWidgetAction.InitData(token, appToken, appHost))
                    // Setting the flag here stops the next ON_START from loading a second time.
                    isInitData = true
                }
        }
    }

    // Keyed on lifecycleOwner so the observer is registered again if the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // ON_STOP releases view-model resources and clears the flag, so the following
                // ON_START reloads with the latest token.
                viewModel.onDispose()
                isInitData = false
            }

            // Skipped when the token collector has already sent InitData and set the flag.
            if (event == Lifecycle.Event.ON_START && !isInitData) {
                viewModel.trySendAction(SBWidgetAction.InitData(currentToken, currentAppToken, currentAppHost))
                isInitData = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Leaving composition clears any visible toast and releases the view model, in addition to
        // the cleanup done on stop.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            isInitData = false
            viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(null))
            viewModel.onDispose()
        }
    }

    Box(modifier.aspectRatio(1.549f), contentAlignment = Alignment.TopStart) {
        Column(
            Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f), contentAlignment = Alignment.TopStart
            ) {
                // The player covers the left 0.4876 of the width; tapping it goes through
                // onFullBetClick rather than placing a bet.
                WidgetPlayerView(
                    Modifier
                        .fillMaxWidth(0.4876f)
                        .fillMaxHeight()
                        .clickable { onFullBetClick(token, viewModel) },
                    state.isVolumeOn,
                    "sb_77783",
                    state.reloadWebView,
                    state.liveStreamHost,
                    R.drawable.img_sb_main_loading
                )

                // Drawn over the player at full size; its callbacks route volume, app launch, bet
                // and chip gestures to the handlers below.
                SBWidgetView(Modifier.matchParentSize(),
                    state,
                    { onUpdateVolume(viewModel) },
                    { checkLoginThen(token, viewModel, onLaunchApp) },
                    { onBeClick(token, viewModel, state, it) },
                    { onSelectChip(viewModel, it) }
                )
            }

            SBWidgetHistory(Modifier
                .fillMaxWidth(), state.histories.reversed())
        }

        // The loading cover is drawn after the content, so it hides the player and overlay until
        // the state clears isShowLoadingScreen.
        if (state.isShowLoadingScreen) {
            Box(Modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(R.drawable.img_sb_background_main),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
                    color = Color(0x33FFFFFF),
                    strokeWidth = 2.dp,
                    trackColor = Color(0xFFFFFFFF),
                )
            }
        }

        Box(Modifier
            .align(Alignment.BottomCenter)
            .background(Color.Black), contentAlignment = Alignment.TopStart) {
            // Toast buttons call the host callbacks through onButtonClick, and dismissing the
            // toast clears it in the view model.
            WidgetToastView(Modifier, state.widgetToast, token,
                { buttonType ->
                    onButtonClick(onLoginRequired, onLaunchApp, onTopUp, buttonType)
                },
                { onToastDismissed(viewModel) },
                {})
        }
    }
}

/**
 * UI Events
 */
private fun onSelectChip(
    viewModel: SBWidgetViewModel,
    type: ChipType
) {
    viewModel.trySendAction(SBWidgetAction.OnSelectBeChip(type))
}

private fun onUpdateVolume(viewModel: SBWidgetViewModel) {
    viewModel.trySendAction(SBWidgetAction.OnUpdateVolume)
}

/**
 * Checks run in order and stop at the first failure. A missing token shows LoginRequired. A round
 * that is not in Betting, or has timeLeft 0, shows BetStop. Then the total limit is checked, then
 * the balance. OnClickBe is sent only when all checks pass.
 */
private fun onBeClick(
    token: String,
    viewModel: SBWidgetViewModel,
    state: SBWidgetState,
    type: BeType
) {
    if (token.isEmpty()) {
        viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
        return
    }

    if (state.roundState != RoundState.Betting || state.timeLeft == 0) {
        viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(WidgetToast.BetStop))
        return
    }
    val totalBe = state.totalBe
    // Example: totalBe 9_999_990_000 with a 20_000 chip gives 10_000_010_000, which is above the
    // limit, so BetLimitReached is shown and no bet is sent.
    if (state.selectedChip.amount + totalBe > 10_000_000_000L) {
        viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(WidgetToast.BetLimitReached))
        return
    }
    // Only the selected chip amount is compared with balance, not the chip plus totalBe.
    if (state.selectedChip.amount > state.balance) {
        viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(WidgetToast.InsufficientBalance))
        return
    }

    viewModel.trySendAction(SBWidgetAction.OnClickBe(type))
}

/**
 * When token is empty, shows LoginRequired instead of running onAuthorized.
 */
private fun checkLoginThen(
    token: String,
    viewModel: SBWidgetViewModel,
    onAuthorized: () -> Unit
) {
    if (token.isEmpty()) {
        viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
        return
    }

    onAuthorized()
}

private fun onToastDismissed(viewModel: SBWidgetViewModel) {
    viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(null))
}

private fun onButtonClick(
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    buttonType: ButtonType
) {
    // Button types other than LOGIN, AGREE and TOP_UP do nothing.
    when (buttonType) {
        ButtonType.LOGIN -> {
            onLoginRequired()
        }

        ButtonType.AGREE -> {
            onLaunchApp()
        }

        ButtonType.TOP_UP -> {
            onTopUp()
        }

        else -> {}
    }
}

/**
 * Tapping the player never places a bet; it shows LoginRequired without a token, otherwise the
 * FullBet toast.
 */
private fun onFullBetClick(token: String, viewModel: SBWidgetViewModel) {
    if (token.isEmpty()) {
        viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
        return
    }

    viewModel.trySendAction(SBWidgetAction.ShowWidgetToast(WidgetToast.FullBet))
}
