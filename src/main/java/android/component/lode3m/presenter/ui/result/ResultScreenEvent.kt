/*
 * Sealed one-off events for the result screen, whose only case shows an ErrorToast.
 */
package android.component.lode3m.presenter.ui.result

import android.component.lode3m.presenter.ui.root.ErrorToast

sealed class ResultScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : ResultScreenEvent()
}
