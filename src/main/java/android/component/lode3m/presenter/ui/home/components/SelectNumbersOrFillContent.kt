/*
 * Chooses between a number picker and a fill-in prompt. When the flag is true, it shows
 * SelectNumbersView with an add handler that refuses new numbers once the selection reaches the
 * lottery's ticket limit and shows an error toast instead. Otherwise it shows
 * RequiredFillNumbersView with one less than the per-ticket number count.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.root.ErrorToast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SelectNumbersOrFillContent(
    private val quickFilterNumbers: List<Int>,
    private val selectedNumbers: List<Int>,
    private val lotteryDetail: LD3MLotteryDetail,
    private val showToast: (ErrorToast) -> Unit,
    private val onAddNumber: (Int) -> Unit,
    private val onAddNumbers: (List<Int>) -> Unit,
    private val onRemoveNumber: (Int) -> Unit,
    private val onRemoveAllNumbers: () -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, numberLeftIsZero: Boolean) {
        if (numberLeftIsZero) {
            // The wrapper is remembered against the selection, the detail and both callbacks, so
            // it is rebuilt whenever any value the limit check reads changes. Without these keys
            // it would keep checking an outdated list.
            val onAddNumber = remember(
                selectedNumbers,
                lotteryDetail,
                showToast,
                onAddNumber
            ) {
                fun(number: Int) {
                    // The check uses >=, so the limit is inclusive: with maxTickets 10 and 10
                    // numbers already chosen, an eleventh tap shows the toast and adds nothing.
                    if (selectedNumbers.size >= lotteryDetail.maxTickets) {
                        showToast(ErrorToast.ShowErrorFullNumber(lotteryDetail.maxTickets))
                    } else {
                        onAddNumber(number)
                    }
                }
            }
            SelectNumbersView(
                quickFilterNumbers,
                selectedNumbers,
                lotteryDetail,
                onAddNumber,
                onAddNumbers,
                onRemoveNumber,
                onRemoveAllNumbers
            )
        } else {
            // For example, a maxNumbersPerTicket of 4 passes 3.
            RequiredFillNumbersView(lotteryDetail.maxNumbersPerTicket - 1)
        }
    }
}
