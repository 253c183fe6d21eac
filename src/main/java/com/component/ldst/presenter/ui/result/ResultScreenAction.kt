/*
 * Inputs for the result screen's state holder. User requests fetch results for a game or pick a
 * number type or round, while Internal cases feed loaded data and loading flags back in.
 */
package com.component.ldst.presenter.ui.result

import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.response.RecordResponse
import com.component.ldst.presenter.ui.result.model.AllTicketsResult
import com.component.ldst.presenter.ui.result.model.NumberType

sealed class ResultScreenAction {

    data class GetResults(val gameId: Int) : ResultScreenAction()

    /**
     * Nesting keeps these updates apart from user actions, yet one when over ResultScreenAction
     * still covers them.
     */
    sealed class Internal : ResultScreenAction() {
        data class GameDetailUpdated(val gameDetail: RecordResponse?) : Internal()
        data class LoadingGameDetailUpdated(val isLoading: Boolean) : Internal()
        data class ResultsUpdated(val data: DataState<AllTicketsResult>) : Internal()
    }

    data class SelectNumberType(val numberType: NumberType) : ResultScreenAction()

    data class SelectRound(val round: String) : ResultScreenAction()
}
