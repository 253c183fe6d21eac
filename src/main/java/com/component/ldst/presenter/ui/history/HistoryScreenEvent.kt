/*
 * One-off history screen events; the only case carries an error toast.
 */
package com.component.ldst.presenter.ui.history

import com.component.ldst.presenter.ui.root.model.ErrorToast

sealed class HistoryScreenEvent {
    data class ShowErrorToast(val error: ErrorToast) : HistoryScreenEvent()
}
