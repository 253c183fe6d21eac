/*
 * Defines the fixed set of errors a toast can show. Each carries either a string resource id with
 * format args or a literal string for ToastView to render.
 */
package com.component.mega655.presenter.ui.root.model

import androidx.annotation.StringRes

import com.component.mega655.R

sealed class ErrorToast(
    @StringRes val message: Int? = null,
    val errorMessage: String? = null,
    val args: List<Any> = listOf(),
    val isCenter: Boolean = true
) {
    data object NetworkError : ErrorToast(R.string.network_error)

    data object NoInternet : ErrorToast(R.string.no_internet)

    data object NotEnoughBalance : ErrorToast(R.string.not_enough_balance)

    data object InvalidTicket : ErrorToast(R.string.invalid_ticket)

    data object BuyTicketClosing : ErrorToast(R.string.purchase_tickets_closing)

    data object BuyTicketError : ErrorToast(R.string.buy_ticket_error)

    data object LotteryNotEmpty : ErrorToast(R.string.lottery_not_empty)

    /**
     * A null commaMessage becomes an empty but non-null errorMessage, so ToastView shows empty
     * text and never falls back to a resource.
     */
    data class CommonError(
        val commaMessage: String?
    ) : ErrorToast(
        errorMessage = (commaMessage) ?: ""
    )

    /**
     * maxNumber becomes the single format argument.
     */
    data class ShowErrorFullNumber(
        val maxNumber: Int
    ) : ErrorToast(
        message = R.string.input_maximum_numbers,
        args = listOf(maxNumber)
    )

    data class ShowNumberChosen(
        val number: String
    ) : ErrorToast(
        message = R.string.input_number_chosen,
        args = listOf(number)
    )
}
