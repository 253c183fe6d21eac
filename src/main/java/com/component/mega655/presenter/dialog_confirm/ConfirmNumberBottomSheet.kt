/*
 * Shows the buy-ticket confirmation as a modal bottom sheet driven by ConfirmNumberViewModel. On
 * entry it sends the caller's buyState, waits 500 ms, sends the selection, and only then fades the
 * panel in. The panel picks success, error or confirm content by buyTicketState, with a loading
 * overlay on top. Error events raise a toast that hides after 2.5 s or when the sheet moves.
 * Dismissing reports the final state and resets to Content, and leaving composition calls
 * viewModel.clear.
 */
package com.component.mega655.presenter.dialog_confirm

import androidx.compose.animation.AnimatedContent
import extensions.orZero
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.mega655.R
import com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketError
import com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketSuccess
import com.component.mega655.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContent
import com.component.mega655.presenter.ui.common.BaseBottomSheet
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.presenter.ui.root.RootViewModel
import com.component.mega655.presenter.ui.root.components.ToastView
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Needed because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConfirmNumberBottomSheet(
    systemCate: SystemCategory?,
    currentGame: List<Game>,
    pickNumbers: List<Int>,
    buyState: BuyTicketState = BuyTicketState.Content,
    viewModel: ConfirmNumberViewModel = hiltViewModel(),
    rootModel: RootViewModel = hiltViewModel(),
    onBuy: () -> Unit = {},
    onRecompose: (BuyTicketState) -> Unit = {}
) {
    // The returned State is never read, so root state is collected with the lifecycle but never
    // recomposes this sheet.
    rootModel.stateFlow.collectAsStateWithLifecycle()
    val confirmState = viewModel.stateFlow.collectAsStateWithLifecycle()
    val action = remember(viewModel) { { a: ConfirmNumberAction -> viewModel.trySendAction(a) } }
    // Skipping the partial state means the sheet opens straight to full height.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var beSuccess by remember { mutableStateOf(false) }
    var isShowError by remember { mutableStateOf(false) }
    // Not cleared when the toast hides, so the text stays visible while the alpha fades to 0.
    var errorToast by remember { mutableStateOf<ErrorToast?>(null) }
    // The pending auto-hide, kept so a newer toast or a sheet move can cancel it.
    var toastJob by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    // Stays false until the selection has been sent, which keeps the panel out of view for the
    // first 500 ms.
    var isDisplayData by remember { mutableStateOf(false) }

    // The toast is always composed; only its alpha moves between 0 and 1 over 400 ms.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(400),
        label = "errorAlpha"
    )
    // Each call replaces the text, cancels the old timer and starts a new one: errors at 0 s and 2
    // s keep the toast up until 4.5 s, not 2.5 s.
    val showToast = remember(scope) {
        { toast: ErrorToast ->
            errorToast = toast
            isShowError = true
            toastJob?.cancel()
            toastJob = scope.launch {
                delay(2500)
                isShowError = false
            }
        }
    }

    // Keyed on Unit, so it runs once per entry into composition; leaving within 500 ms cancels it
    // before the selection is sent.
    LaunchedEffect(Unit) {
        action(ConfirmNumberAction.StartDialog(buyState))
        delay(500)
        viewModel.trySendAction(
            ConfirmNumberAction.UpdateGameNumbers(
                systemCate,
                currentGame,
                pickNumbers
            )
        )
        // Flipped after the send so AnimatedContent fades the panel in only once the selection has
        // gone to the view model.
        isDisplayData = true
    }

    // Hide the error toast as soon as the sheet moves
    LaunchedEffect(sheetState) {
        // requireOffset throws before the sheet is laid out; runCatching turns that into null, and
        // each new offset emits, including the first value on collection.
        snapshotFlow { runCatching { sheetState.requireOffset() }.getOrNull() }.collect {
            if (isShowError) {
                toastJob?.cancel()
                isShowError = false
            }
        }
    }

    EventsEffect(viewModel) { evt ->
        when (evt) {
            is ConfirmNumberEvent.BeSuccess -> {
                beSuccess = true
            }

            is ConfirmNumberEvent.BeError -> {
                showToast(evt.errorToast)
            }
        }
    }

    // The key never changes, so clear runs once, when the sheet leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.clear()
        }
    }

    // Reads the state the sheet ended in before sending the reset to Content.
    val resetDialog = {
        onRecompose(confirmState.value.buyTicketState)
        action(ConfirmNumberAction.StartDialog(BuyTicketState.Content))
    }

    // Both dismiss paths share resetDialog, so the caller hears the final state either way.
    BaseBottomSheet(
        onDismissRequest = resetDialog,
        sheetState = sheetState,
        onDismissOutSite = resetDialog,
        contentMsg = {
            ToastView(
                modifier = Modifier
                    .alpha(errorAlpha)
                    .align(Alignment.Center),
                errorToast = errorToast
            )
        },
        content = {
            var titleRes = if (confirmState.value.systemCategory?.system == "Standard".lowercase())
                stringResource(R.string.single_ticket_title_mega655)
            else {
                // Any system other than exactly "standard" lands here, even a null category, whose
                // count becomes 0 and shows as "00".
                val numberOfBet = confirmState.value.systemCategory?.numbersLength.orZero()
                // Counts up to 9 are zero-padded: 8 shows "08", 10 shows 10.
                stringResource(
                    R.string.package_ticket_title_mega655, if (numberOfBet > 9) numberOfBet else "0$numberOfBet"
                )
            }
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Crossfades over 500 ms when isDisplayData flips; the false branch draws nothing.
                AnimatedContent(isDisplayData, Modifier.fillMaxWidth(), transitionSpec = {
                    fadeIn(tween(500)) togetherWith
                            fadeOut(tween(500))
                },
                    label = "") {
                    if (it) {
                        // Read inside the content so a buyTicketState change swaps the panel
                        // without another fade.
                        val buyTicketState = confirmState.value.buyTicketState
                        // The sheet's panel: its contents draw none of their own (as the history sheet's does).
                        Box(Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                            .background(ThemeColor.background.neutralNormal.toColor())
                            .clickable(false, onClick = {})
                            .navigationBarsPadding()) {
                            // Content and any state other than Success or Error fall through to
                            // the confirm form.
                            when (buyTicketState) {
                                BuyTicketState.Success -> ConfirmBuyTicketSuccess {
                                    // onRecompose is always called before onBuy.
                                    onRecompose(confirmState.value.buyTicketState)
                                    onBuy()
                                }

                                // Closing from the error view only reports the state; unlike a
                                // dismiss it sends no reset.
                                BuyTicketState.Error -> ConfirmBuyTicketError(confirmState.value) {
                                    onRecompose(confirmState.value.buyTicketState)
                                }

                                else -> ConfirmNumberBottomSheetContent(
                                    title = titleRes,
                                    state = confirmState.value,
                                    onConfirm = {
                                        action(ConfirmNumberAction.ConfirmBe)
                                    },
                                    onClose = { onRecompose(confirmState.value.buyTicketState) })
                            }

                            // matchParentSize sizes the overlay to the panel after the panel is
                            // measured, so it never changes the panel's size.
                            if (confirmState.value.isLoading) {
                                Box(Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                                    LoadingView(text = "")

                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
