/*
 * Shows a confirmation bottom sheet for the current selection of numbers and double odds, built
 * from three view models' states. On first composition it seeds ConfirmNumberViewModel with rates,
 * pay numbers and selections from the home state. After that, user edits and the confirm tap go to
 * it as actions. Its one-shot events either show a timed error toast or mark success and clear the
 * home selection. Removing the last remaining number or double odd hides the sheet and then calls
 * onDismiss.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe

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
import com.component.lodemd5.presenter.ui.common.BaseBottomSheet
import com.component.lodemd5.presenter.ui.home.HomeScreenAction
import com.component.lodemd5.presenter.ui.home.HomeViewModel
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContent
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.root.components.ToastView
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmNumberBottomSheet(
    viewModel: ConfirmNumberViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    onDismiss: () -> Unit = {},
) {
    // These are delegated states, so each read, including reads inside the callbacks below,
    // returns the current value rather than the value from the first composition.
    val homeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()
    val rootState by rootViewModel.stateFlow.collectAsStateWithLifecycle()
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded the sheet has no half-open stop; it is either fully expanded or
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // isShowError drives both the fade target and the sheet-movement dismissal. errorToast is
    // never cleared, so the last message stays on screen while it fades out.
    var isShowError by remember { mutableStateOf(false) }
    // Set only by the BeSuccess event and never reset here, so success stays shown for the rest of
    // this sheet's life.
    var beSuccess by remember { mutableStateOf(false) }
    var errorToast by remember {
        mutableStateOf<ErrorToast?>(null)
    }
    // Holds the pending auto-hide timer, so a newer toast or a sheet movement can cancel it.
    var toastJob by remember { mutableStateOf<Job?>(null) }
    // The toast fades in or out over 400 ms whenever isShowError flips.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(400),
        label = "errorAlpha"
    )
    // Each call replaces the message, cancels the previous timer and starts a new one. For
    // example, toasts at 0 s and 1 s stay visible until 3.5 s.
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
    // Keyed on Unit, so it runs once and later home changes do not re-seed the values. In special
    // mode the first rate and pay number come from lottery index 1 and the second pair from index
    // 0. Otherwise the first pair comes from selectedLottery and the second still comes from index
    // 0. Missing entries become zero, so a non-special rate of 95 with no sub category sends 95
    // and 0.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(
            ConfirmNumberAction.UpdateBeNumbers(
                (if (homeState.isSpecial)
                        homeState.selectedSubCategory?.lotteries?.getOrNull(1)?.rate
                    else
                        homeState.selectedLottery?.rate).orZero(),
                homeState.selectedSubCategory?.lotteries?.getOrNull(0)?.rate.orZero(),
                (if (homeState.isSpecial)
                        homeState.selectedSubCategory?.lotteries?.getOrNull(1)?.payNumber
                    else
                        homeState.selectedLottery?.payNumber).orZero(),
                homeState.selectedSubCategory?.lotteries?.getOrNull(0)?.payNumber.orZero(),
                homeState.selectedNumbers,
                homeState.specialDoubleOdds.filter { e -> e.isSelected }
            )
        )
    }
    // Any movement of the sheet dismisses a visible error toast.
    LaunchedEffect(sheetState) {
        // requireOffset throws before the sheet is laid out; runCatching turns that into null,
        // which filterNotNull drops. Every later offset value hides a visible toast and cancels
        // its timer.
        snapshotFlow { runCatching { sheetState.requireOffset() }.getOrNull() }
            .filterNotNull()
            .collect {
                if (isShowError) {
                    toastJob?.cancel()
                    isShowError = false
                }
            }
    }
    // Handles one-shot events sent by the view model.
    app.viewmodel.EventsEffect(viewModel) { event ->
        when (event) {
            is ConfirmNumberEvent.BeError -> showToast(event.errorToast)
            is ConfirmNumberEvent.BeSuccess -> {
                // The success flag is set before ClearAll, so the content shows success while the
                // home selection empties.
                beSuccess = true
                homeViewModel.trySendAction(HomeScreenAction.ClearAll)
            }
        }
    }
    // onDismiss goes to BaseBottomSheet unchanged, in addition to the content's own dismiss path
    // below.
    BaseBottomSheet(onDismiss, sheetState) {
        // Recomputed on each recomposition; the callbacks below use this list to count the
        // remaining selected double odds.
        val list = homeState.specialDoubleOdds.filter { it.isSelected }
        Box(contentAlignment = Alignment.TopStart) {
            ConfirmNumberBottomSheetContent(
                isMulti = homeState.isSpecial,
                isLoading = state.isLoading,
                isSuccess = beSuccess,
                lotteryNo = rootState.currentRound?.no.orEmpty(),
                minutes = state.timeLeft,
                selectedNumbers = homeState.selectedNumbers,
                selectedSpecialDoubleOdds = list,
                beNumbers = state.beNumbers,
                openedLottery = homeState.selectedLottery,
                openedPickOptionBeLottery = homeState.selectedSubCategory,
                onDismiss = {
                    scope.launch {
                        // hide suspends until the sheet is hidden, so onDismiss runs only after
                        // the sheet has closed.
                        sheetState.hide()
                        onDismiss()
                    }
                },
                onChangeTypeBe = { doubleOdd ->
                    if (homeState.selectedNumbers.isEmpty() && list.size == 1) {
                        // This runs only when the double odd being cleared is the sole remaining
                        // selection. The clear actions below are sent whether or not the sheet
                        // closes.
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    }
                    viewModel.trySendAction(ConfirmNumberAction.ClearBeNumber(doubleOdd.name))
                    homeViewModel.trySendAction(HomeScreenAction.ClearDoubleOdd(doubleOdd))
                },
                onRemoveNumber = { number ->
                    if (homeState.selectedNumbers.size == 1 && list.isEmpty()) {
                        // Mirrors the double odd case: removing the only number while no double
                        // odd is selected closes the sheet, and the clear actions are still sent.
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    }
                    viewModel.trySendAction(ConfirmNumberAction.ClearBeNumber(number.toString()))
                    homeViewModel.trySendAction(HomeScreenAction.ClearNumber(number))
                },
                onConfirm = {
                    val isSpecial = homeState.isSpecial
                    val gameTypeId = rootState.gameDetail?.gameType?.id.orZero()
                    val selectedNumbers = homeState.selectedNumbers
                    val selectedBalance = homeState.balance
                    val selectedSpecialOdds = list
                    val selectedLottery = homeState.selectedLottery
                    val selectedSubLottery = homeState.selectedSubCategory
                    viewModel.trySendAction(
                        ConfirmNumberAction.ConfirmBe(
                            isSpecial = isSpecial,
                            gameId = gameTypeId,
                            balance = selectedBalance,
                            selectedNumbers = selectedNumbers,
                            selectedSpecialDoubleOdds = selectedSpecialOdds,
                            selectedLottery = selectedLottery,
                            selectedSubCategory = selectedSubLottery
                        )
                    )
                },
                onClickAmountViewOnNumber = { amount ->
                    viewModel.trySendAction(ConfirmNumberAction.EditAmountNumber(amount))
                },
                updateAmountPerOne = { amount ->
                    viewModel.trySendAction(ConfirmNumberAction.UpdateAmountPerOne(amount))
                },
                updateAmountOnNumberBe = { beNumber ->
                    viewModel.trySendAction(ConfirmNumberAction.EditBeNumber(beNumber))
                },
            )
            // Declared after the content inside the Box, so it is drawn on top, centred over the
            // sheet. It stays composed at zero alpha when hidden.
            ToastView(
                modifier = Modifier
                    .alpha(errorAlpha)
                    .align(Alignment.Center)
                , errorToast = errorToast
            )
        }
    }
}
