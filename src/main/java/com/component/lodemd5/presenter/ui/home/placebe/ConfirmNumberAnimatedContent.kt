/*
 * Chooses between the success screen and the bet-confirmation form for an animated content
 * transition, based on a success flag. The class holds everything the form needs. Its invoke
 * extension on AnimatedContentScope shows either BeSuccessContent or ConfirmNumberBeContent built
 * from those values. The per-unit amount lives in a shared MutableState, and every edit goes
 * through onAmountPerOneChanged, which writes that state before passing the value on to the
 * caller's callback.
 */
package com.component.lodemd5.presenter.ui.home.placebe

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

internal class ConfirmNumberAnimatedContent(
    private val isSpecial: Boolean,
    private val lotteryNo: String,
    private val timeLeft: Int,

    private val selectedNumbers: List<Int>,
    private val selectedSpecialDoubleOdds: List<DoubleOdd>,
    private val beNumbers: List<BeNumber>,
    private val lotteryDetail: LDMD5LotteryDetail,
    private val subCategory: SubLotteryCategory,
    private val onClickClose: () -> Unit,
    private val onClearNumber: (Int) -> Unit,
    private val onClearDoubleOdd: (DoubleOdd) -> Unit,
    private val onBeAmountPerOneUpdate: (String) -> Unit,
    private val onBeAmountNumberUpdate: (String) -> Unit,
    private val onClickEdit: (BeNumber) -> Unit,

    private val amountPerOne: MutableState<String>,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(success: Boolean) {
        if (success) BeSuccessContent() else {
            // Reading the state here makes this composition recompose on every amount change, so
            // the form always gets the latest text.
            val amount = amountPerOne.value

            // The lambda is remembered against the callback's identity, so the form gets the same
            // lambda across recompositions unless onBeAmountPerOneUpdate changes.
            val ime = remember(onBeAmountPerOneUpdate) {
                { value: String ->
                    onAmountPerOneChanged(
                        amountPerOne,
                        onBeAmountPerOneUpdate,
                        value
                    )
                }
            }

            ConfirmNumberBeContent(
                isSpecial,
                lotteryNo,
                amount,
                timeLeft,
                selectedNumbers,
                selectedSpecialDoubleOdds,
                beNumbers,
                lotteryDetail,
                subCategory,
                onClickClose,
                onClearNumber,
                onClearDoubleOdd,
                ime,
                onBeAmountNumberUpdate,
                onClickEdit
            )
        }
    }

    companion object {

        fun onAmountPerOneChanged(
            amountPerOne: MutableState<String>,
            onBeAmountPerOneUpdate: (String) -> Unit,
            value: String
        ) {
            // The state is set before the callback runs, so after typing "50" amountPerOne already
            // holds "50" when the callback receives "50".
            amountPerOne.value = value
            onBeAmountPerOneUpdate.invoke(value)
        }
    }
}
