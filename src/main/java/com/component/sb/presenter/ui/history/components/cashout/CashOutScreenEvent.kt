/*
 * Sealed one-off cash-out screen event type whose only case marks success.
 */
package com.component.sb.presenter.ui.history.components.cashout

sealed class CashOutScreenEvent {
    data object CashOutSuccess : CashOutScreenEvent()
}
