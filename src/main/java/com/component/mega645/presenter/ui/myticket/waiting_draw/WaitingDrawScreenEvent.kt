/*
 * Sealed set of screen events; its only subtype carries an ErrorToast.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw

import com.component.mega645.presenter.ui.root.model.ErrorToast

sealed class WaitingDrawScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : WaitingDrawScreenEvent()
}
