/*
 * A one-shot event that tells the history screen to show an error toast.
 */
package com.component.mega655.presenter.ui.history

import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class HistoryScreenEvent {

    data class ShowErrorToast(val errorToast: ErrorToast) : HistoryScreenEvent()
}
