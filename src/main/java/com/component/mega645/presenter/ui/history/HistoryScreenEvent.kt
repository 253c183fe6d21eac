/*
 * One-off event the view model sends when a history fetch fails.
 */
package com.component.mega645.presenter.ui.history

import com.component.mega645.presenter.ui.root.model.ErrorToast

sealed class HistoryScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : HistoryScreenEvent()
}
