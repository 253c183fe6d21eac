/*
 * Shows a modal bottom sheet with two stages: a ticket history list, then a confirmation panel for
 * the chosen ticket's numbers and amount. BeAgainBottomSheet collects state from three view
 * models, sends InitBeAgain once, and picks the stage from state.isShowHistory. User input becomes
 * BeAgainAction values sent to BeAgainViewModel. Its BeSuccess event sets a flag for the
 * confirmation panel, and its BeError event shows a fading toast. The toast's visibility is shared
 * by showToast, the sheet-offset collector and the alpha animation.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BaseBottomSheet
import com.component.ldst.presenter.ui.common.ConfirmButton
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.home.HomeViewModel
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberBottomSheetContent
import com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel
import com.component.ldst.presenter.ui.root.components.ToastView
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The view models default to Hilt instances. onDismiss goes to BaseBottomSheet unchanged, but the
 * in-sheet close paths call it only after the hide animation ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeAgainBottomSheet(
    viewModel: BeAgainViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    headerCounterViewModel: LDSTHeaderCounterViewModel = hiltViewModel(),
    onDismiss: () -> Unit = {},
) {
    // headerState is used only for the user balance, which becomes 0 when userInfo is null.
    val headerState by headerCounterViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Skipping the partially expanded state makes the sheet open fully and hide() go straight to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Only the BeSuccess event sets this, and nothing here resets it, so it stays true while the
    // composable remains in composition.
    var beSuccess by remember { mutableStateOf(false) }
    var isShowError by remember { mutableStateOf(false) }
    var errorToast by remember { mutableStateOf<ErrorToast?>(null) }
    // Holds the pending auto-hide so that a newer toast or a sheet movement can cancel it before
    // it hides a later toast too early.
    var toastJob by remember { mutableStateOf<Job?>(null) }
    // Fades the toast over 400 ms. ToastView keeps the last errorToast and only its opacity
    // changes. Example: shown at 0 ms, it is opaque by 400 ms, starts fading at 2500 ms and is
    // gone by about 2900 ms.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "errorAlpha"
    )

    // Shows the error toast and hides it again after a short delay
    val showToast = remember(coroutineScope) {
        { toast: ErrorToast ->
            errorToast = toast
            isShowError = true
            // Cancelling first keeps only the newest timer, so a second error at 2000 ms still
            // stays visible for a full 2500 ms.
            toastJob?.cancel()
            toastJob = coroutineScope.launch {
                delay(2500L)
                isShowError = false
            }
        }
    }

    // Keyed on Unit, so InitBeAgain is sent once per entry into composition. It reads
    // stateFlow.value directly, taking the sub-categories at that moment.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(BeAgainAction.InitBeAgain(homeViewModel.stateFlow.value.subCategories))
    }

    // Any movement of the sheet dismisses a visible error toast
    LaunchedEffect(sheetState) {
        // snapshotFlow re-emits whenever the offset read inside it changes.
        snapshotFlow {
            try {
                // requireOffset throws IllegalStateException before the sheet has been laid out.
                // That becomes null and is filtered out, so the collector sees only real
                // positions.
                sheetState.requireOffset()
            } catch (e: IllegalStateException) {
                null
            }
        }.filterNotNull()
            .collect {
                // The check leaves the state alone when no toast is showing. Cancelling the job
                // stops an old timer from running later.
                if (isShowError) {
                    toastJob?.cancel()
                    isShowError = false
                }
            }
    }

    // Success only flips the flag passed to ConfirmNumberBottomSheetContent, and an error is
    // routed through showToast.
    EventsEffect(viewModel) { event ->
        when (event) {
            is BeAgainEvent.BeSuccess -> {
                beSuccess = true
            }
            is BeAgainEvent.BeError -> showToast(event.errorToast)
        }
    }

    BaseBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState
    ) {
        Box {
            // Both stages share the same sheet and toast overlay, so switching stages does not
            // recreate them.
            if (state.isShowHistory) {
                BeAgainBottomSheetContent(
                    loading = state.isLoading,
                    loadingMore = state.isLoadingMore,
                    list = state.tickets,
                    onDismiss = {
                        coroutineScope.launch {
                            // hide() suspends until the animation finishes, so onDismiss runs
                            // after the sheet is off screen.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    onLoadMore = {
                        viewModel.trySendAction(BeAgainAction.LoadMoreHistory)
                    },
                    onSelect = {
                        viewModel.trySendAction(
                            BeAgainAction.BeAgain(
                                it,
                                homeViewModel.stateFlow.value.lotteries,
                                homeViewModel.stateFlow.value.subCategories
                            )
                        )
                    }
                )
            } else {
                // The arguments are positional, so their order must match
                // ConfirmNumberBottomSheetContent's parameter list exactly.
                ConfirmNumberBottomSheetContent(
                    state.isBeing,
                    headerState.userInfo?.balance ?: 0L,
                    beSuccess,
                    state.times,
                    state.timeLeft,
                    state.selectedNumbers,
                    state.beNumbers,
                    state.selectedLottery,
                    state.selectedTicket,
                    {
                        coroutineScope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    { number: Int ->
                        // Removing the last number closes the sheet instead
                        if (state.selectedNumbers.size == 1) {
                            coroutineScope.launch {
                                sheetState.hide()
                                onDismiss()
                            }
                        } else {
                            // The number is sent as a String. The size check above reads the
                            // collected state at click time.
                            viewModel.trySendAction(BeAgainAction.ClearBeNumber(number.toString()))
                        }
                    },
                    { amount: Long ->
                        viewModel.trySendAction(
                            BeAgainAction.ConfirmBe(
                                state.isSpecial,
                                amount,
                                state.selectedNumbers,
                                emptyList(),
                                homeState.selectedSubCategory
                            )
                        )
                    },
                    { viewModel.trySendAction(BeAgainAction.EditAmountNumber(it)) },
                    { viewModel.trySendAction(BeAgainAction.UpdateAmountPerOne(it)) },
                    { viewModel.trySendAction(BeAgainAction.EditBeNumber(it)) }
                )
            }
            // Placed after the content inside the Box, so it draws on top, centred.
            ToastView(
                modifier = Modifier
                    .alpha(errorAlpha)
                    .align(Alignment.Center),
                errorToast = errorToast
            )
        }
    }
}

/**
 * Shows the history list with a confirm button. The selected ticket is held only here, not in the
 * view model.
 */
