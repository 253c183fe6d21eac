/*
 * One-off screen effects, of which the only kind is an error toast.
 */
package com.component.lodemd5.presenter.ui.allhistories

import com.component.lodemd5.presenter.ui.root.model.ErrorToast

sealed class AllResultsScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : AllResultsScreenEvent()
}
