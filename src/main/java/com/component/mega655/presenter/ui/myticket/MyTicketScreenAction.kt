/*
 * Actions the my-ticket screen sends for handling: tab changes, initial data, reloads, and
 * internal history results.
 */
package com.component.mega655.presenter.ui.myticket

import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.home.model.Game

sealed class MyTicketScreenAction {
    data class OnChangeTab(val selectedIndex: Int): MyTicketScreenAction()
    data class InitData(val initData: String): MyTicketScreenAction()
    data object ReloadData: MyTicketScreenAction()

    /**
     * Internal results are nested here so handlers can tell them apart from user actions by type.
     */
    sealed class Internal: MyTicketScreenAction() {
        data class HistoryUpdated(val data: DataState<List<Game>>): Internal()
    }
}
