/*
 * Actions the result screen handles: Internal ones report game detail, results and loading
 * changes, while top-level ones carry user choices of search text, number type and round.
 */
package com.component.lodemd5.presenter.ui.result

import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.presenter.ui.result.model.NumberType
import com.component.lodemd5.presenter.ui.result.model.TicketsResult

import core.api.a.mini.network.DataState

sealed class ResultScreenAction {
    /**
     * Nesting under a sealed Internal class lets a when match all data-driven updates apart from
     * user actions.
     */
    sealed class Internal : ResultScreenAction() {
        data class GameDetailUpdated(val gameDetail: GameDetail?) : Internal()

        data class ResultsUpdated(val data: DataState<TicketsResult>) : Internal()

        data class LoadingGameDetailUpdated(val isLoading: Boolean) : Internal()
    }

    /**
     * number is nullable, so a search update can be sent with no value.
     */
    data class SearchUpdate(val number: String?) : ResultScreenAction()

    data class SelectNumberType(val numberType: NumberType) : ResultScreenAction()

    data class SelectRound(val round: Round) : ResultScreenAction()
}
