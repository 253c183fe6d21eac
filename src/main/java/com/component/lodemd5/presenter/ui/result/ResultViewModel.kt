/*
 * Keeps the result screen's state in step with the game-detail stream and with the user's choice
 * of round, number type and search text. Two collectors running on the IO dispatcher turn the
 * manager's gameDetail and isLoadingGameDetail flows into internal actions. Those actions go back
 * through sendAction into handleAction, so stream updates and user input follow the same path.
 * Each branch that changes the result list or a filter input updates mutableState first and then
 * calls filterResults, which reads state to rebuild filteredResults.
 */
package com.component.lodemd5.presenter.ui.result

import com.component.lodemd5.data.manager.wss.gameDetail
import com.component.lodemd5.data.manager.wss.isLoadingGameDetail
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.parser.HomeParser
import com.component.lodemd5.presenter.ui.result.model.TicketResult
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.utils.formatNumberType
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ResultViewModel @Inject constructor(
    private val wssManager: LDMD5WssManager,
) : BaseViewModel<ResultScreenState, ResultScreenAction, ResultScreenEvent>(ResultScreenState()) {
    init {
        observeData()
    }

    /**
     * Each collector is started with launchIn(this) inside its own launch, so it runs as a child
     * of that coroutine and stops when viewModelScope is cancelled.
     */
    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            wssManager.gameDetail.map(ResultScreenAction.Internal::GameDetailUpdated)
                .onEach(::sendAction)
                .launchIn(this)
        }

        viewModelScope.launch(Dispatchers.IO) {
            wssManager.isLoadingGameDetail.map(ResultScreenAction.Internal::LoadingGameDetailUpdated)
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    override fun handleAction(action: ResultScreenAction) {
        when (action) {
            is ResultScreenAction.SearchUpdate -> {
                // The search text is stored before filtering starts, because filterResults reads
                // it back from state rather than taking it as a parameter.
                mutableState.update { it.copy(searchNumber = action.number) }
                viewModelScope.launch(Dispatchers.IO) {
                    filterResults()
                }
            }

            is ResultScreenAction.SelectRound -> {
                // Choosing the round that is already selected returns early, so its results are
                // not parsed and filtered again.
                if (state.selectedRound == action.round) return
                // A round whose result is null gives an empty results list through orEmpty.
                val results = action.round.result
                mutableState.update {
                    it.copy(
                        selectedRound = action.round,
                        results = results
                            ?.let { HomeParser.run { it.toTicketResults() } }
                            .orEmpty(),
                    )
                }
                filterResults()
            }

            is ResultScreenAction.SelectNumberType -> {
                mutableState.update { it.copy(selectedNumberType = action.numberType) }
                filterResults()
            }

            is ResultScreenAction.Internal.GameDetailUpdated -> {
                // A null game detail leaves the state as it is.
                val gameDetail = action.gameDetail ?: return

                // The first entry of lastRounds becomes the selected round; an empty lastRounds
                // gives a null round and an empty results list.
                val round = gameDetail.lastRounds.firstOrNull()

                val results = round?.result
                    ?.let { HomeParser.run { it.toTicketResults() } }
                    .orEmpty()

                mutableState.update {
                    it.copy(
                        selectedRound = round,
                        results = results,
                        lastRounds = gameDetail.lastRounds,
                    )
                }
                filterResults()
            }

            is ResultScreenAction.Internal.LoadingGameDetailUpdated -> {
                mutableState.update { it.copy(isLoading = action.isLoading) }
            }

            is ResultScreenAction.Internal.ResultsUpdated -> {
                when (action.data) {
                    is DataState.Success -> {
                        // On success, the response's tickets and codes replace the current ones,
                        // loading is cleared, and the list is filtered again.
                        viewModelScope.launch(Dispatchers.IO) {
                            val results = action.data.data.tickets
                            mutableState.update {
                                it.copy(
                                    isLoading = false,
                                    codes = action.data.data.codes,
                                    results = results
                                )
                            }
                            filterResults()
                        }
                    }

                    is DataState.Error -> {
                        // On error, only a toast event is sent; isLoading, results and codes keep
                        // their current values.
                        sendEvent(ResultScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
                    }
                }
            }
        }
    }

    /**
     * Reads the current state, so it must run after the update that changed results, the search
     * text or the number type.
     */
    fun filterResults() {
        val searchNumber = state.searchNumber

        // A search shorter than two characters, such as "7", shows every result unfiltered.
        if (searchNumber.isNullOrEmpty() || searchNumber.length < 2) {
            mutableState.update { it.copy(filteredResults = state.results) }
            return
        }

        // Keeps tickets having a formatted number that contains the search text
        val filteredResults = state.results.mapNotNull { ticketResult: TicketResult ->
            val matched = ticketResult.numbers.map { number ->
                number.formatNumberType(state.selectedNumberType)
            }.any { number ->
                number.contains(searchNumber.toString())
            }
            // A ticket is kept if any of its numbers, once formatted for the selected number type,
            // contains the search text anywhere. For example, "25" matches "125". Tickets with no
            // match become null and are dropped by mapNotNull.
            if (matched) ticketResult.copy(numbers = ticketResult.numbers) else null
        }
        mutableState.update { it.copy(filteredResults = filteredResults) }
    }
}
