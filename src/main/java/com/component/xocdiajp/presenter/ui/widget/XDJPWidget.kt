/*
 * Ties the widget's view model to the host lifecycle. InitData goes out on start or on a new
 * token, and ON_STOP or leaving composition disposes the view model. The isInitData flag stops
 * these paths from repeating each other's send. The UI stacks the tappable player, the overlay
 * controls, the latest 60 results, a loading cover and the toast bar. Taps that need a player or
 * an open round check the token and round state before any action is sent.
 */
package com.component.xocdiajp.presenter.ui.widget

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
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.ButtonType
import com.component.common.ui.common.widget.WidgetPlayerView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.common.widget.WidgetToastView
import com.component.xocdiajp.R
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The jackpot table's mini widget as the lobby embeds it: its own socket and config run (InitData on start and on a
 * new token), the player, the compact bet view and history, and the toasts whose buttons call back to the host.
 */
@Composable
fun XDJPWidget(
    modifier: Modifier = Modifier,
    token: String = "",
    appToken: String = "",
    appHost: String = "",
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    viewModel: XDJPWidgetViewModel = hiltViewModel()
) {
    // Collected with the lifecycle, so state stops updating while the host is below STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Read inside the token effect when it starts, to decide whether to send InitData at all.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // Set once InitData has been sent, so the next token emission is skipped
    var isInitData by remember { mutableStateOf(false) }
    // The observer below is built once per lifecycle owner, so it reads these holders to send the
    // latest token, app token and host rather than those of its first composition.
    val currentToken by rememberUpdatedState(token)
    val currentAppToken by rememberUpdatedState(appToken)
    val currentAppHost by rememberUpdatedState(appHost)

    // Restarts on each new token. Within one launch, token is a fixed parameter, so the snapshot
    // flow yields a single value. A change that arrives while the flag is set only clears it, so
    // that token sends nothing and the next one does.
    LaunchedEffect(token) {
        // Below CREATED, as in INITIALIZED or DESTROYED, the new token sends nothing.
        if (lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
            snapshotFlow { token }
                .distinctUntilChanged()
                .collect {
                    if (isInitData) {
                        isInitData = false
                        return@collect
                    }
                    // App token and host come from the composition that launched this effect.
                    viewModel.trySendAction(
                        XDJPWidgetAction.InitData(
                            token = it,
                            appToken = appToken,
                            appHost = appHost
                        )
                    )
                    isInitData = true
                }
        }
    }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // Stopping releases the view model's work and clears the flag, so the next
                // ON_START sends InitData again with the current values.
                viewModel.onDispose()
                isInitData = false
            }
            // Sends only when no InitData is outstanding, so a start right after a token-driven
            // send does not repeat it.
            if (event == Lifecycle.Event.ON_START && !isInitData) {
                viewModel.trySendAction(
                    XDJPWidgetAction.InitData(
                        token = currentToken,
                        appToken = currentAppToken,
                        appHost = currentAppHost
                    )
                )
                isInitData = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removes the observer first so no later event sends again, then clears any shown toast,
        // resets the flag and releases the view model.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            viewModel.trySendAction(
                XDJPWidgetAction.ShowWidgetToast(
                    errorToast = null
                )
            )
            isInitData = false
            viewModel.onDispose()
        }
    }


    // The width is 1.549 times the height. The column, loading cover and toast are layered in this
    // box in that order, with later ones drawn on top.
    Box(
        modifier = modifier.aspectRatio(1.549f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                contentAlignment = Alignment.TopStart
            ) {
                // Fills 48.76% of the width and the full height of the weighted top area. A tap
                // asks for login without a token and otherwise shows the full-bet toast.
                WidgetPlayerView(
                    modifier = Modifier
                        .fillMaxWidth(0.4876f)
                        .fillMaxHeight()
                        .clickable {
                            if (token.isEmpty()) {
                                viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
                            } else {
                                viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(WidgetToast.FullBet))
                            }
                        },
                    isOnVolume = state.isVolumeOn,
                    gameId = "xd_77785",
                    reloadWebView = state.reloadWebView,
                    url = state.liveStreamHost,
                    backgroundLoadingImage = R.drawable.img_xdjp_widget_loading_video,
                )

                // The callbacks, in order, toggle volume, launch the app (login toast without a
                // token), place a bet and select a chip.
                XDJPWidgetView(
                    Modifier.matchParentSize(),
                    state,
                    { viewModel.trySendAction(XDJPWidgetAction.OnUpdateVolume) },
                    {
                        if (token.isEmpty()) {
                            viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
                        } else {
                            onLaunchApp()
                        }
                    },
                    {
                        // Checks run in order: token, then an open betting round with time left,
                        // then the 10,000,000,000 cap on this chip plus the round total, then
                        // balance. With totalBe 9,999,500,000 and a 1,000,000 chip, the sum is
                        // 10,000,500,000, so the limit toast shows even if the balance is also
                        // short.
                        if (token.isEmpty()) {
                            viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
                        } else if (state.roundState == RoundState.Betting && state.timeLeft != 0) {
                            val totalBe = state.totalBe
                            if (state.selectedChip.amount + totalBe > 10000000000L) {
                                viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(WidgetToast.BetLimitReached))
                            } else if (state.selectedChip.amount > state.balance) {
                                viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(WidgetToast.InsufficientBalance))
                            } else {
                                viewModel.trySendAction(XDJPWidgetAction.OnClickBe(it))
                            }
                        } else {
                            viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(WidgetToast.BetStop))
                        }
                    },
                    { viewModel.trySendAction(XDJPWidgetAction.OnSelectBeChip(it)) }
                )
            }

            // Shows at most the 60 latest results; a shorter history passes through whole.
            XDJPWidgetHistory(
                modifier = Modifier
                    .fillMaxWidth(),
                histories = state.histories.takeLast(60).toList()
            )
        }

        // Drawn after the column, so the cropped loading image covers the player and history until
        // the flag clears.
        if (state.isShowLoadingScreen) {
            Box(
                modifier = Modifier
                    .matchParentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.img_xdjp_widget_loading),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                // The moving arc is white at about 20% alpha over a fully opaque white track.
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

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(Color.Black)
        ) {
            // Dismissing sends ShowWidgetToast with null, the same action the dispose step uses to
            // clear the toast.
            WidgetToastView(
                widgetToast = state.widgetToast,
                token = token,
                onButtonClick = {
                    when (it) {
                        // Only these three button types reach the host; any other does nothing
                        // here.
                        ButtonType.LOGIN -> onLoginRequired()
                        ButtonType.AGREE -> onLaunchApp()
                        ButtonType.TOP_UP -> onTopUp()
                        else -> {}
                    }
                },
                onDismiss = { viewModel.trySendAction(XDJPWidgetAction.ShowWidgetToast(null)) },
                onReplay = {},
            )
        }
    }
}
