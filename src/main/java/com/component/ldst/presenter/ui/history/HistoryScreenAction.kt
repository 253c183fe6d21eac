/*
 * Lists the inputs the history screen handles: user actions at the top level, and nested Internal
 * cases that carry loaded ticket data back in.
 */
package com.component.ldst.presenter.ui.history

import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.history.model.HistoriesModel
import com.component.ldst.presenter.ui.history.model.TicketStatus

sealed class HistoryScreenAction {
    data class InitData(val initData: String) : HistoryScreenAction()
    data class SelectStatus(val status: TicketStatus) : HistoryScreenAction()
    data object LoadMore : HistoryScreenAction()

    /**
     * Internal is its own sealed subtype, so handlers can match it apart from user actions.
     */
    sealed class Internal : HistoryScreenAction() {
        data class TicketsUpdated(
            val isLoadingMore: Boolean,
            val data: DataState<HistoriesModel>
        ) : Internal()

        data class UpdateTicketsStatus(val data: DataState<HistoriesModel>) : Internal()
    }
}
