/*
 * Outcomes of a BeAgain action: BeSuccess carries no data, while BeError carries the ErrorToast to
 * show.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.presenter.ui.root.model.ErrorToast

sealed class BeAgainEvent {
    data object BeSuccess : BeAgainEvent()
    data class BeError(val errorToast: ErrorToast) : BeAgainEvent()
}
