/*
 * Declares the actions the been-draw screen takes in: InitData, ReloadData, LoadMore and
 * ShowToast, while nested Internal actions carry load results back in.
 */
package com.component.mega645.presenter.ui.myticket.been_draw

import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.myticket.model.MyTicketDisplayItem
import ui.toast.ToastData

sealed class BeenDrawScreenAction {

    data class InitData(
        val period: Int,
        val historyGames: List<Game>
    ) : BeenDrawScreenAction()

    data object ReloadData : BeenDrawScreenAction()
    data object LoadMore : BeenDrawScreenAction()
    data class ShowToast(val toast: ToastData) : BeenDrawScreenAction()

    sealed class Internal : BeenDrawScreenAction() {
        /**
         * Pairs a load result whose item may be null with the isLoadingMore flag, so one action
         * reports both first loads and further pages.
         */
        data class DataUpdated(val data: DataState<MyTicketDisplayItem?>, val isLoadingMore: Boolean) :
            Internal()
    }
}
