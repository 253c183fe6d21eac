/*
 * Models the error toasts as a closed set of variants, each fixing a string resource and the
 * values for its placeholders, or, for CommonError, carrying raw text instead.
 */
package android.component.lode3m.presenter.ui.root

import android.component.lode3m.R
import androidx.annotation.StringRes

sealed class ErrorToast(@StringRes val message: Int? = null, val errorMessage: String? = null, val args: List<Any> = emptyList()) {
	data class ShowMinimumBet(val minBet: String) : ErrorToast(message = R.string.input_minimum_bet, args = listOf(minBet))

	data class ShowMaximumBet(val maxBet: String) : ErrorToast(message = R.string.input_maximum_bet, args = listOf(maxBet))
	data class ShowNumberChosen(val number: String) : ErrorToast(message = R.string.input_number_chosen, args = listOf(number))
	/**
	 * Unlike the other variants, the argument here is an Int rather than a String.
	 */
	data class ShowErrorFullNumber(val maxNumber: Int) : ErrorToast(message = R.string.input_maximum_numbers, args = listOf(maxNumber))

	data object NoInternet : ErrorToast(message = R.string.no_internet)
	data object NetworkError : ErrorToast(message = R.string.network_error)
	data object NotEnoughBalance : ErrorToast(message = R.string.not_enough_balance)
	/**
	 * A null message becomes an empty string, so errorMessage is never null here while message
	 * stays null.
	 */
	data class CommonError(val commaMessage: String?) : ErrorToast(errorMessage = commaMessage.orEmpty())
}
