/*
 * Shows a live betting widget over a stream player, with chip and bet controls, a history strip
 * and a toast bar, all drawn from BCRWidgetViewModel state. Until the host reports isLoaded it
 * draws only a placeholder with a spinner. Once loaded, it asks the view model for data by sending
 * InitData, either from a LaunchedEffect keyed on token or from the lifecycle observer on
 * ON_START. A shared isInitData flag keeps these two paths from both sending for the same start.
 * ON_STOP and leaving composition release the view model through onDispose and clear the flag, so
 * the next start loads again.
 */
package com.component.baccarat.presenter.widget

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.baccarat.R
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.ButtonType
import com.component.common.ui.common.widget.WidgetPlayerView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.common.widget.WidgetToastView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun BCRWidget(
    modifier: Modifier = Modifier,
    token: String = "",
    appToken: String = "",
    appHost: String = "",
    isLoaded: Boolean = false,
    onLoginRequired: () -> Unit = {},
    onLaunchApp: () -> Unit = {},
    onTopUp: () -> Unit = {},
    viewModel: BCRWidgetViewModel = hiltViewModel(),
) {
    // The early return comes before any state collection or effect, so while not loaded this
    // composable sends no view model action and registers no lifecycle observer.
    if (!isLoaded) {
        Box(
            modifier = modifier
                .aspectRatio(1.549f),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.img_bcr_widget_loading),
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
                trackColor = Color(0xFFFFFFFF)
            )
        }
        return
    }

    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // A plain mutable holder rather than Compose state, so writes to it never trigger
    // recomposition. The same instance is shared by the token effect, the lifecycle observer and
    // onDispose, and it is true once InitData has been sent and not yet cleared.
    val isInitData = remember { Ref.BooleanRef() }
    // These holders let the observer, built once per lifecycleOwner, read the newest token,
    // appToken and appHost when an event fires instead of the values from when it was built.
    val currentToken by rememberUpdatedState(token)
    val currentAppToken by rememberUpdatedState(appToken)
    val currentAppHost by rememberUpdatedState(appHost)

    // Restarts whenever token changes, and checks lifecycleState only as read at launch, so
    // nothing is sent if the lifecycle is below CREATED at that moment.
    LaunchedEffect(token) {
        if (lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
            // token is a plain parameter, so this flow yields only the value captured for this
            // launch; a new token arrives by relaunching the effect.
            snapshotFlow { token }.distinctUntilChanged().collect {
                // A set flag means InitData was already sent, for example by ON_START; the
                // collector then clears the flag and sends nothing, so the next token change does
                // send. E.g. flag true with token "a" gives flag false and no action, then token
                // "b" sends InitData("b", …) and sets the flag.
                if (isInitData.element) {
                    isInitData.element = false
                    return@collect
                }
                // Uses appToken and appHost from this composition, not the rememberUpdatedState
                // copies.
                viewModel.trySendAction(BCRWidgetAction.InitData(it, appToken, appHost))
                isInitData.element = true
            }
        }
    }

    // Keyed on lifecycleOwner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(
        lifecycleOwner
    ) {
        val observer = LifecycleEventObserver { _, event ->
            onLifecycleEvent(
                viewModel,
                isInitData,
                currentToken,
                currentAppToken,
                currentAppHost,
                lifecycleOwner,
                event
            )
        }

        // An observer added to a lifecycle that is already started is brought up to the current
        // state, so ON_START can arrive at once and send InitData if the flag is still clear.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Clearing the flag and the toast lets a later composition start from scratch with no
            // leftover toast.
            isInitData.element = false
            viewModel.trySendAction(BCRWidgetAction.ShowWidgetToast(null))
            viewModel.onDispose()
        }
    }

    Box(
        modifier = modifier
            .aspectRatio(1.549f),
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
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Takes the left 48.76% of the top area at full height; its stream url, volume and
                // reload flag all come from view model state.
                WidgetPlayerView(
                    modifier = Modifier
                        .fillMaxWidth(0.4876f)
                        .fillMaxHeight()
                        .clickable {
                            // The player's tap only shows a toast: LoginRequired without a token,
                            // otherwise FullBet.
                            if (token.isEmpty()) {
                                viewModel.trySendAction(
                                    BCRWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired)
                                )
                            } else {
                                viewModel.trySendAction(
                                    BCRWidgetAction.ShowWidgetToast(WidgetToast.FullBet)
                                )
                            }
                        },
                    gameId = "bacca_77778",
                    isOnVolume = state.isVolumeOn,
                    reloadWebView = state.reloadWebView,
                    backgroundLoadingImage = R.drawable.img_bcr_main_loading,
                    url = state.liveStreamHost,
                )
                // Declared after the player, so it is drawn above it across the whole top area.
                BCRWidgetView(
                    modifier = Modifier.matchParentSize(),
                    state = state,
                    onSoundClick = {
                        viewModel.trySendAction(BCRWidgetAction.OnUpdateVolume)
                    },
                    onFullBetClick = {
                        if (token.isEmpty()) {
                            // Full bet launches the app only when a token exists.
                            viewModel.trySendAction(
                                BCRWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired)
                            )
                        } else {
                            onLaunchApp()
                        }
                    },
                    onBeTypeSelected = {
                        if (token.isEmpty()) {
                            viewModel.trySendAction(
                                BCRWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired)
                            )
                        } else {
                            // Bets are accepted only in the Betting round with a timeLeft other
                            // than zero; any other case shows BetStop.
                            if (
                                state.roundState == RoundState.Betting
                                && state.timeLeft != 0
                            ) {
                                // The limit is checked on the total after adding the chip, so a
                                // total of exactly 10_000_000_000 still passes. E.g. totalBe
                                // 9_999_000_000 plus a 2_000_000 chip gives 10_001_000_000 and
                                // shows BetLimitReached.
                                val totalBet =
                                    state.totalBe + state.selectedChip.amount
                                if (totalBet > 10_000_000_000L) {
                                    viewModel.trySendAction(
                                        BCRWidgetAction.ShowWidgetToast(WidgetToast.BetLimitReached)
                                    )
                                    return@BCRWidgetView
                                }
                                // Runs after the limit check, so a chip failing both checks shows
                                // BetLimitReached. Only the chip amount is compared with balance,
                                // not the running total.
                                if (state.selectedChip.amount > state.balance) {
                                    viewModel.trySendAction(
                                        BCRWidgetAction.ShowWidgetToast(WidgetToast.InsufficientBalance)
                                    )
                                    return@BCRWidgetView
                                }
                                viewModel.trySendAction(BCRWidgetAction.OnClickBe(it))
                            } else {
                                viewModel.trySendAction(
                                    BCRWidgetAction.ShowWidgetToast(WidgetToast.BetStop)
                                )
                            }
                        }
                    },
                    onChipSelected = {
                        viewModel.trySendAction(BCRWidgetAction.OnSelectBeChip(it))
                    }
                )

            }
            // Histories are handed over in reverse of the order the state holds them.
            BCRWidgetHistory(
                modifier = Modifier.fillMaxWidth(),
                histories = state.histories.reversed()
            )
        }
        // Declared after the Column, so when isShowLoadingScreen is true it covers the player,
        // controls and history with the same placeholder as the not-loaded branch.
        if (state.isShowLoadingScreen) {
            Box(
                modifier = Modifier
                    .matchParentSize()
            ) {
                Image(
                    painter = painterResource(R.drawable.img_bcr_widget_loading),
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
                    trackColor = Color(0xFFFFFFFF)
                )
            }
        }
        // Declared last, so the toast bar sits above the loading overlay at the bottom edge.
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
                        // AGREE leads to the same onLaunchApp as the full-bet tap, and button
                        // types other than LOGIN, AGREE and TOP_UP do nothing.
                        ButtonType.LOGIN -> onLoginRequired()
                        ButtonType.AGREE -> onLaunchApp()
                        ButtonType.TOP_UP -> onTopUp()
                        else -> Unit
                    }
                },
                onDismiss = {
                    viewModel.trySendAction(BCRWidgetAction.ShowWidgetToast(null))
                },
                onReplay = {}
            )
        }

    }
}

/**
 * Receives every lifecycle event but acts only on ON_STOP and ON_START; the token values it gets
 * were read from the rememberUpdatedState holders when the event fired.
 */
private fun onLifecycleEvent(
    viewModel: BCRWidgetViewModel,
    isInitData: Ref.BooleanRef,
    token: String,
    appToken: String,
    appHost: String,
    lifecycleOwner: LifecycleOwner,
    it: Lifecycle.Event
) {
    if (it == Lifecycle.Event.ON_STOP) {
        // Stopping releases the view model and clears the flag, so the following ON_START sends
        // InitData again. E.g. going to background and back sends a fresh InitData with the newest
        // token.
        viewModel.onDispose()
        isInitData.element = false
    }
    // Only re-initialise on start when a previous stop or dispose has reset the flag.
    if (it == Lifecycle.Event.ON_START && !isInitData.element) {
        viewModel.trySendAction(BCRWidgetAction.InitData(token, appToken, appHost))
        isInitData.element = true
    }
}
