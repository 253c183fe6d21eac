/*
 * Sealed home screen events; its only case carries an ErrorToast.
 */
package android.component.lode3m.presenter.ui.home

import android.component.lode3m.presenter.ui.root.ErrorToast

sealed class HomeScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeScreenEvent()
}
