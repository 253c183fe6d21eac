/*
 * One number with its amount and winning amount, listed in a ticket's bes.
 */
package com.component.lodemd5.presenter.ui.history.model

data class BeDetail(
    val number: String,
    val amount: Double,
    val amountWin: Double,
)
