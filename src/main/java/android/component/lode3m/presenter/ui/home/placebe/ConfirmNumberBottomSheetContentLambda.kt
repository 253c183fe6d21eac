package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.presenter.ui.home.HomeScreenAction
import android.component.lode3m.presenter.ui.home.HomeScreenState
import android.component.lode3m.presenter.ui.home.HomeViewModel
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.presenter.ui.root.components.ToastView
import android.component.lode3m.utils.formatMoney

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmNumberBottomSheetContentLambda(
    private val selectedDate: Long,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val state: State<HomeScreenState>,
    private val homeViewModel: HomeViewModel,
    private val showMinBe: (String) -> Unit,
    private val showMaxBe: (String) -> Unit,
    private val showNotEnoughBalance: () -> Unit,
    private val viewModel: ConfirmNumberViewModel,
    private val errorAlpha: Ref.ObjectRef<State<Float>>,
    private val beSuccess: MutableState<Boolean>,
    private val errorToast: MutableState<ErrorToast>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            ConfirmNumberBottomSheetContent(
                state.value.balance,
                selectedDate,
                beSuccess.value,
                state.value.selectedNumbers,
                state.value.cities.firstOrNull { it.isSelected },
                state.value.selectedLottery,
                {
                    // onDismiss runs only after the hide animation has finished.
                    coroutineScope.launch {
                        sheetState.hide()
                        onDismiss()
                    }
                },
                { index ->
                    clearBallAndDismissIfLast(
                        homeViewModel, coroutineScope, state, sheetState, onDismiss, index
                    )
                },
                { bonusRate, beValue ->
                    val city = state.value.cities.firstOrNull { it.isSelected }
                    val lottery = state.value.selectedLottery
                    // With no selected city or lottery, confirming does nothing and shows no
                    // message.
                    if (city != null && lottery != null) {
                        // Amounts are entered in thousands.
                        when {
                            // Checks run in this order and only the first failing one is reported.
                            // The minimum uses beValue, while maximum and balance use bonusRate,
                            // each scaled by 1000: beValue 5 is compared as 5000.
                            beValue * 1000 < lottery.minAmount ->
                                showMinBe(formatMoney(lottery.minAmount.toString()))

                            bonusRate * 1000 > lottery.maxAmount -> showMaxBe(formatMoney(lottery.maxAmount.toString()))

                            bonusRate * 1000 > state.value.balance -> showNotEnoughBalance()

                            else -> {
                                // Sends the date from state.value, not the selectedDate passed to
                                // this class.
                                viewModel.trySendAction(
                                    ConfirmNumberAction.ConfirmBe(
                                        bonusRate,
                                        beValue,
                                        state.value.selectedDate,
                                        state.value.selectedNumbers,
                                        city,
                                        lottery
                                    )
                                )
                            }
                        }
                    }
                },
                showMaxBe,
                showNotEnoughBalance
            )
            // Drawn after the content, so the toast sits above it. Its alpha is read from
            // errorAlpha's current State on every recomposition.
            ToastView(
                Modifier
                    .alpha(errorAlpha.element.value)
                    .align(Alignment.Center),
                errorToast.value
            )
        }
    }

    private companion object {
        fun clearBallAndDismissIfLast(
            homeViewModel: HomeViewModel,
            coroutineScope: CoroutineScope,
            state: State<HomeScreenState>,
            sheetState: SheetState,
            onDismiss: () -> Unit,
            index: Int
        ) {
            // The size is read before ClearBall is handled, so 1 means this removal empties the
            // list and the sheet is hidden and dismissed.
            if (state.value.selectedNumbers.size == 1) {
                homeViewModel.trySendAction(HomeScreenAction.ClearBall(index))
                coroutineScope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            } else {
                homeViewModel.trySendAction(HomeScreenAction.ClearBall(index))
            }
        }
    }
}
