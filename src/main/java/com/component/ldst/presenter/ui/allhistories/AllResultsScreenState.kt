/*
 * Immutable UI state for a results list: search text, loading and paging flags, the selected date
 * range and its choices, ticket results and games.
 */
package com.component.ldst.presenter.ui.allhistories

import com.component.ldst.data.model.GameType
import com.component.ldst.presenter.ui.result.model.TicketsResult

/**
 * Defaults describe a first load: isLoading is true and ticketsResults is null until results
 * arrive, with currentPage at 1 and lastPage at 0.
 */
data class AllResultsScreenState(
    val searchNumber: String = "",
    val isSearchingData: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 1,
    val lastPage: Int = 0,
    val selectedResultType: ResultType = ResultType.TODAY,
    val ticketsResults: List<TicketsResult>? = null,
    val resultTypes: List<ResultType> = listOf(
        ResultType.TODAY,
        ResultType.YESTERDAY,
        ResultType.LAST_WEEK,
        ResultType.LAST_MONTH,
    ),
    val games: List<GameType> = listOf()
)
