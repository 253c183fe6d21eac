/*
 * Lists the error toasts the UI can show. Each one sets a resource id, format args, a literal
 * message and a centring flag through the base constructor. ToastView reads errorMessage first and
 * falls back to message with args.
 */
package com.component.ldst.presenter.ui.root.model

import androidx.annotation.StringRes

import com.component.ldst.R

sealed class ErrorToast(
    val isCenter: Boolean = false,
    @StringRes val message: Int? = null,
    val errorMessage: String? = null,
    val args: List<Any> = emptyList()
) {
    data object NoInternet: ErrorToast(isCenter = false, message = R.string.no_internet, args = emptyList(), errorMessage = null)
    data object NetworkError: ErrorToast(isCenter = false, message = R.string.network_error, args = emptyList(), errorMessage = null)
    data object NotEnoughBalance: ErrorToast(isCenter = false, message = R.string.not_enough_balance, args = emptyList(), errorMessage = null)
    /**
     * The bet value goes into args, so it fills the resource's format placeholder.
     */
    data class ShowMinimumBet(val minBet: String): ErrorToast(isCenter = false, message = R.string.input_minimum_bet, args = listOf(minBet), errorMessage = null)
    data class ShowMaximumBet(val maxBet: String): ErrorToast(isCenter = false, message = R.string.input_maximum_bet, args = listOf(maxBet), errorMessage = null)
    data class ShowNumberChosen(val number: String): ErrorToast(isCenter = false, message = R.string.input_number_chosen, args = listOf(number), errorMessage = null)
    /**
     * This is the only variant with isCenter true; its Int limit is passed as a format arg.
     */
    data class ShowErrorFullNumber(val maxNumber: Int): ErrorToast(isCenter = true, message = R.string.ldst_input_maximum_numbers, args = listOf(maxNumber), errorMessage = null)
    /**
     * A null commaMessage becomes an empty string, so ToastView shows empty text rather than
     * falling back to a resource.
     */
    data class CommonError(val commaMessage: String?): ErrorToast(isCenter = false, message = null, errorMessage = commaMessage.orEmpty(), args = emptyList())
}
