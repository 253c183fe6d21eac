/*
 * Each toast error carries either a string resource id or a free-form message. The objects set
 * only the resource id and leave errorMessage null, while CommonError sets only errorMessage, so
 * the code that shows a toast has to check which one is present.
 */
package com.component.common.ui.model

import androidx.annotation.StringRes

import com.component.common.R

sealed class ErrorToast(@StringRes val message: Int? = null, val errorMessage: String? = null) {
    data class CommonError(val commaMessage: String?):
        ErrorToast(errorMessage = commaMessage ?: "")
    data object Maintenance: ErrorToast(R.string.text_livestream_maintenance)
    data object PleaseWaitNextRound: ErrorToast(R.string.text_livestream_please_wait_next_round)
    data object NotEnoughToGift: ErrorToast(R.string.text_livestream_not_enough_to_gift)
    data object NotEnoughBalance: ErrorToast(R.string.text_not_enough_balance)
    data object MaximumMoneyPerRound: ErrorToast(R.string.text_livestream_max_money)
    data object ChatUnavailable : ErrorToast(R.string.text_livestream_not_available_chat)
    data object ChatBanned : ErrorToast(R.string.text_livestream_ban_chat)
    data object ChatInvisible : ErrorToast(R.string.text_livestream_not_visible_chat)
    data object WeekConnection : ErrorToast(R.string.text_livestream_weak_internet)
    data object NotEnoughToChat : ErrorToast(R.string.text_livestream_not_enough_balance_to_chat)
}
