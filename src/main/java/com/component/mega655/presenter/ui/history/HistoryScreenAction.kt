/*
 * Defines the inputs the history view model handles: seeding with games already loaded, a reload
 * request, and fetch results that the view model feeds back to itself through sendAction.
 */
package com.component.mega655.presenter.ui.history

import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.home.model.Game

sealed class HistoryScreenAction {
    sealed class Internal: HistoryScreenAction() {
        data class HistoryUpdated(val data: DataState<List<Game>>) : Internal()
    }
    data class InitData(
        val historyGames: List<Game>
    ) : HistoryScreenAction()
    data object ReloadData: HistoryScreenAction()
}
