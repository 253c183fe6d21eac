package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import formatting.formatAmount
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.utils.Utils
import android.component.lode3m.utils.convertNumberFormatToDouble
import android.component.lode3m.utils.formatNumber

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember


/**
 * Bottom sheet content as a composable lambda: isSuccess shows the success view, otherwise the
 * number confirmation form.
 */
internal class ConfirmNumberBottomSheetContentLambda(
    private val onClickClose: () -> Unit,
    private val balance: Long,
    private val selectedDate: Long,
    private val selectedNumbers: List<Int>,
    private val city: City,
    private val lotteryDetail: LD3MLotteryDetail?,
    private val onClearBall: (Int) -> Unit,
    private val onShowErrorMaxBeAmount: (String) -> Unit,
    private val onShowNotEnoughBalance: () -> Unit,
    private val amountPerOneState: MutableState<String>,
    private val totalBeState: MutableState<String>,
) : @Composable (animatedContentScope: AnimatedContentScope, isSuccess: Boolean) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        isSuccess: Boolean
    ) {
        if (isSuccess) {
            BeSuccessContent(
                onClickClose = onClickClose
            )
        } else {
            // Reading both states here makes this content recompose whenever either field changes.
            val stableCallbackAmount = amountPerOneState.value
            val stableCallbackTotal = totalBeState.value

            // The keys rebuild the callback when its inputs change, so validation uses the current
            // balance, selection and limit.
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

            ConfirmNumberBeContent(
                balance = balance,
                selectedDate = selectedDate,
                amountPerOne = stableCallbackAmount,
                totalBe = stableCallbackTotal,
                selectedNumbers = selectedNumbers,
                city = city,
                lotteryDetail = lotteryDetail,
                onClickClose = onClickClose,
                onClearBall = onClearBall,
                onAmountPerOneChanged = onAmountPerOneChanged,
                onTotalBeChanged = onTotalBeChanged
            )
        }
    }

    companion object {
        /**
         * Validates a typed total. Input is in thousands: a total parsing to 50.0 means 50,000,
         * which is checked against maxAmount and then balance. On either error neither state
         * changes, so the field keeps its last accepted value.
         */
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
            val rawTotalBe = convertNumberFormatToDouble(newTotalBe)
            // A null lotteryDetail gives a limit of 0, so any positive total is rejected as over
            // the limit.
            val maxAmount = lotteryDetail?.maxAmount ?: 0L
            val numberCount = selectedNumbers.size

            // The limit check runs first, so a total over both the limit and the balance shows
            // only the limit error.
            if (rawTotalBe * 1000L > maxAmount) {
                // Uu tien kiem tra xem tong be co vuot qua gioi han ve high limit
                val maxBeAvailable = lotteryDetail?.maxAmount ?: 0L
                val errorMessage = formatAmount(maxBeAvailable)
                onShowErrorMaxBeAmount(errorMessage)
            } else if (convertNumberFormatToDouble(newTotalBe) * 1000L > balance) {
                // Truong hop con lai la "so du khong du"
                onShowNotEnoughBalance()
            } else {
                // Neu khong vi pham gi, tinh toan lai va cap nhat gia tri
                val calculatedAmountPerOne = Utils.calculateAmountOneFromTotalBe(
                    convertNumberFormatToDouble(newTotalBe),
                    numberCount,
                    lotteryDetail?.payNumber ?: 0,
                    lotteryDetail?.isMulti ?: false
                )
                val formattedOne = formatNumber(calculatedAmountPerOne)

                // Both fields update together only after both checks pass, which keeps the
                // per-number amount and the total consistent.
                amountPerOneState.value = formattedOne
                totalBeState.value = newTotalBe
            }
        }

        /**
         * Works in the reverse direction: it derives the total from the per-number amount, then
         * applies the same checks in the same order.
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
                    amount = convertNumberFormatToDouble(amountPerOne),
                    selectedSize = selectedNumbers.size,
                    lotteryDetailPayNumber = lotteryDetail?.payNumber ?: 0,
                    lotteryDetailIsMulti = lotteryDetail?.isMulti ?: false
                )
            // For example, a derived total of 30.0 becomes 30,000 and is compared with maxAmount
            // before balance.
            if (calculatedTotalBe * 1000L > lotteryDetail?.maxAmount ?: 0L) {
                onShowErrorMaxBeAmount(formatAmount(lotteryDetail?.maxAmount ?: 0L))
            } else if (calculatedTotalBe * 1000L > balance)
                onShowNotEnoughBalance()
            else {
                // The typed per-number text is kept as entered, and only the total is reformatted.
                amountPerOneState.value = amountPerOne
                totalBeState.value = formatNumber(calculatedTotalBe)
            }
        }
    }
}
