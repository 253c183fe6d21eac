/*
 * Shows a live-stream game widget: a spinner placeholder until isReady is true, then a player view
 * with game controls, a history strip, a loading overlay and a toast bar, all drawn from the
 * XDWidgetViewModel state. Taps become view-model actions, or calls to the host's login, launch
 * and top-up callbacks. InitData is sent from two places: a token-change effect and a lifecycle
 * observer. They share the isInitData flag so that one start does not send it twice. On ON_STOP,
 * or when the widget leaves composition, the view model is disposed and the flag is cleared so the
 * next start sends InitData again.
 */
package com.component.xocdia.presenter.ui.widget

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
import com.component.xocdia.R
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun XDWidget(
    modifier: Modifier = Modifier,
    token: String = "",
    appToken: String = "",
    appHost: String = "",
    isReady: Boolean,
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    viewModel: XDWidgetViewModel = hiltViewModel()
) {
    // This early return comes before the state collection and effects, so none of them run until
    // isReady is true. The default viewModel argument is still resolved, because default
    // parameters are evaluated on every call.
    if (!isReady) {
        // The height follows the width at a ratio of 1.549, so 310dp wide gives about 200dp tall.
        // The ready layout below uses the same ratio, so the size does not jump when loading ends.
        Box(
            modifier = modifier.aspectRatio(1.549f),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.img_xd_widget_background),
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
    // This lifecycle state is read only once, when the token effect launches, to decide whether to
    // collect at all.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // Set once InitData has been sent, so the next token emission is skipped
    var isInitData by remember { mutableStateOf(false) }
    // The lifecycle observer is created once per lifecycleOwner, so it reads the token through
    // this holder to get the latest value and not the one captured when it was made.
    val currentToken by rememberUpdatedState(token)

    // Restarts on every token change. The snapshotFlow then emits that single token value.
    LaunchedEffect(token) {
        // If the lifecycle is below CREATED at launch, nothing is collected for this token until
        // it changes again.
        if (lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
            snapshotFlow { token }
                .distinctUntilChanged()
                .collect {
                    // If the flag is already set, for example by the ON_START branch, the emission
                    // is consumed without sending InitData and only clears the flag. Trace:
                    // ON_START sends and sets the flag, then the token emits, is skipped, and the
                    // flag returns to false.
                    if (isInitData) {
                        isInitData = false
                        return@collect
                    }
                    viewModel.trySendAction(
                        XDWidgetAction.InitData(
                            token = it,
                            appToken = appToken,
                            appHost = appHost
                        )
                    )
                    isInitData = true
                }
        }
    }

    // Keyed on the owner, so the observer is moved when the owner changes. Adding an observer
    // replays events up to the current state, so an already-started owner delivers ON_START at
    // once.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // Clearing the flag here lets the next ON_START send InitData again with the
                // current token.
                viewModel.onDispose()
                isInitData = false
            }
            // Sends only when the token effect has not already sent InitData for this start.
            if (event == Lifecycle.Event.ON_START && !isInitData) {
                viewModel.trySendAction(
                    XDWidgetAction.InitData(
                        token = currentToken,
                        appToken = appToken,
                        appHost = appHost
                    )
                )
                isInitData = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // The observer is removed first so no late event can send InitData after disposal. Any
        // toast is cleared before the view model is disposed.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            viewModel.trySendAction(
                XDWidgetAction.ShowWidgetToast(
                    errorToast = null
                )
            )
            isInitData = false
            viewModel.onDispose()
        }
    }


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
                // The player fills 48.76% of the width and the full height of the top area. A tap
                // on it only raises a toast: LoginRequired without a token, FullBet with one.
                WidgetPlayerView(
                    modifier = Modifier
                        .fillMaxWidth(0.4876f)
                        .fillMaxHeight()
                        .clickable {
                            if (token.isEmpty()) {
                                viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
                            } else {
                                viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(WidgetToast.FullBet))
                            }
                        },
                    isOnVolume = state.isVolumeOn,
                    gameId = "xd_77786",
                    reloadWebView = state.reloadWebView,
                    url = state.liveStreamHost,
                    backgroundLoadingImage = R.drawable.img_xd_main_loading,
                )

                // The four callbacks are passed by position, so their order must match
                // XDWidgetView's parameters: volume toggle, launch app, bet tap, chip select.
                XDWidgetView(
                    Modifier.matchParentSize(),
                    state,
                    { viewModel.trySendAction(XDWidgetAction.OnUpdateVolume) },
                    {
                        if (token.isEmpty()) {
                            viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
                        } else {
                            onLaunchApp()
                        }
                    },
                    {
                        if (token.isEmpty()) {
                            viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
                        } else if (state.roundState == RoundState.Betting && state.timeLeft != 0) {
                            val totalBe = state.totalBe
                            // The chip plus the current total is capped at 10,000,000,000.
                            // Example: a total of 9,999,000,000 plus a 2,000,000 chip gives
                            // 10,001,000,000, which triggers BetLimitReached. Because the limit is
                            // checked first, it wins when the balance is also short.
                            if (state.selectedChip.amount + totalBe > 10000000000L) {
                                viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(WidgetToast.BetLimitReached))
                            } else if (state.selectedChip.amount > state.balance) {
                                viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(WidgetToast.InsufficientBalance))
                            } else {
                                viewModel.trySendAction(XDWidgetAction.OnClickBe(it))
                            }
                        } else {
                            viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(WidgetToast.BetStop))
                        }
                    },
                    { viewModel.trySendAction(XDWidgetAction.OnSelectBeChip(it)) }
                )
            }

            XDWidgetHistory(
                modifier = Modifier
                    .fillMaxWidth(),
                histories = state.histories.takeLast(60).toList()
            )
        }

        // Drawn after the Column so it covers the player and history. It matches the not-ready
        // placeholder.
        if (state.isShowLoadingScreen) {
            Box(
                modifier = Modifier
                    .matchParentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.img_xd_widget_background),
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

        // Placed last in the outer Box so the toast is drawn above the content and any loading
        // overlay, pinned to the bottom centre.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(Color.Black)
        ) {
            WidgetToastView(
                widgetToast = state.widgetToast,
                token = token,
                onButtonClick = {
                    when (it) {
                        // Button types other than these three do nothing. Dismissing sends a null
                        // toast, which clears it from state.
                        ButtonType.LOGIN -> onLoginRequired()
                        ButtonType.AGREE -> onLaunchApp()
                        ButtonType.TOP_UP -> onTopUp()
                        else -> {}
                    }
                },
                onDismiss = { viewModel.trySendAction(XDWidgetAction.ShowWidgetToast(null)) },
                onReplay = {},
            )
        }
    }
}
