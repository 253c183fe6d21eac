/*
 * Immutable cash-out screen snapshot whose defaults are process 1f, zero stake, amount and
 * moneyCashOut, empty sellPrice, no item and CashOutStatus.None.
 */
package com.component.sb.presenter.ui.history.components.cashout

import com.component.sb.data.model.history.HistoryCardDisplayItem

data class CashOutScreenState(
    val process: Float = 1f,
    val stake:Int = 0,
    val amount: Int = 0,
    val sellPrice: String = "",
    val moneyCashOut: Double = 0.0,
    val item: HistoryCardDisplayItem? = null,
    val cashOutStatus: CashOutStatus = CashOutStatus.None,
)
