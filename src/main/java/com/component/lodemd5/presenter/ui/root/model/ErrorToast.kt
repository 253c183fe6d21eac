/*
 * Models the error toasts the root screen can show as a sealed hierarchy. Each case fixes either a
 * string resource id with format args or a literal message, plus an isCenter flag.
 */
package com.component.lodemd5.presenter.ui.root.model

import com.component.lodemd5.R

/**
 * args are spread in order as the resource's format arguments, so their number and types must fit
 * that string's placeholders.
 */
sealed class ErrorToast(
    val isCenter: Boolean = false,
    val message: Int? = null,
    val errorMessage: String? = null,
    val args: List<Any> = emptyList(),
) {

    data object NoInternet : ErrorToast(message = R.string.no_internet)

    data object NetworkError : ErrorToast(message = R.string.network_error)

    data class ShowMaximumBet(val maxBet: String) : ErrorToast(
        message = R.string.input_maximum_bet,
        args = listOf(maxBet)
    )

    data class ShowNumberChosen(val number: String) : ErrorToast(
        message = R.string.input_number_chosen,
        args = listOf(number)
    )

    data class ShowMinimumBet(val minBet: String) : ErrorToast(
        message = R.string.input_minimum_bet,
        args = listOf(minBet)
    )

    data object NotEnoughBalance : ErrorToast(
        message = R.string.not_enough_balance,
    )

    /**
     * This is the only case that sets isCenter to true. maxNumber is passed as an Int format
     * argument.
     */
    data class ShowErrorFullNumber(val maxNumber: Int) : ErrorToast(
        isCenter = true,
        message = R.string.ldmd5_input_maximum_numbers,
        args = listOf(maxNumber)
    )

    /**
     * A null commaMessage is stored as an empty literal, so this case never falls back to a
     * resource id.
     */
    data class CommonError(val commaMessage: String?) : ErrorToast(
        errorMessage = commaMessage.orEmpty()
    )
}
