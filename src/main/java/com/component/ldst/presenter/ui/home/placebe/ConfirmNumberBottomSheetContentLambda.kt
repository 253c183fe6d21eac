/*
 * Decides what the bottom sheet shows. When showSuccess is true it shows the success content.
 * Otherwise it shows the confirm-number form, built from the values passed to the constructor. The
 * amount per number lives in a MutableState that the caller passes in, and every edit goes through
 * invokeAmountChange, which updates that state before notifying the caller.
 */
package com.component.ldst.presenter.ui.home.placebe

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.home.model.LotteryDetail

internal class ConfirmNumberBottomSheetContentLambda(
    private val lotteryNo: String,
    private val timeLeft: Int,
    private val userBalance: Long,
    private val selectedNumbers: List<Int>,
    private val beNumbers: List<BeNumber>,
    private val lotteryDetail: LotteryDetail,
    private val onClickClose: () -> Unit,
    private val onClearNumber: (Int) -> Unit,
    private val onBeAmountPerOneUpdate: (String) -> Unit,
    private val onClickEdit: (Int) -> Unit,
    val amountPerOneDelegate: MutableState<String>
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, showSuccess: Boolean) {
        if (showSuccess) {
            BeSuccessContent()
        } else {
            // Reading value during composition subscribes this call to the state, so the form
            // recomposes whenever the amount changes.
            val amountPerOne = amountPerOneDelegate.value
            // remember, keyed on the callback, keeps the same lambda instance across
            // recompositions and builds a new one only when onBeAmountPerOneUpdate changes.
            val onAmountChange: (String) -> Unit =
                remember(onBeAmountPerOneUpdate) {
                    { value: String -> invokeAmountChange(amountPerOneDelegate, onBeAmountPerOneUpdate, value) }
                }

            ConfirmNumberBeContent(
                lotteryNo = lotteryNo,
                amountPerOne = amountPerOne,
                timeLeft = timeLeft,
                userBalance = userBalance,
                selectedNumbers = selectedNumbers,
                beNumbers = beNumbers,
                lotteryDetail = lotteryDetail,
                onClickClose = onClickClose,
                onClearNumber = onClearNumber,
                onBeAmountPerOneUpdate = onAmountChange,
                onEdit = onClickEdit
            )
        }
    }

    companion object {
        /**
         * The fixed order is write the state, then notify. Typing "50" sets the field to "50"
         * first and then calls onValueChange("50"), so the field shows the new text whatever the
         * callback does.
         */
        fun invokeAmountChange(
            amountPerOneDelegate: MutableState<String>,
            onValueChange: (String) -> Unit,
            value: String
        ) {
            amountPerOneDelegate.value = value
            onValueChange.invoke(value)
        }
    }
}
