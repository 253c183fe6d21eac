/*
 * Carries the result of confirming a number: a stateless success, or an error holding the
 * ErrorToast to show.
 */
package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.presenter.ui.root.ErrorToast

sealed class ConfirmNumberEvent {
    data object BeSuccess : ConfirmNumberEvent()

    data class BeError(val errorToast: ErrorToast) : ConfirmNumberEvent()
}
