/*
 * Lists the actions a waiting-draw screen can receive: starting data with a period and game
 * history, paging and reload requests, toast requests, and one internal result.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw

import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.myticket.model.MyTicketDisplayItem
import ui.toast.ToastData

sealed class WaitingDrawScreenAction {
    data class InitData(
        val period  : Int,
        val historyGames: List<Game>
    ) : WaitingDrawScreenAction()

    data object LoadMore : WaitingDrawScreenAction()
    data object ReloadData : WaitingDrawScreenAction()

    data class ShowToast(val toast: ToastData) : WaitingDrawScreenAction()

    /**
     * Nesting keeps DataUpdated apart from the screen's other actions; isLoadingMore separates
     * paging results from full loads.
     */
    sealed class Internal : WaitingDrawScreenAction() {
        data class DataUpdated(
            val data: DataState<MyTicketDisplayItem>,
            val isLoadingMore: Boolean,
        ) : Internal()
    }
}
