/*
 * Defines one-off events for the been-drawn screen, where an error toast is the only kind.
 */
package com.component.mega655.presenter.ui.myticket.been_draw

import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class BeenDrawScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : BeenDrawScreenEvent()
}
