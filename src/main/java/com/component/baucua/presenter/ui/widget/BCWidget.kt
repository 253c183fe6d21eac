/*
 * Renders a game widget panel that, once ready, drives a BCWidgetViewModel through BCWidgetAction
 * messages and draws whatever state the view model exposes. Two places trigger data
 * initialisation: a token-keyed effect and a lifecycle observer. They share a local flag so that
 * one start does not send InitData twice. User taps pass through guards that either post a
 * WidgetToast action or forward a bet, chip or volume action, and toast buttons are routed back to
 * the caller's login, launch and top-up callbacks. Until isReady is true, only a static loading
 * placeholder is drawn and no actions are sent to the view model.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.flow.distinctUntilChanged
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.baucua.R
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.ButtonType
import com.component.common.ui.common.widget.WidgetPlayerView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.common.widget.WidgetToastView

/**
 * The token is the only login signal here: an empty token makes every guarded tap post
 * LoginRequired instead of acting. appToken and appHost are passed unchanged into each InitData.
 */
@Composable
fun BCWidget(
    modifier: Modifier = Modifier,
    token: String = "",
    appToken: String = "",
    appHost: String = "",
    isReady: Boolean,
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    viewModel: BCWidgetViewModel = hiltViewModel()
) {
    // Every effect and observer that talks to the view model is inside this branch, so none of
    // them are registered while isReady is false.
    if (isReady) {
        // Tracks whether InitData was already sent for the current lifecycle cycle
        var isInitData by remember { mutableStateOf(false) }
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current
        val currentToken by rememberUpdatedState(token)
        val currentAppToken by rememberUpdatedState(appToken)
        val currentAppHost by rememberUpdatedState(appHost)
        // This value is read once when the token effect launches and is not one of its keys, so
        // later lifecycle changes do not restart that effect.
        val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

        // The effect is keyed on token, so each new token cancels the running collection and
        // starts a fresh one.
        LaunchedEffect(token) {
            if (lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
                // Each value from this flow is treated as a request to initialise, and the flag
                // check below decides whether it is actually sent.
                snapshotFlow { token }.distinctUntilChanged()
                    .collect {
                        // If ON_START already sent InitData, the first value here is dropped and
                        // the flag is cleared. For example, start sends InitData(t) and sets the
                        // flag to true. This collect then sees true, resets the flag to false and
                        // skips, so only one init is sent for that start, and a later value goes
                        // through.
                        if (isInitData) {
                            isInitData = false
                            return@collect
                        }
                        // The token comes from the emitted value, but appToken and appHost are the
                        // ones captured when this effect launched.
                        viewModel.trySendAction(BCWidgetAction.InitData(it, appToken, appHost))
                        isInitData = true
                    }
            }
        }

        // The effect is keyed on the lifecycle owner, so a new owner runs onDispose for the old
        // observer and registers a fresh one.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    // Stopping tears down view model work and clears the flag, so the next
                    // ON_START sends InitData again.
                    viewModel.onDispose()
                    isInitData = false
                }
                // Sends InitData with the latest token, and only when no init
                // is recorded since the last stop or dispose.
                if (event == Lifecycle.Event.ON_START && !isInitData) {
                    viewModel.trySendAction(
                        BCWidgetAction.InitData(
                            currentToken,
                            currentAppToken,
                            currentAppHost
                        )
                    )
                    isInitData = true
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)

            // The observer is removed first so that no further lifecycle events reach the view
            // model. After that, any visible toast is cleared before onDispose runs.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                isInitData = false
                viewModel.trySendAction(BCWidgetAction.ShowWidgetToast(null))
                viewModel.onDispose()
            }
        }

        // Width to height is 1.549, so a 310 dp width gives about 200 dp of height. The
        // placeholder in the else branch uses the same ratio, so the size does not jump when
        // isReady flips.
        Box(
            modifier = modifier.aspectRatio(1.549f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.matchParentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This box takes all the height left after the history row, which is measured at
                // its own height first.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The player occupies the left 48.76 percent of the top area, for example
                    // about 151 dp of a 310 dp width. Its volume, reload and host values all come
                    // from view model state.
                    WidgetPlayerView(
                        modifier = Modifier
                            .fillMaxWidth(0.4876f)
                            .fillMaxHeight()
                            .clickable {
                                // Tapping the player without a token only shows the login toast;
                                // with a token it always shows FullBet.
                                if (token.isEmpty()) {
                                    viewModel.trySendAction(
                                        BCWidgetAction.ShowWidgetToast(
                                            WidgetToast.LoginRequired
                                        )
                                    )
                                    return@clickable
                                }
                                viewModel.trySendAction(
                                    BCWidgetAction.ShowWidgetToast(
                                        WidgetToast.FullBet
                                    )
                                )
                            },
                        isOnVolume = state.isVolumeOn,
                        gameId = "bc_77784",
                        reloadWebView = state.reloadWebView,
                        url = state.liveStreamHost,
                        backgroundLoadingImage = R.drawable.img_bc_main_loading
                    )
                    // This view is declared after the player and sized to the whole top area, so
                    // it is drawn over the player.
                    BCWidgetView(
                        modifier = Modifier.matchParentSize(),
                        state = state,
                        onSoundClick = {
                            viewModel.trySendAction(BCWidgetAction.OnUpdateVolume)
                        },
                        onFullBetClick = {
                            if (token.isEmpty()) {
                                viewModel.trySendAction(
                                    BCWidgetAction.ShowWidgetToast(
                                        WidgetToast.LoginRequired
                                    )
                                )
                                return@BCWidgetView
                            }
                            onLaunchApp()
                        },
                        onBeClick = {
                            if (token.isEmpty()) {
                                // The bet guards run in a fixed order and stop at the first
                                // failure: login, then round open, then per-round cap, then
                                // balance. As a result, at most one toast is posted per tap.
                                viewModel.trySendAction(
                                    BCWidgetAction.ShowWidgetToast(
                                        WidgetToast.LoginRequired
                                    )
                                )
                                return@BCWidgetView
                            }
                            if (state.roundState != RoundState.Betting || state.timeLeft == 0) {
                                // A bet is refused when the round is not in the Betting state, or
                                // when the countdown has reached zero even though the state still
                                // reads Betting.
                                viewModel.trySendAction(
                                    BCWidgetAction.ShowWidgetToast(
                                        WidgetToast.BetStop
                                    )
                                )
                                return@BCWidgetView
                            }
                            // Total bet per round may not exceed this amount
                            if (state.totalBe + state.selectedChip.amount > 10_000_000_000L) {
                                // For example, totalBe of 9,999,500,000 plus a 1,000,000 chip
                                // gives 10,000,500,000, which is above the cap. This toast then
                                // shows even when the balance would cover the chip.
                                viewModel.trySendAction(
                                    BCWidgetAction.ShowWidgetToast(
                                        WidgetToast.BetLimitReached
                                    )
                                )
                                return@BCWidgetView
                            }
                            if (state.selectedChip.amount > state.balance) {
                                // Only the selected chip amount is compared with the balance, so a
                                // chip equal to the balance passes.
                                viewModel.trySendAction(
                                    BCWidgetAction.ShowWidgetToast(
                                        WidgetToast.InsufficientBalance
                                    )
                                )
                                return@BCWidgetView
                            }
                            viewModel.trySendAction(BCWidgetAction.OnClickBe(it))
                        },
                        onChipClick = {
                            viewModel.trySendAction(
                                BCWidgetAction.OnSelectBeChip(it)
                            )
                        }
                    )
                }
                // The history row sits below the weighted top box at full width, and the history
                // list from state is passed through reversed() before display.
                BCWidgetHistory(
                    modifier = Modifier.fillMaxWidth(),
                    histories = state.histories.reversed()
                )
            }
            // The overlay is drawn after the column, so while the flag is set it covers the
            // player, the widget and the history.
            if (state.isShowLoadingScreen) {
                Box(modifier = Modifier.matchParentSize()) {
                    Image(
                        painter = painterResource(id = R.drawable.img_bc_widget_loading),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The arc is drawn in white at 0x33 alpha over an opaque white track, 20 dp
                    // across and centred.
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp).align(Alignment.Center),
                        color = Color(0x33FFFFFF),
                        strokeWidth =  2.dp,
                        trackColor = Color(0xFFFFFFFF)
                    )
                }
            }
            // This box is declared last, so the toast is drawn above the loading overlay, pinned
            // to the bottom centre.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart
            ) {
                // Button types other than LOGIN, AGREE and TOP_UP are ignored. onNavigate clears
                // the toast by sending a null toast, and chat requests do nothing.
                WidgetToastView(
                    widgetToast = state.widgetToast,
                    token = token,
                    onButtonClick = {
                        when (it) {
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
                    },
                    onDismiss = {
                        viewModel.trySendAction(BCWidgetAction.ShowWidgetToast(null))
                    },
                    onReplay = {})
            }
        }
    } else {
        // This placeholder is shown before isReady and matches the loading overlay of the ready
        // branch.
        Box(
            modifier = modifier.aspectRatio(1.549f),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_bc_widget_loading),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp).align(Alignment.Center),
                color = Color(0x33FFFFFF),
                strokeWidth =  2.dp,
                trackColor = Color(0xFFFFFFFF)
            )
        }
    }
}
