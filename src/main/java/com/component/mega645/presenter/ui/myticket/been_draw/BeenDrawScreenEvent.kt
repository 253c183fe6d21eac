/*
 * Declares screen events; ShowErrorToast, the only one, carries an ErrorToast.
 */
package com.component.mega645.presenter.ui.myticket.been_draw

import com.component.mega645.presenter.ui.root.model.ErrorToast

sealed class BeenDrawScreenEvent {

    data class ShowErrorToast(val errorToast: ErrorToast) : BeenDrawScreenEvent()
}
