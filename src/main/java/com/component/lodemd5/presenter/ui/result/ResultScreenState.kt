/*
 * Immutable snapshot of the result screen's state; every property is a val, so an update means
 * building a new instance, for example with copy.
 */
package com.component.lodemd5.presenter.ui.result

import com.component.lodemd5.data.model.Round
import com.component.lodemd5.presenter.ui.result.model.NumberType
import com.component.lodemd5.presenter.ui.result.model.TicketResult

/**
 * Every property has a default, so ResultScreenState() is not loading, has no codes, search number
 * or round, selects NumberType.Full and holds empty lists.
 */
data class ResultScreenState(
    val isLoading: Boolean = false,
    val codes: String? = null,
    val searchNumber: String? = null,
    val selectedNumberType: NumberType = NumberType.Full,
    val selectedRound: Round? = null,
    val results: List<TicketResult> = emptyList(),
    val filteredResults: List<TicketResult> = emptyList(),
    val lastRounds: List<Round> = emptyList()
)
