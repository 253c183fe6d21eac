/*
 * Sealed set of cash-out screen actions, so an exhaustive when over them must handle all three
 * cases.
 */
package com.component.sb.presenter.ui.history.components.cashout

import com.component.sb.data.model.history.HistoryCardDisplayItem

sealed class CashOutScreenAction {
    data class OnValueChanged(val value: Float) : CashOutScreenAction()

    data object Confirm : CashOutScreenAction()

    data class StartComponent(val item: HistoryCardDisplayItem) : CashOutScreenAction()
}
