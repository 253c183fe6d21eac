/*
 * Two sealed outcomes: BeError carries an ErrorToast, while BeSuccess is a single object with no
 * data.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain

import com.component.ldst.presenter.ui.root.model.ErrorToast

sealed class BeAgainEvent {
    data class BeError(val errorToast: ErrorToast) : BeAgainEvent()
    object BeSuccess : BeAgainEvent()
}
