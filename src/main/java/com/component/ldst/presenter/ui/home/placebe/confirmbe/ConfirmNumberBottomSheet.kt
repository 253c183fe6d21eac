/*
 * Shows a full-height bottom sheet for confirming the numbers picked on the home screen and sends
 * the user's edits and confirmation to ConfirmNumberViewModel. It reads state from three Hilt view
 * models. On first composition it seeds the confirm view model with rates and pay numbers taken
 * from the home state. Content callbacks become actions on the confirm and home view models.
 * Confirm events flow back through EventsEffect: an error shows a fading toast, which hides after
 * 2.5 seconds or when the sheet moves, and a success flags the sheet and clears the home
 * selection.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe

import androidx.compose.animation.core.animateFloatAsState
import extensions.orZero
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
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
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.ldst.presenter.ui.common.BaseBottomSheet
import com.component.ldst.presenter.ui.home.HomeScreenAction
import com.component.ldst.presenter.ui.home.HomeViewModel
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberBottomSheetContent
import com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel
import com.component.ldst.presenter.ui.root.components.ToastView
import com.component.ldst.presenter.ui.root.model.ErrorToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmNumberBottomSheet(
    viewModel: ConfirmNumberViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    headerViewModel: LDSTHeaderCounterViewModel = hiltViewModel(),
    onDismiss: () -> Unit = {},
) {
    val headerState by headerViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded set, the sheet opens fully, and hide() goes straight from
    // expanded to hidden.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    val scope = rememberCoroutineScope()
    // Set only by the BeSuccess event and never reset here, so once true the content keeps showing
    // the success view while the sheet stays composed.
    var beSuccess by remember {
        mutableStateOf(false)
    }
    var isShowError by remember {
        mutableStateOf(false)
    }

    // Keeps the last toast after isShowError turns false, so the toast still has content to draw
    // while it fades out.
    var errorToast by remember {
        mutableStateOf<ErrorToast?>(null)
    }

    // ToastView stays in the layout at all times; only its alpha moves between 0 and 1 over 400
    // ms.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(400),
        label = "errorAlpha",
    )

    // Holds the pending auto-hide so that a newer toast or a sheet movement can cancel it.
    var toastJob by remember { mutableStateOf<Job?>(null) }

    val showToast: (ErrorToast) -> Unit = { toast ->
        errorToast = toast

        isShowError = true

        // Restart the auto-hide timer for the error toast
        toastJob?.cancel()
        toastJob = scope.launch {
            // If two errors arrive one second apart, the first timer is cancelled, and the toast
            // hides 2.5 s after the second one, 3.5 s after the first.
            delay(2500)

            isShowError = false
        }
    }

    // Keyed on Unit, so it runs once per entry into composition and uses homeState as it is at
    // that moment. Later changes to the home selection are not re-sent from here.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(
            ConfirmNumberAction.UpdateBeNumbers(
                numberRate = if (homeState.isSpecial) {
                    // For a special selection, the sub-category's lottery at index 1 supplies the
                    // number rate, and the lottery at index 0 supplies the double-odd values. If a
                    // sub-category has only one lottery, getOrNull(1) yields null, and the value
                    // goes through orZero.
                    homeState.selectedSubCategory?.lotteries?.getOrNull(
                        1,
                    )?.rate
                        .orZero()
                } else {
                    // A non-special selection takes its rate and pay number from the selected
                    // lottery itself.
                    homeState.selectedLottery?.rate.orZero()
                },
                doubleOddRate = homeState.selectedSubCategory?.lotteries?.getOrNull(
                    0,
                )?.rate
                    .orZero(),
                numberPayNumber = if (homeState.isSpecial) {
                    homeState.selectedSubCategory?.lotteries?.getOrNull(
                        1,
                    )?.payNumber
                        .orZero()
                } else {
                    homeState.selectedLottery?.payNumber.orZero()
                },
                doubleOddPayNumber = homeState.selectedSubCategory?.lotteries?.getOrNull(
                    0,
                )?.payNumber
                    .orZero(),
                numbers = homeState.selectedNumbers,
                doubleOdds = homeState.specialDoubleOdds.filter {
                    it.isSelected
                },
            ),
        )
    }

    // Any change in the sheet's offset, such as a drag, hides a visible error toast at once and
    // cancels its pending auto-hide. snapshotFlow also emits the current offset once the sheet
    // has been laid out.
    LaunchedEffect(sheetState) {
        snapshotFlow {
            try {
                // requireOffset throws IllegalStateException before the sheet is laid out. Mapping
                // that case to null and then filtering nulls skips those frames.
                sheetState.requireOffset()
            } catch (e: IllegalStateException) {
                null
            }
        }.filterNotNull().collect { newOffset ->
            if (isShowError) {
                toastJob?.cancel()

                isShowError = false
            }
        }
    }

    // A failed confirmation only shows a toast. A successful one keeps the sheet open in its
    // success state.
    EventsEffect(viewModel) { event ->
        when (event) {
            is ConfirmNumberEvent.BeError -> {
                showToast(event.errorToast)
            }

            is ConfirmNumberEvent.BeSuccess -> {
                beSuccess = true

                // Clears the home selection after success. The confirm view model keeps its own
                // beNumbers.
                homeViewModel.trySendAction(
                    HomeScreenAction.ClearAll,
                )
            }
        }
    }

    // Awaits the hide animation before calling onDismiss, so the caller removes the sheet only
    // after it has slid away.
    val onClear: () -> Unit = {
        scope.launch {
            sheetState.hide()

            onDismiss()
        }
    }

    BaseBottomSheet(onDismiss, sheetState) {
        // Recomputed on each recomposition, so onRemoveNumber and onConfirm see the current
        // selection of double odds.
        val selectedDoubleOdds = homeState.specialDoubleOdds.filter { it.isSelected }
        Box(Modifier) {
            // The content's onDismiss goes to the local onClear, which hides and dismisses the
            // sheet. The content's onClear instead sends EditAmountNumber. The amount shown is the
            // header user's balance.
            ConfirmNumberBottomSheetContent(
                isLoading = state.isLoading,
                amount = headerState.userInfo?.balance.orZero(),
                showBeSuccess = beSuccess,
                lotteryNo = state.times,
                timeLeft = state.timeLeft,
                selectedNumbers = homeState.selectedNumbers,
                beNumbers = state.beNumbers,
                detail = homeState.selectedLottery,
                item = null,
                onDismiss = {
                    onClear()
                },
                onRemoveNumber = {
                    if (homeState.selectedNumbers.size == 1 &&
                        selectedDoubleOdds.isEmpty()
                    ) {
                        // Removing the only selected number while no double odds are selected also
                        // closes the sheet. Both clear actions below are still sent: the confirm
                        // view model gets the value as a string, and the home view model gets it
                        // unchanged.
                        scope.launch {
                            sheetState.hide()

                            onDismiss()
                        }
                    }

                    viewModel.trySendAction(
                        ConfirmNumberAction.ClearBeNumber(
                            it.toString(),
                        ),
                    )

                    homeViewModel.trySendAction(
                        HomeScreenAction.ClearNumber(
                            it,
                        ),
                    )
                },
                onConfirm = {
                    viewModel.trySendAction(
                        ConfirmNumberAction.ConfirmBe(
                            homeState.isSpecial, it, homeState.selectedNumbers, selectedDoubleOdds,
                            homeState.selectedLottery,
                            homeState.selectedSubCategory,
                        ),
                    )
                },
                onClear = {
                    viewModel.trySendAction(
                        ConfirmNumberAction.EditAmountNumber(
                            it,
                        ),
                    )
                },
                onAmountChange = {
                    viewModel.trySendAction(
                        ConfirmNumberAction.UpdateAmountPerOne(
                            it,
                        ),
                    )
                },
                onBeNumberClick = {
                    viewModel.trySendAction(
                        ConfirmNumberAction.EditBeNumber(
                            it,
                        ),
                    )
                },
            )
            // Placed after the content in the Box, so the toast is drawn over it, centred.
            ToastView(
                modifier = Modifier
                    .alpha(errorAlpha)
                    .align(Alignment.Center),
                errorToast,
            )
        }
    }
}
