/*
 * Immutable value pairing a number string with two Double amounts.
 */
package com.component.ldst.presenter.ui.history.model

data class BeDetail(
    val number: String,
    val amount: Double,
    val amountWin: Double,
)
