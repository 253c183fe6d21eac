/*
 * Home screen events; the single case carries an ErrorToast to display.
 */
package com.component.ldst.presenter.ui.home

import com.component.ldst.presenter.ui.root.model.ErrorToast

sealed class HomeScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeScreenEvent()
}
