/*
 * Shows drawing history in a full-height modal bottom sheet, with an error toast that fades in
 * over the content. The incoming games are sent to the view model as an InitData action. The view
 * model's state is collected and rendered by HistorySheetContent. ShowErrorToast events from the
 * view model set local toast state, and one tracked Job hides the toast after 2.5 s. The view
 * model is cleared when the sheet leaves composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.component.mega655.presenter.ui.history

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.mega655.R
import com.component.mega655.presenter.ui.history.component.HistorySheetContent
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.root.components.ToastView
import com.component.mega655.presenter.ui.root.model.ErrorToast
import app.viewmodel.EventsEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HistoryBottomSheet(
    historyGames: List<Game>,
    viewModel: HistoryViewModel = hiltViewModel(),
    onSelectItem: (game: Game) -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates arriving in the
    // background are picked up on return.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on viewModel so the same lambda instance is reused across recompositions and rebuilt
    // only if a different view model is passed.
    val action: (HistoryScreenAction) -> Unit = remember(viewModel) {
        { viewModel.trySendAction(it) }
    }

    // LaunchedEffect compares keys with equals, so an equal list does not resend; a changed list
    // within the 200 ms window cancels the pending send and only the latest list is delivered.
    LaunchedEffect(historyGames) {
        delay(200L)
        action(HistoryScreenAction.InitData(historyGames))
    }

    val scope = rememberCoroutineScope()
    var isShowError by remember { mutableStateOf(false) }
    var errorToast by remember { mutableStateOf<ErrorToast?>(null) }
    var toastJob by remember { mutableStateOf<Job?>(null) }
    // The toast stays composed while hidden and only its alpha animates over 400 ms; errorToast is
    // never reset, so the last toast remains in place at alpha 0.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "errorAlpha"
    )
    // Opens straight to the expanded state with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Shows the toast and hides it again after a delay, restarting the timer on each new toast
    val showToast: (ErrorToast) -> Unit = remember(scope) {
        { toast ->
            errorToast = toast
            isShowError = true
            // Without this cancel, a toast shown at 0 ms and another at 2000 ms would be hidden at
            // 2500 ms, after only 500 ms of the second.
            toastJob?.cancel()
            toastJob = scope.launch {
                delay(2500L)
                isShowError = false
            }
        }
    }

    EventsEffect(viewModel) { event ->
        when (event) {
            is HistoryScreenEvent.ShowErrorToast -> showToast(event.errorToast)
        }
    }

    // The Unit key means the dispose block runs once, when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.clear() }
    }

    // Swipe-down or scrim taps only call onDismiss; whether the sheet disappears depends on the
    // caller removing it.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0.dp) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Acts as the visible grip, since dragHandle is set to draw nothing.
            HorizontalDivider(
                modifier = Modifier
                    .width(56.dp)
                    .clip(RoundedCornerShape(4.dp)),
                thickness = 4.dp,
                color = Color(0xFF21293B)
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                // On selection, onDismiss runs before onSelectItem.
                HistorySheetContent(
                    state = state,
                    title = stringResource(R.string.drawing_result_title),
                    onSelectItem = {
                        onDismiss()
                        onSelectItem(it)
                    },
                    onRetry = { action(HistoryScreenAction.ReloadData) },
                    onClose = { onDismiss() }
                )
                // Declared after the content in the same Box, so it draws centered on top of it.
                ToastView(
                    Modifier
                        .alpha(errorAlpha)
                        .align(Alignment.Center),
                    errorToast
                )
            }
        }
    }
}
