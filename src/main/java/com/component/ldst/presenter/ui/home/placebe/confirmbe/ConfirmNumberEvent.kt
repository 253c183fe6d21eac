/*
 * Outcomes of a Be order: BeSuccess carries no data, and BeError carries the ErrorToast to show.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe

import com.component.ldst.presenter.ui.root.model.ErrorToast

sealed class ConfirmNumberEvent {
    data object BeSuccess : ConfirmNumberEvent()
    data class BeError(val errorToast: ErrorToast) : ConfirmNumberEvent()
}
