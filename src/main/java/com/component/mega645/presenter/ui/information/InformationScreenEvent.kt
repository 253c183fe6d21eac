/*
 * Defines the events the information screen can emit; the single case carries an ErrorToast to
 * display.
 */
package com.component.mega645.presenter.ui.information

import com.component.mega645.presenter.ui.root.model.ErrorToast

sealed class InformationScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : InformationScreenEvent()
}
