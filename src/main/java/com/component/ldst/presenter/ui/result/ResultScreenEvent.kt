/*
 * Sealed one-off events for the result screen, such as an error toast.
 */
package com.component.ldst.presenter.ui.result

import com.component.ldst.presenter.ui.root.model.ErrorToast

sealed class ResultScreenEvent {

    data class ShowErrorToast(val errorToast: ErrorToast) : ResultScreenEvent()
}
