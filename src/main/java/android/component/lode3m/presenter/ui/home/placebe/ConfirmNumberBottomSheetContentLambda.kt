/*
 * Builds the content of the confirm-number sheet and checks bet amounts before a confirm action is
 * sent. ConfirmNumberBottomSheetContentLambda reads HomeScreenState on each recomposition, passes
 * it with callbacks to ConfirmNumberBottomSheetContent, and overlays a ToastView whose opacity
 * comes from errorAlpha. Its confirm callback checks the amount against the lottery's minimum,
 * maximum and the balance, in that order, before sending ConfirmBe.
 * ConfirmNumberBottomSheetAnimatedContentLambda shows either the success view or the entry form.
 * The form's two text states are kept in step: editing one recomputes the other, unless the result
 * breaks the maximum or balance check.
 */
package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.presenter.ui.home.HomeScreenAction
import android.component.lode3m.presenter.ui.home.HomeScreenState
import android.component.lode3m.presenter.ui.home.HomeViewModel
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.presenter.ui.root.components.ToastView
import android.component.lode3m.utils.formatMoney
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import formatting.formatAmount
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.utils.Utils
import android.component.lode3m.utils.convertNumberFormatToDouble
import android.component.lode3m.utils.formatNumber
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.remember

/**
 * Holds the sheet's dependencies so its body can be invoked as a ColumnScope extension. Screen
 * data is read through State objects, so each recomposition sees current values rather than values
 * captured at construction.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    private val errorAlpha: State<Float>,
    private val beSuccess: MutableState<Boolean>,
    private val errorToast: MutableState<ErrorToast?>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // TopStart places the content, while the toast added after it is drawn on top and centred
        // through its own align modifier.
        Box(contentAlignment = Alignment.TopStart) {
            ConfirmNumberBottomSheetContent(
                state.value.balance,
                selectedDate,
                beSuccess.value,
                state.value.selectedNumbers,
                state.value.cities.firstOrNull { it.isSelected },
                state.value.selectedLottery,
                {
                    // hide() suspends until the sheet has finished hiding, so onDismiss runs only
                    // after that; launching keeps the click handler itself non-suspending.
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
                    // With no selected city or no selected lottery, confirming does nothing and
                    // shows no message.
                    if (city != null && lottery != null) {
                        // Amounts are entered in thousands.
                        when {
                            // Inputs are in thousands, so each is multiplied by 1000 before
                            // comparing with the lottery limits and the balance. The first failing
                            // check shows its message and stops the rest. Example: beValue 5 gives
                            // 5000; with minAmount 10000 the minimum message is shown.
                            beValue * 1000 < lottery.minAmount ->
                                showMinBe(lottery.minAmount.toString().formatMoney())

                            bonusRate * 1000 > lottery.maxAmount -> showMaxBe(lottery.maxAmount.toString().formatMoney())

                            // Reached only when the maximum check passed. Example: bonusRate 20
                            // gives 20000; with a balance of 15000, showNotEnoughBalance runs.
                            bonusRate * 1000 > state.value.balance -> showNotEnoughBalance()

                            else -> {
                                // ConfirmBe is sent only from this branch, after every check has
                                // passed.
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
            // errorToast may be null. Visibility is set only by errorAlpha.
            ToastView(
                Modifier
                    .alpha(errorAlpha.value)
                    .align(Alignment.Center),
                errorToast.value
            )
        }
    }

    private companion object {
        @OptIn(ExperimentalMaterial3Api::class)
        fun clearBallAndDismissIfLast(
            homeViewModel: HomeViewModel,
            coroutineScope: CoroutineScope,
            state: State<HomeScreenState>,
            sheetState: SheetState,
            onDismiss: () -> Unit,
            index: Int
        ) {
            // The size is read before ClearBall is handled. A size of one means this removal
            // empties the selection, so the sheet is also hidden and dismissed. ClearBall is sent
            // in both branches.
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

/**
 * Acts as the composable body for animated content keyed on success. amountPerOneState and
 * totalBeState are owned by the caller and written only by the two change handlers below.
 */
