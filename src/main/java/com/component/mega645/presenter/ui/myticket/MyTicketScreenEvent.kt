/*
 * One-off outputs of the my-ticket screen: a refreshed game history list or an error toast to
 * show.
 */
package com.component.mega645.presenter.ui.myticket

import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.root.model.ErrorToast

sealed class MyTicketScreenEvent {
    data class RefreshPeriods(val historyGames: List<Game>) : MyTicketScreenEvent()
    data class ShowErrorToast(val errorToast: ErrorToast) : MyTicketScreenEvent()
}
