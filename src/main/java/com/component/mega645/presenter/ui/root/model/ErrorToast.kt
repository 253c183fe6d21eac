/*
 * Defines the error toasts the root screen can show as a closed set of variants, each carrying
 * either a string resource with format arguments or raw error text.
 */
package com.component.mega645.presenter.ui.root.model

import androidx.annotation.StringRes
import com.component.mega645.R

/**
 * Variants set message, with args for its placeholders, or errorMessage alone; none shown
 * overrides isCenter, so it stays true.
 */
sealed class ErrorToast(
    @StringRes val message: Int? = null,
    val errorMessage: String? = null,
    val args: List<Any> = listOf(),
    val isCenter: Boolean = true
) {
    /**
     * A null commaMessage becomes an empty errorMessage, and message stays null for this variant.
     */
    data class CommonError(val commaMessage: String?) :
        ErrorToast(errorMessage = commaMessage ?: "")

    data object NoInternet : ErrorToast(message = R.string.no_internet)

    data object NetworkError : ErrorToast(message = R.string.network_error)

    data object NotEnoughBalance :
        ErrorToast(message = R.string.not_enough_balance)

    data object InvalidTicket : ErrorToast(message = R.string.invalid_ticket)

    data class ShowErrorFullNumber(val maxNumber: Int) : ErrorToast(
        message = R.string.input_maximum_numbers,
        args = listOf(maxNumber)
    )

    data class ShowNumberChosen(val number: String) :
        ErrorToast(message = R.string.input_number_chosen, args = listOf(number))

    data object BuyTicketError : ErrorToast(message = R.string.buy_ticket_error)

    data object LotteryNotEmpty :
        ErrorToast(message = R.string.lottery_not_empty)

    data object BuyTicketClosing : ErrorToast(
        message = R.string.purchase_tickets_closing
    )
}
