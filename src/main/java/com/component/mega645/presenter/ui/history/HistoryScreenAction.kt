/*
 * Actions the history view model handles: games supplied by a caller, a reload request, and
 * internal repository results wrapped as HistoryUpdated.
 */
package com.component.mega645.presenter.ui.history

import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.home.model.Game

sealed class HistoryScreenAction {
    data class InitData(val historyGames: List<Game>) : HistoryScreenAction()

    sealed class Internal : HistoryScreenAction() {
        data class HistoryUpdated(val data: DataState<List<Game>?>) : Internal()
    }
    
    data object ReloadData : HistoryScreenAction()
}
