/*
 * One-off outcomes of the confirm step: success, or an error carrying the toast to show.
 */
package com.component.mega645.presenter.dialog_confirm

import com.component.mega645.presenter.ui.root.model.ErrorToast

internal sealed class ConfirmNumberEvent {
    data object BeSuccess : ConfirmNumberEvent()
    data class BeError(val errorToast: ErrorToast) : ConfirmNumberEvent()
}
