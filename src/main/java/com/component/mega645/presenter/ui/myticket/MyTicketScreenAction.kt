/*
 * Inputs to the my-ticket screen: user actions, and Internal ones carrying history data.
 */
package com.component.mega645.presenter.ui.myticket

import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.home.model.Game

sealed class MyTicketScreenAction {
    data class InitData(val initData: String) : MyTicketScreenAction()

    data object ReloadData : MyTicketScreenAction()

    data class OnChangeTab(val selectedIndex: Int) : MyTicketScreenAction()

    sealed class Internal : MyTicketScreenAction() {
        /**
         * The list inside DataState is nullable, so a state can carry no game list at all.
         */
        data class HistoryUpdated(val data: DataState<List<Game>?>) : Internal()
    }
}