@Composable
private fun BeAgainBottomSheetContent(
    loading: Boolean,
    loadingMore: Boolean,
    list: List<TicketDisplayItem>,
    onDismiss: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onSelect: (TicketDisplayItem) -> Unit = {},
) {
    // remember has no key, so the selection persists while the composable stays in composition and
    // is not cleared when the list contents change.
    val selectedItem = remember {
        mutableStateOf<TicketDisplayItem?>(null)
    }
    val color = ThemeColor
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(color.neutral.c900.toColor())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BeAgainView gets the current selection and reports taps back through the last lambda.
        BeAgainView(
            Modifier.padding(horizontal = 12.dp),
            loading,
            loadingMore,
            selectedItem.value,
            list,
            onDismiss,
            onLoadMore,
            { item ->
                selectedItem.value = item
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .height(56.dp),
            contentAlignment = Alignment.Center
        ) {
            // Draws a 1 dp divider along the top edge of the 56 dp button area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(color.border.thirtyNormal.toColor())
            )
            // With an empty list, the button shows "ok", is enabled unless loading, and dismisses.
            // Otherwise it shows choose_number_be once loading ends and needs a selection.
            // Example: not loading, 3 tickets, none selected gives choose_number_be, disabled.
            ConfirmButton(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                textRes = if (loading || list.isEmpty()) R.string.ok else R.string.choose_number_be,
                enabled = !loading && (selectedItem.value != null || list.isEmpty()),
                onClick = {
                    if (list.isEmpty()) {
                        onDismiss()
                    } else {
                        // The null check guards onSelect, although enabled already requires a
                        // selection when the list is non-empty.
                        selectedItem.value?.let {
                            onSelect(it)
                        }
                    }
                },
            )
        }
    }
}

/**
 * Renders the history stage with mock tickets and the load-more indicator on. The callbacks stay
 * as no-op defaults.
 */
@Preview
@Composable
private fun BeAgainBottomSheetContentPreview() {
    BeAgainBottomSheetContent(
        loading = false,
        loadingMore = true,
        list = MockData.MOCK_HISTORY,
    )
}
