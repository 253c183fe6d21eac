/*
 * Declares the waiting-draw screen's events; its only event carries an ErrorToast.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw

import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class WaitingDrawScreenEvent {
    data class ShowErrorToast(
        val errorToast: ErrorToast
    ) : WaitingDrawScreenEvent()
}
