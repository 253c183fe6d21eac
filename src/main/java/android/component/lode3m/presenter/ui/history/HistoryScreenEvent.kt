/*
 * One-off events from the history screen, such as asking to show an ErrorToast.
 */
package android.component.lode3m.presenter.ui.history

import android.component.lode3m.presenter.ui.root.ErrorToast

sealed class HistoryScreenEvent {
    internal data class ShowErrorToast(val errorToast: ErrorToast) : HistoryScreenEvent()
}
