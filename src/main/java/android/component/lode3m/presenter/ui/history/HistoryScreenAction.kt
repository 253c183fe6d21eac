/*
 * Lists the actions the history screen handles: first load, picking a date, loading the next page,
 * and a ticket-result action.
 */
package android.component.lode3m.presenter.ui.history

import android.component.lode3m.presenter.ui.history.model.HistoriesModel
import core.api.a.mini.network.DataState

sealed class HistoryScreenAction {
    data object InitData : HistoryScreenAction()

    /**
     * date is a Long, like HistoryScreenState.selectedDate.
     */
    data class SelectDate(val date: Long) : HistoryScreenAction()

    data object LoadMore : HistoryScreenAction()

    /**
     * Internal actions are visible only inside this module, so other modules can send only the
     * three public actions.
     */
    internal sealed class Internal : HistoryScreenAction() {
        data class TicketsUpdated(
            val isLoadingMore: Boolean,
            val data: DataState<HistoriesModel>
        ) : Internal()
    }
}
