/*
 * Holds the all-results screen state as one immutable value: search text, loading flags, paging
 * position, chosen period filter, fetched results and games.
 */
package com.component.lodemd5.presenter.ui.allhistories

import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.presenter.ui.result.model.TicketsResult

/**
 * Starts loading on page 1 with TODAY selected; ticketsResults stays null, not empty, until
 * results are set.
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
    val games : List<GameType> = emptyList()
)
