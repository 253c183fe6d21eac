/*
 * Lists every action the waiting-draw screen accepts as a sealed hierarchy, so a when over it can
 * be exhaustive; data results travel in the nested Internal branch.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw

import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.myticket.model.MyTicketDisplayItem
import ui.toast.ToastData

sealed class WaitingDrawScreenAction {
    data class InitData(
        val period: Int, val historyGames: List<Game>
    ) : WaitingDrawScreenAction()

    data class ShowToast(val toast: ToastData) : WaitingDrawScreenAction()

    data object LoadMore : WaitingDrawScreenAction()

    /**
     * Being sealed itself, Internal can be matched as one group.
     */
    sealed class Internal : WaitingDrawScreenAction() {
        data class DataUpdated(
            val data: DataState<MyTicketDisplayItem?>, val isLoadingMore: Boolean
        ) : Internal()
    }

    data object ReloadData : WaitingDrawScreenAction()
}
