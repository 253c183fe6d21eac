/*
 * Renders a betting widget at a fixed 1.549 aspect ratio, driven by RHWidgetViewModel. It shows a
 * placeholder with a spinner, or else sends InitData to the view model and draws the player,
 * betting controls, history and a toast from the collected state. InitData goes out when the token
 * changes or the screen starts. Taps go through private helpers that check for an empty token
 * first, then send a RHWidgetAction or call a host callback. The isInitData flag is shared by the
 * token collector and the lifecycle observer so that one start sends InitData only once, and
 * ON_STOP and disposal clear it and call onDispose.
 */
package com.component.rongho.presenter.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import com.component.rongho.R
import com.component.rongho.data.manager.model.BeType

/**
 * An empty token is treated as logged out, which gates every bet, player tap and launch action
 * below.
 */
@Composable
fun RHWidget(
    modifier: Modifier = Modifier,
    token: String = "",
    appToken: String = "",
    appHost: String = "",
    isLoading: Boolean,
    onLoginRequired: () -> Unit,
    onLaunchApp : () -> Unit,
    onTopUp: () -> Unit,
    viewModel: RHWidgetViewModel = hiltViewModel()
) {

    // While isLoading is false, only the static image and spinner are drawn, and the early return
    // skips state collection, the effects and observer registration entirely.
    if (!isLoading) {
        Box(
            modifier = modifier.aspectRatio(1.549f),
        ) {
            Image(
                painter = painterResource(R.drawable.img_rh_widget_loading_main),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            CircularProgressIndicator(
                color = Color(0x33FFFFFF),
                trackColor = Color(0xFFFFFFFF),
                strokeWidth = 2.dp,
                modifier = Modifier.size(20.dp).align(Alignment.Center)
            )
        }
        return
    }

    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // Set once InitData has been sent, so the next token emission is skipped
    var isInitData by remember { mutableStateOf(false) }
    val currentToken by rememberUpdatedState(token)
    val currentAppToken by rememberUpdatedState(appToken)
    val currentAppHost by rememberUpdatedState(appHost)

    // Restarts whenever token changes, and collects only if the lifecycle state read at launch is
    // at least CREATED.
    LaunchedEffect(key1 = token) {
        if (lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
            // An emission that arrives while isInitData is true only clears the flag, so sends and
            // skips alternate across successive emissions.
            snapshotFlow { token }.distinctUntilChanged().collect { newToken ->
                if (isInitData) {
                    isInitData = false
                    return@collect
                }
                viewModel.trySendAction(RHWidgetAction.InitData(newToken, appToken, appHost))
                isInitData = true
            }
        }
    }

    // Registered once per lifecycleOwner. ON_STOP releases view model work and clears the flag, so
    // the next ON_START sends InitData again with the current token, appToken and appHost.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                viewModel.onDispose()
                isInitData = false
            }
            // Sends only when nothing has set isInitData since the last stop, so the token
            // collector and this observer do not both send on one start.
            if (event == Lifecycle.Event.ON_START && !isInitData) {
                viewModel.trySendAction(RHWidgetAction.InitData(currentToken, currentAppToken, currentAppHost))
                isInitData = true
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        // Removes the observer first so no further events arrive, then clears any visible toast
        // before releasing the view model.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            isInitData = false
            viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(null))
            viewModel.onDispose()
        }
    }
    // The column holds the player-and-controls area, which takes the height left over by the
    // history row, with the history row below it. The loading overlay and toast are later
    // children, so they are drawn on top of it.
    Box(
        modifier = modifier.aspectRatio(1.549f),
    ) {
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f)
            ){
                // The player takes 48.76% of the width, and tapping it goes through fullBetClicked
                // rather than the launch callback.
                WidgetPlayerView(
                    modifier = Modifier.fillMaxWidth(0.4876f).fillMaxHeight()
                        .clickable {
                            fullBetClicked(token, viewModel)
                        },
                    isOnVolume = state.isVolumeOn,
                    gameId = "dt_314",
                    reloadWebView = state.reloadWebView,
                    url = state.liveStreamHost,
                    backgroundLoadingImage = R.drawable.img_rh_widget_main_loading
                )
                // Drawn after the player and filling the whole box, so it overlays the player, and
                // its callbacks are routed to the helpers below.
                RHWidgetView(
                    modifier = Modifier.matchParentSize(),
                    state = state,
                    onSoundClick = { onUpdateVolume(viewModel) },
                    onFullBetClick = { onLoginGatedClick(token, viewModel, onLaunchApp) },
                    onBeTypeSelect = { onBeClick(token, viewModel, state, it) },
                    onChipTypeSelect = { onSelectBeChip(viewModel, it) }
                )
            }
            RHWidgetHistory(
                modifier = Modifier.fillMaxWidth(),
                histories = state.histories.reversed()
            )
        }
        // Covers the player and controls for as long as the view model reports the loading screen.
        if (state.isShowLoadingScreen) {
            Box(
                modifier = Modifier.matchParentSize(),
            ){
                Image(
                    painter = painterResource(R.drawable.img_rh_widget_loading_main),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                CircularProgressIndicator(
                    color = Color(0x33FFFFFF),
                    trackColor = Color(0xFFFFFFFF),
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(20.dp).align(Alignment.Center)
                )
            }
        }

        // Toast buttons map to host callbacks through onButtonClick, and dismissing the toast
        // clears it in the view model.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter)
                .background(Color.Black)
        ) {
            WidgetToastView(
                widgetToast = state.widgetToast,
                token = token,
                onButtonClick = {
                    onButtonClick(onLoginRequired, onLaunchApp, onTopUp, it)
                },
                onDismiss = {
                    onToastDismissed(viewModel)
                },
                onReplay = { }
            )
        }
    }


}

