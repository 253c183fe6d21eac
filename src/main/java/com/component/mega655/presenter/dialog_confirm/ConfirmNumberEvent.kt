/*
 * One-off outcomes of the confirm step: a failure carrying its toast, or a bare success.
 */
package com.component.mega655.presenter.dialog_confirm

import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class ConfirmNumberEvent {
    data class BeError(val errorToast: ErrorToast): ConfirmNumberEvent()

    data object BeSuccess : ConfirmNumberEvent()
}
