/*
 * Screen events for statistics; the one defined event carries an ErrorToast to show.
 */
package android.component.lode3m.presenter.ui.statistic

import android.component.lode3m.presenter.ui.root.ErrorToast

sealed class StatisticScreenEvent {

    data class ShowErrorToast(val errorToast: ErrorToast) : StatisticScreenEvent()

}
