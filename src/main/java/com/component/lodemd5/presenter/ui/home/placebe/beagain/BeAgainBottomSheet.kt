/*
 * Shows a full-height bottom sheet for repeating an earlier ticket. When the state's isShowHistory
 * flag is set, it lists past tickets and sends the chosen one, with lotteries and subcategories
 * from the home state, as a BeAgain action. Otherwise it shows the confirm-number screen, built
 * from BeAgainViewModel state, and turns every edit or confirm into an action for that view model.
 * State comes from three view models. Events from BeAgainViewModel either mark success or show an
 * error toast that fades out after 2.5 seconds or as soon as the sheet moves. Each close path
 * hides the sheet before calling onDismiss.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import app.viewmodel.EventsEffect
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BaseBottomSheet
import com.component.lodemd5.presenter.ui.common.ConfirmButton
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.home.HomeViewModel
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContent
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.root.components.ToastView
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.tooling.preview.Preview

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeAgainBottomSheet(
    viewModel: BeAgainViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    onDismiss: () -> Unit = {},
) {
    // The root state supplies the current round number and the game type id used on confirm.
    val tabState by rootViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()
    val beState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // With skipPartiallyExpanded set, the sheet has no half-open stop, so it opens fully and
    // hide() goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // isShowError only drives the toast's alpha. errorToast is never cleared, so the old message
    // stays drawn while it fades out.
    var isShowError by remember { mutableStateOf(false) }
    var beSuccess by remember { mutableStateOf(false) }
    var toastJob by remember { mutableStateOf<Job?>(null) }
    var errorToast by remember { mutableStateOf<ErrorToast?>(null) }

    // The toast fades in or out over 400 ms whenever isShowError flips.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(400),
        label = "errorAlpha"
    )

    // Cancelling the previous timer gives the newest toast the full 2500 ms. For example, a second
    // error at 2000 ms restarts the timer, so the toast hides at 4500 ms instead of 2500 ms.
    val showToast = { toast: ErrorToast ->
        errorToast = toast
        isShowError = true
        toastJob?.cancel()
        toastJob = scope.launch {
            delay(2500)
            isShowError = false
        }
    }

    // Keyed on Unit, so it runs once when the sheet enters composition. It reads the subcategories
    // present at that moment, not later updates.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(
            BeAgainAction.InitBeAgain(homeViewModel.stateFlow.value.subCategories)
        )
    }

    // Hide the error toast as soon as the sheet is dragged
    LaunchedEffect(sheetState) {
        // requireOffset throws before the sheet is laid out, and runCatching turns that into null.
        // Each new offset value, including those from opening or hiding animations, reaches
        // collect and hides a visible toast.
        snapshotFlow { runCatching { sheetState.requireOffset() }.getOrNull() }.collect {
            if (isShowError) {
                toastJob?.cancel()
                isShowError = false
            }
        }
    }

    // Collects one-off events from BeAgainViewModel.
    EventsEffect(viewModel) { event ->
        when (event) {
            is BeAgainEvent.BeSuccess -> {
                // Passed on as isSuccess. Nothing in this composable sets it back to false.
                beSuccess = true
            }

            is BeAgainEvent.BeError -> {
                showToast(event.errorToast)
            }
        }
    }

    // The Box stacks the content and the toast. The toast is declared last, so it draws on top.
    BaseBottomSheet(onDismiss, sheetState) {
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            // isShowHistory from the view model decides which of the two screens is shown.
            if (beState.isShowHistory) {
                BeAgainBottomSheetContent(
                    beState.isLoading,
                    beState.isLoadingMore,
                    beState.tickets,
                    onDismiss = {
                        scope.launch {
                            // hide() suspends until the animation ends, so the parent only drops
                            // the sheet once it is off screen.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    onLoadMore = {
                        viewModel.trySendAction(BeAgainAction.LoadMoreHistory)
                    },
                    onBeAgain = { ticket ->
                        viewModel.trySendAction(
                            BeAgainAction.BeAgain(
                                ticket,
                                homeViewModel.stateFlow.value.lotteries,
                                homeViewModel.stateFlow.value.subCategories
                            )
                        )
                    }
                )
            } else {
                ConfirmNumberBottomSheetContent(
                    isMulti = beState.isSpecial,
                    isLoading = beState.isLoading,
                    isSuccess = beSuccess,
                    lotteryNo = tabState.currentRound?.no.orEmpty(),
                    minutes = beState.timeLeft,
                    selectedNumbers = beState.selectedNumbers,
                    selectedSpecialDoubleOdds = beState.selectedSpecialDoubleOdds,
                    beNumbers = beState.beNumbers,
                    openedLottery = beState.selectedLottery,
                    openedPickOptionBeLottery = beState.subCategory,
                    onDismiss = {
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    onRemoveNumber = { number ->
                        // Removing the last number closes the sheet
                        if (beState.selectedNumbers.size == 1) {
                            scope.launch {
                                sheetState.hide()
                                onDismiss()
                            }
                        } else {
                            viewModel.trySendAction(BeAgainAction.ClearBeNumber(number.toString()))
                        }
                    },
                    onChangeTypeBe = { doubleOdd ->
                        if (beState.selectedSpecialDoubleOdds.size == 1) {
                            scope.launch {
                                sheetState.hide()
                                onDismiss()
                            }
                        } else {
                            viewModel.trySendAction(BeAgainAction.ClearBeNumber(doubleOdd.name.toString()))
                        }
                    },
                    onConfirm = {
                        viewModel.trySendAction(
                            BeAgainAction.ConfirmBe(
                                beState.isSpecial,
                                tabState.gameDetail?.gameType?.id ?: 0,
                                homeState.balance,
                                homeState.selectedNumbers,
                                emptyList(),
                                homeState.selectedSubCategory
                            )
                        )
                    },
                    onClickAmountViewOnNumber = { amount ->
                        viewModel.trySendAction(BeAgainAction.EditAmountNumber(amount))
                    },
                    updateAmountPerOne = { amountPerOne ->
                        viewModel.trySendAction(BeAgainAction.UpdateAmountPerOne(amountPerOne))
                    },
                    updateAmountOnNumberBe = { edit ->
                        viewModel.trySendAction(BeAgainAction.EditBeNumber(edit))
                    }
                )
            }

            // Placed in the center with alpha from errorAlpha, so it stays drawn even when fully
            // transparent.
            ToastView(
                Modifier
                    .alpha(errorAlpha)
                    .align(Alignment.Center),
                errorToast
            )
        }
    }
}

/**
 * Shows the history list over a footer with one button. The selected ticket is held only inside
 * this composable.
 */
