/*
 * Shows past games in a modal bottom sheet. After a short pause, the given list is passed to a
 * Hilt-provided view model, and the model's state is drawn through HistorySheetContent. User
 * actions go back to the model as HistoryScreenAction values through trySendAction. The model's
 * ShowErrorToast events show a fading toast on top of the sheet content. When this composable
 * leaves composition, model.clear() is called.
 */
package com.component.mega645.presenter.ui.history

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.mega645.R
import com.component.mega645.presenter.ui.history.component.HistorySheetContent
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.root.components.ToastView
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryBottomSheet(
    historyGames: List<Game>,
    model: HistoryViewModel = hiltViewModel(),
    onSelectItem: (Game) -> Unit,
    onDismiss: () -> Unit = {},
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val modelActionHandler = remember(model) { { action: HistoryScreenAction -> model.trySendAction(action) } }
    // Keyed on historyGames, so a new list restarts the effect. A change within 200 ms cancels the
    // pending delay, so only the latest list reaches InitData.
    LaunchedEffect(historyGames) {
        delay(200)
        modelActionHandler(HistoryScreenAction.InitData(historyGames))
    }
    val scope = rememberCoroutineScope()
    // The toast's visibility, content and hide timer live in composition state, not in the view
    // model.
    val isShowError = remember { mutableStateOf(false) }
    val errorToast = remember { mutableStateOf<ErrorToast?>(null) }
    val jobToast = remember { mutableStateOf<Job?>(null) }
    // Fades the toast in or out over 400 ms as isShowError flips. errorToast keeps its last value,
    // so the message stays readable while it fades out.
    val alpha by animateFloatAsState(
        targetValue = if (isShowError.value) 1f else 0f,
        animationSpec = tween(400),
        label = "errorAlpha"
    )
    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val modelState = rememberModalBottomSheetState(true)
    // Remembered per scope. The lambda writes through the MutableState holders, so each call acts
    // on the current state.
    val errorHandler: (ErrorToast) -> Unit = remember(scope) {
        {
            errorToast.value = it
            isShowError.value = true
            // Cancelling the earlier timer restarts the countdown. For example, errors at 0 ms and
            // 2000 ms keep the toast visible until about 4500 ms.
            jobToast.value?.cancel()
            // Hide the toast again after a short delay
            jobToast.value = scope.launch {
                delay(2500)
                isShowError.value = false
            }
        }
    }

    EventsEffect(model) { event ->
        when (event) {
            is HistoryScreenEvent.ShowErrorToast -> {
                errorHandler(event.errorToast)
            }
        }
    }
    val onReloadData = remember(model) {
        { modelActionHandler(HistoryScreenAction.ReloadData) }
    }
    // onDismiss runs before onSelectItem, so the sheet's dismissal is requested before the caller
    // handles the chosen game.
    val onSelectItemHandler: (Game) -> Unit = remember(onSelectItem, onDismiss) {
        { game ->
            onDismiss()
            onSelectItem(game)
        }
    }
    // Keyed on Unit, so this is set up once; model.clear() runs only when the sheet leaves
    // composition.
    DisposableEffect(Unit) { onDispose { model.clear() } }
    ModalBottomSheet(
        modifier = Modifier,
        sheetState = modelState,
        containerColor = Color.Transparent,
        onDismissRequest = onDismiss,
        dragHandle = {},
        contentWindowInsets = {
            WindowInsets(0.dp)
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This 56 dp wide, 4 dp thick divider serves as the visible grab bar, because
                // dragHandle is left empty.
                HorizontalDivider(
                    modifier = Modifier
                        .width(56.dp)
                        .padding(4.dp),
                    thickness = 4.dp,
                    color = Color(0xFF21293B)
                )
                // Modifier order matters here. The first background covers the whole rounded box,
                // including the navigation bar inset. The second background applies only inside
                // that padding, so the inset area shows the darker color.
                Box(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
                        .background(color = ThemeColor.neutral.c900.toColor())
                        .navigationBarsPadding()
                        .background(ThemeColor.background.neutralNormal.toColor()),
                    contentAlignment = Alignment.TopStart
                ) {
                    HistorySheetContent(
                        state = state,
                        title = stringResource(R.string.drawing_result_title),
                        onSelectItem = onSelectItemHandler,
                        onRetry = onReloadData,
                        onClose = onDismiss
                    )
                    // Declared after the content, so it draws above it, centered, with opacity
                    // taken from alpha.
                    ToastView(modifier = Modifier.alpha(alpha).align(Alignment.Center), errorToast = errorToast.value)
                }
            }

        }
    )
}
