/*
 * Defines one-off screen events; the only one shows an error toast.
 */
package com.component.ldst.presenter.ui.allhistories

import com.component.ldst.presenter.ui.root.model.ErrorToast

sealed class AllResultsScreenEvent {
    data class ShowErrorToast(
        val errorToast: ErrorToast
    ): AllResultsScreenEvent()
}