@Composable
private fun BeAgainBottomSheetContent(
    loading: Boolean,
    loadingMore: Boolean,
    tickets: List<TicketDisplayItem>,
    onDismiss: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onBeAgain: (TicketDisplayItem) -> Unit = {}
) {
    // The selection starts as null and is lost when this content leaves composition, for example
    // when the parent switches to the confirm screen.
    val (selected, setSelected) = remember { mutableStateOf<TicketDisplayItem?>(null) }

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color(0xFF01102D))
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BeAgainView gets the current selection and reports taps through setSelected, so
        // selecting is entirely local until the button is pressed.
        BeAgainView(
            Modifier.padding(horizontal = 12.dp),
            loading,
            loadingMore,
            selected,
            tickets,
            onDismiss,
            onLoadMore,
            { ticket -> setSelected(ticket) }
        )

        Spacer(Modifier.height(12.dp))

        // A 56 dp footer whose first child draws a 1 dp divider along its top edge.
        Box(
            modifier = Modifier.height(56.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(ThemeColor.border.thirtyNormal.toColor())
            )

            ConfirmButton(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                stringRes = if (loading) R.string.ok else if (tickets.isEmpty()) R.string.ok else R.string.choose_number_be,
                enabled = !loading && (selected != null || tickets.isEmpty()),
                onClick = {
                    if (tickets.isEmpty())
                        onDismiss()
                    else if (selected != null)
                        onBeAgain(selected)
                }
            )
        }
    }
}

/**
 * Preview with mock history and loadingMore set. Nothing is selected, so the button renders
 * disabled.
 */
@Composable
@Preview
private fun BeAgainBottomSheetContentPreview() {
    BeAgainBottomSheetContent(
        loading = false,
        loadingMore = true,
        tickets = MockData.MOCK_HISTORY
    )
}
