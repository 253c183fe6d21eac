/*
 * Sealed set of one-time outcomes: BeSuccess with no data, or BeError carrying the ErrorToast to
 * show.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe

import com.component.lodemd5.presenter.ui.root.model.ErrorToast

sealed class ConfirmNumberEvent {
    data object BeSuccess : ConfirmNumberEvent()
    data class BeError(val errorToast: ErrorToast) : ConfirmNumberEvent()
}
