/*
 * Defines the inputs for the all-results screen. Top-level cases come from the user: initialising,
 * typing, paging, searching and picking filters. The Internal cases carry loaded data back in as
 * DataState values.
 */
package com.component.lodemd5.presenter.ui.allhistories

import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.presenter.ui.result.model.AllTicketsResult
import com.component.lodemd5.presenter.ui.result.model.TicketsResult
import core.api.a.mini.network.DataState

sealed class AllResultsScreenAction {
    data class InitGames(val initData: String) : AllResultsScreenAction()
    data class OnSearchChanged(val searchNumber: String) : AllResultsScreenAction()
    data object LoadMore : AllResultsScreenAction()
    data object OnSearchResults : AllResultsScreenAction()
    data class SelectGameType(val gameType: GameType) : AllResultsScreenAction()
    data class SelectResultType(val resultType: ResultType) : AllResultsScreenAction()
    /**
     * Internal actions hold the outcomes of loading, kept apart from direct user input.
     */
    sealed class Internal : AllResultsScreenAction() {
        data class ResultsUpdated(
            val isLoadingMore: Boolean, val data: DataState<AllTicketsResult>
        ) : Internal()

        /**
         * Search results arrive as a plain list of TicketsResult, not the AllTicketsResult wrapper
         * that ResultsUpdated uses.
         */
        data class SearchResultsUpdated(val data: DataState<List<TicketsResult>>) : Internal()
    }
}
