/*
 * Defines the actions the all-results screen handles. The public cases come from screen setup and
 * user input: choosing a game or result type, paging, and editing or running a search. The
 * Internal cases carry DataState results from loading and searching back in.
 */
package com.component.ldst.presenter.ui.allhistories

import com.component.ldst.data.model.GameType
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.result.model.AllTicketsResult
import com.component.ldst.presenter.ui.result.model.TicketsResult

sealed class AllResultsScreenAction {
    data class InitGames(val initData: String) : AllResultsScreenAction()
    data class SelectGameType(val gameType: GameType) : AllResultsScreenAction()
    data class SelectResultType(val resultType: ResultType) : AllResultsScreenAction()
    data object LoadMore : AllResultsScreenAction()
    data object OnSearchResults : AllResultsScreenAction()
    data class OnSearchChanged(val searchNumber: String) : AllResultsScreenAction()

    /**
     * Internal is a nested sealed subtype, so a when over AllResultsScreenAction must also cover
     * both of its cases.
     */
    sealed class Internal : AllResultsScreenAction() {
        data class ResultsUpdated(
            val isLoadingMore: Boolean,
            val data: DataState<AllTicketsResult>,
        ) : Internal()
        data class SearchResultsUpdated(
            val data: DataState<List<TicketsResult>>
        ) : Internal()
    }
}