internal class ConfirmNumberBottomSheetAnimatedContentLambda(
    private val onClickClose: () -> Unit,
    private val balance: Long,
    private val selectedDate: Long,
    private val selectedNumbers: List<Int>,
    private val city: City?,
    private val lotteryDetail: LD3MLotteryDetail?,
    private val onClearBall: (Int) -> Unit,
    private val onShowErrorMaxBeAmount: (String) -> Unit,
    private val onShowNotEnoughBalance: () -> Unit,
    private val amountPerOneState: MutableState<String>,
    private val totalBeState: MutableState<String>,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        isSuccess: Boolean
    ) {
        if (isSuccess) {
            BeSuccessContent(
                onClick = onClickClose
            )
        } else {
            // Reading both values here ties this composition to the states, so a handler's write
            // redraws the form.
            val stableCallbackAmount = amountPerOneState.value
            val stableCallbackTotal = totalBeState.value

            // The handler is rebuilt whenever a value its checks use changes, such as the number
            // count or the lottery. The two MutableState objects are not keys because the handler
            // writes through them rather than capturing their values.
            val onAmountPerOneChanged = remember(
                selectedNumbers, lotteryDetail,
                onShowErrorMaxBeAmount, balance, onShowNotEnoughBalance
            ) {
                { amountPerOne: String ->
                    amountPerOneChangedBody(
                        lotteryDetail = lotteryDetail,
                        onShowErrorMaxBeAmount = onShowErrorMaxBeAmount,
                        balance = balance,
                        onShowNotEnoughBalance = onShowNotEnoughBalance,
                        selectedNumbers = selectedNumbers,
                        amountPerOneState = amountPerOneState,
                        totalBeState = totalBeState,
                        amountPerOne = amountPerOne
                    )
                }
            }
            val onTotalBeChanged = remember(
                lotteryDetail, onShowErrorMaxBeAmount, balance,
                onShowNotEnoughBalance, selectedNumbers
            ) {
                { newTotalBe: String ->
                    totalBeChangedBody(
                        lotteryDetail = lotteryDetail,
                        onShowErrorMaxBeAmount = onShowErrorMaxBeAmount,
                        balance = balance,
                        onShowNotEnoughBalance = onShowNotEnoughBalance,
                        selectedNumbers = selectedNumbers,
                        amountPerOneState = amountPerOneState,
                        totalBeState = totalBeState,
                        newTotalBe = newTotalBe
                    )
                }
            }

            // The form receives selectedDate as its limit parameter.
            ConfirmNumberBeContent(
                balance = balance,
                limit = selectedDate,
                amountPerOne = stableCallbackAmount,
                totalBe = stableCallbackTotal,
                selectedNumbers = selectedNumbers,
                city = city,
                lotteryDetail = lotteryDetail,
                onClose = onClickClose,
                onNumberRemove = onClearBall,
                onAmountChange = onAmountPerOneChanged,
                onTotalChange = onTotalBeChanged
            )
        }
    }

    companion object {
        private fun totalBeChangedBody(
            lotteryDetail: LD3MLotteryDetail?,
            onShowErrorMaxBeAmount: (String) -> Unit,
            balance: Long,
            onShowNotEnoughBalance: () -> Unit,
            selectedNumbers: List<Int>,
            amountPerOneState: MutableState<String>,
            totalBeState: MutableState<String>,
            newTotalBe: String
        ) {
            // 1. Kiem tra gia tri nhap vao co vuot qua gioi han hay khong
            val rawTotalBe = newTotalBe.convertNumberFormatToDouble()
            // Without a lottery detail the maximum becomes 0, so any positive total fails the
            // maximum check.
            val maxAmount = lotteryDetail?.maxAmount ?: 0L
            val numberCount = selectedNumbers.size

            // Example: typing "12" gives 12000. With maxAmount 10000 the error is shown and
            // neither state changes, so the field keeps its previous text.
            if (rawTotalBe * 1000L > maxAmount) {
                // Uu tien kiem tra xem tong be co vuot qua gioi han ve high limit
                val maxBeAvailable = lotteryDetail?.maxAmount ?: 0L
                val errorMessage = formatAmount(maxBeAvailable)
                onShowErrorMaxBeAmount(errorMessage)
            } else if (newTotalBe.convertNumberFormatToDouble() * 1000L > balance) {
                // Truong hop con lai la "so du khong du"
                onShowNotEnoughBalance()
            } else {
                // Neu khong vi pham gi, tinh toan lai va cap nhat gia tri
                val calculatedAmountPerOne = Utils.calculateAmountOneFromTotalBe(
                    newTotalBe.convertNumberFormatToDouble(),
                    numberCount,
                    lotteryDetail?.payNumber ?: 0,
                    lotteryDetail?.isMulti ?: false
                )
                // The per-number amount is derived from the total using the number count,
                // payNumber and isMulti, with 0 and false standing in for a missing lottery.
                val formattedOne = calculatedAmountPerOne.formatNumber()

                amountPerOneState.value = formattedOne
                // The total is stored as typed, and the per-number amount is stored as
                // reformatted. Both are written together so the fields always match.
                totalBeState.value = newTotalBe
            }
        }

        /**
         * Works in the opposite direction to totalBeChangedBody: the total is computed from the
         * per-number amount, then checked against the maximum and then the balance.
         */
        private fun amountPerOneChangedBody(
            lotteryDetail: LD3MLotteryDetail?,
            onShowErrorMaxBeAmount: (String) -> Unit,
            balance: Long,
            onShowNotEnoughBalance: () -> Unit,
            selectedNumbers: List<Int>,
            amountPerOneState: MutableState<String>,
            totalBeState: MutableState<String>,
            amountPerOne: String
        ) {
            val calculatedTotalBe =
                Utils.calculateTotalBeFromAmountOne(
                    amountOne = amountPerOne.convertNumberFormatToDouble(),
                    point = selectedNumbers.size,
                    rate = lotteryDetail?.payNumber ?: 0,
                    isMultiplePoint = lotteryDetail?.isMulti ?: false
                )
            // The computed total, not the typed value, is compared. Example: a per-number amount
            // that yields a total of 30 gives 30000; with maxAmount 20000 the error is shown.
            if (calculatedTotalBe * 1000L > lotteryDetail?.maxAmount ?: 0L) {
                onShowErrorMaxBeAmount(formatAmount(lotteryDetail?.maxAmount ?: 0L))
            } else if (calculatedTotalBe * 1000L > balance)
                onShowNotEnoughBalance()
            else {
                // On success the per-number amount is kept as typed and the total is stored
                // reformatted. On failure neither state changes.
                amountPerOneState.value = amountPerOne
                totalBeState.value = calculatedTotalBe.formatNumber()
            }
        }
    }
}
