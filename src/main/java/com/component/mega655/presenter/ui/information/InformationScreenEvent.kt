/*
 * One-off events the information screen emits, currently only an error toast.
 */
package com.component.mega655.presenter.ui.information

import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class InformationScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : InformationScreenEvent()
}