/**
 * A logged-out user gets the LoginRequired toast, and anyone else gets the FullBet toast.
 */
private fun fullBetClicked(
    token: String,
    viewModel: RHWidgetViewModel
) {
    if (token.isEmpty()) {
        viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
        return
    }
   viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(WidgetToast.FullBet))
}

private fun onUpdateVolume(viewModel: RHWidgetViewModel) {
    viewModel.trySendAction(RHWidgetAction.OnUpdateVolume)
}

/**
 * Checks run in order: login, open round, total cap, then balance. The first check that fails
 * shows its toast and stops, so only a bet that passes all of them is sent as OnClickBe.
 */
private fun onBeClick(
    token: String,
    viewModel: RHWidgetViewModel,
    state: RHWidgetState,
    beType: BeType,
) {
    if (token.isEmpty()) {
        viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
        return
    }
    // A bet is accepted only while the round is Betting and timeLeft is nonzero, and otherwise the
    // BetStop toast is shown.
    val currentState = state.roundState == RoundState.Betting &&
            state.timeLeft != 0
    if (currentState) {
        val limitAmount = 10000000000L
        // For example, totalBe 9,999,500,000 plus a 1,000,000 chip gives 10,000,500,000, which
        // exceeds the cap and shows BetLimitReached. A sum exactly equal to the cap passes,
        // because the comparison is strict.
        val totalBeAmount = state.totalBe + state.selectedChip.amount
        if (totalBeAmount > limitAmount) {
            viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(WidgetToast.BetLimitReached))
            return
        }
        // Only the selected chip amount is compared with balance, not the running total.
        if (state.selectedChip.amount > state.balance) {
            viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(WidgetToast.InsufficientBalance))
            return
        }
        viewModel.trySendAction(RHWidgetAction.OnClickBe(beType))
    }else {
        viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(WidgetToast.BetStop))
    }
}

/**
 * Used for RHWidgetView's full-bet click: it launches the app only when a token is present.
 */
private fun onLoginGatedClick(
    token: String,
    viewModel: RHWidgetViewModel,
    onLaunchApp: () -> Unit,
) {
    if (token.isEmpty()) {
        viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(WidgetToast.LoginRequired))
        return
    }
    onLaunchApp()
}

private fun onSelectBeChip(viewModel: RHWidgetViewModel, chip: ChipType) {
    viewModel.trySendAction(RHWidgetAction.OnSelectBeChip(chip))
}


/**
 * Button types other than LOGIN, AGREE and TOP_UP fall through and do nothing.
 */
private fun onButtonClick(
    onLoginRequired: () -> Unit,
    onLaunchApp: () -> Unit,
    onTopUp: () -> Unit,
    buttonType: ButtonType
) {
    when(buttonType) {
        ButtonType.LOGIN -> onLoginRequired()
        ButtonType.AGREE -> onLaunchApp()
        ButtonType.TOP_UP -> onTopUp()
        else -> Unit
    }
}

/**
 * Sending null clears the current toast from state.
 */
private fun onToastDismissed(viewModel: RHWidgetViewModel) {
    viewModel.trySendAction(RHWidgetAction.ShowWidgetToast(null))
}
