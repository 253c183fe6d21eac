/*
 * Holds the immutable UI state for the result screen: loading flag, search input, selected number
 * type and round, ticket result lists, and the list of recent round labels.
 */
package com.component.ldst.presenter.ui.result

import com.component.ldst.presenter.ui.result.model.NumberType
import com.component.ldst.presenter.ui.result.model.TicketResult

data class ResultScreenState(
    val isLoading: Boolean = false,
    val searchNumber: String? = null,
    val selectedNumberType: NumberType = NumberType.Full,
    val selectedRound: String? = null,
    val results: List<TicketResult> = emptyList(),
    val filteredResults: List<TicketResult> = emptyList(),
    val lastRounds: List<String> = emptyList(),
)
