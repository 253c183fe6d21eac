/*
 * Shows the cash-out sheet for one history item. It reads the current CashOutScreenState, turns
 * the stake into text and passes the status, sell price, item and theme to CashOutContent. Slider
 * moves and confirm taps go back to the view model as CashOutScreenAction values through
 * trySendAction, using the static helpers in the companion object. The dismiss callback is passed
 * through unchanged as onClose.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.presenter.ui.history.components.cashout.CashOutScreenAction
import com.component.sb.presenter.ui.history.components.cashout.CashOutScreenState
import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel
import com.component.sb.theme.ThemeManager

internal class CashOutBottomSheet6(
    private val viewModel: CashOutViewModel,
    private val item: HistoryCardDisplayItem,
    private val onDismissRequest: () -> Unit,
    private val colorManager: ThemeManager,
    private val stateDelegate: State<CashOutScreenState>,
) {
    @Composable
    operator fun invoke() {
        // Reading the State through `by` inside composition makes this function recompose each
        // time the state object is replaced.
        val cashOutState by stateDelegate
        val cashOutStatus = cashOutState.cashOutStatus
        val stake = cashOutState.stake.toString()
        val sellPrice = cashOutState.sellPrice
        // Callbacks are remembered per view model instance
        val onProgressChange: (Float) -> Unit = remember(viewModel) {
            { progress: Float -> valueChangedLambda(viewModel, progress) }
        }
        val onConfirm: () -> Unit = remember(viewModel) {
            { confirmLambda(viewModel) }
        }
        CashOutContent(
            item = item,
            stake = stake,
            status = cashOutStatus,
            sellPrice = sellPrice,
            onClose = onDismissRequest,
            onConfirm = onConfirm,
            onProgressChange = onProgressChange,
            manager = colorManager,
        )
    }

    companion object {
        /**
         * Wraps each progress value in OnValueChanged and sends it, so every slider step reaches
         * the view model as a separate action.
         */
        private fun valueChangedLambda(
            viewModel: CashOutViewModel,
            progress: Float,
        ) {
            viewModel.trySendAction(CashOutScreenAction.OnValueChanged(progress))
        }

        /**
         * Confirm has no payload, so the same action object is sent on every tap.
         */
        private fun confirmLambda(viewModel: CashOutViewModel) {
            viewModel.trySendAction(CashOutScreenAction.Confirm)
        }
    }
}
