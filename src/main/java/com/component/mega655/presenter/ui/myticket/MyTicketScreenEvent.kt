/*
 * One-off events sent to the my-ticket screen, either to refresh periods from history games or to
 * show an error toast.
 */
package com.component.mega655.presenter.ui.myticket

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class MyTicketScreenEvent {
    data class RefreshPeriods(val historyGames: List<Game>): MyTicketScreenEvent()
    data class ShowErrorToast(val errorToast: ErrorToast): MyTicketScreenEvent()
}
