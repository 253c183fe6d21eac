/*
 * Backs a results screen by keeping a round list, a selected round, fetched ticket results and a
 * filtered copy of them in screen state. Two collectors started in init turn repository emissions
 * of the current game id and the last-round list into GetResults actions. Every action goes
 * through handleAction, and each handler changes state through mutableState.update. A fetch sends
 * its outcome back as a ResultsUpdated action. That outcome fills results and then recomputes
 * filteredResults by matching the search number against numbers formatted with the selected number
 * type.
 */
package com.component.ldst.presenter.ui.result

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.ldst.data.parser.HomeParser
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.result.model.TicketResult
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.utils.Utils
import com.component.ldst.utils.formatNumberType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ResultViewModel @Inject constructor(
    private val lDSTHomeRepository: LDSTHomeRepository,
    private val ldstGameRepository: LDSTGameRepository
) : BaseViewModel<ResultScreenState, ResultScreenAction, ResultScreenEvent>(
    initState = ResultScreenState()
) {

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // collectLatest turns each new game id into a GetResults action.
            ldstGameRepository.currentGameId.collectLatest {
                sendAction(ResultScreenAction.GetResults(it))
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            // A re-emitted round list equal to the stored one is skipped. A changed list resets
            // the selection to its first entry, or null when the list is empty, before refetching.
            // The next fetch therefore uses the new round.
            ldstGameRepository.lastRound.filterNotNull().collectLatest { lastRounds ->
                if (lastRounds != state.lastRounds) {
                    mutableState.update {
                        it.copy(
                            lastRounds = lastRounds,
                            selectedRound = lastRounds.firstOrNull()
                        )
                    }
                    // This reads the game id's current value, so it does not depend on when the
                    // other collector last ran.
                    sendAction(ResultScreenAction.GetResults(ldstGameRepository.currentGameId.value))
                }
            }
        }
    }

    private var fetchJob: Job? = null

    private fun fetchResults(results: ResultScreenAction.GetResults) {
        // Cancelling the earlier job means only the newest request can deliver results.
        // launchIn(this) ties the inner collection to this job, so cancelling the job also stops
        // that collection.
        fetchJob?.cancel()
        fetchJob = null
        fetchJob = viewModelScope.launch(Dispatchers.Default) {
            // The selected round is read from state at launch time, so any round change must be
            // applied before GetResults is sent.
            lDSTHomeRepository.getResults(results.gameId, 10, 1, state.selectedRound ?: "")
                .map { ResultScreenAction.Internal.ResultsUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * A ticket is kept when at least one of its numbers, after formatting, contains the search
     * text.
     */
    internal fun filterResults() {
        val searchValue = arrayListOf<TicketResult>()
        state.results.forEach { ticket ->
            val setTicket = ticket.numbers
                .map { it.formatNumberType(state.selectedNumberType) }
                .find {
                    it.contains(state.searchNumber ?: "")
                }?.let {
                    ticket.copy(numbers = ticket.numbers)
                }
            setTicket?.let {
                searchValue.add(it)
            }
        }


        mutableState.update {
            // Kept tickets stay in the same order they have in state.results.
            it.copy(filteredResults = Utils.run { searchValue.toTicketResultsList() })
        }
    }


    override fun handleAction(action: ResultScreenAction) {
        when (action) {
            is ResultScreenAction.GetResults -> {
                fetchResults(action)
            }

            is ResultScreenAction.SelectRound -> {
                handleSelectRound(action)
            }

            is ResultScreenAction.SelectNumberType -> {
                handleSelectNumberType(action)
            }

            is ResultScreenAction.Internal.GameDetailUpdated -> {
                handleGameDetailUpdated(action)
            }

            is ResultScreenAction.Internal.LoadingGameDetailUpdated -> {
                handleLoadingGameDetailUpdated(action)
            }

            is ResultScreenAction.Internal.ResultsUpdated -> {
                handleResultsUpdated(action)
            }
        }
    }

    private fun handleGameDetailUpdated(updated: ResultScreenAction.Internal.GameDetailUpdated) {
        // A null detail leaves the state unchanged.
        if (updated.gameDetail == null) return
        val result = HomeParser.run {
            updated.gameDetail.toResult()
        }
        val ticketResults = HomeParser.run {
            result.toTicketResults()
        }
        mutableState.update {
            it.copy(
                selectedRound = result.times,
                results = ticketResults
            )
        }
        // This runs after the update, so the filter reads the new results.
        filterResults()
    }

    private fun handleLoadingGameDetailUpdated(updated: ResultScreenAction.Internal.LoadingGameDetailUpdated) {
        mutableState.update {
            it.copy(
                isLoading = updated.isLoading
            )
        }
    }

    private fun handleResultsUpdated(updated: ResultScreenAction.Internal.ResultsUpdated) {
        // An error only shows a toast, and isLoading and results keep their previous values.
        when (updated.data) {
            is DataState.Error -> {
                sendEvent(ResultScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }

            is DataState.Success -> {
                viewModelScope.launch(Dispatchers.Default) {
                    val currentTickets =
                        updated.data.data.ticketsResults.firstOrNull()?.tickets ?: emptyList()
                    mutableState.update {
                        it.copy(isLoading = false, results = currentTickets)
                    }

                    // Filtering follows the update, so filteredResults matches the tickets just
                    // stored.
                    filterResults()
                }
            }
        }
    }

    private fun handleSelectNumberType(type: ResultScreenAction.SelectNumberType) {
        // Only the number type changes here. filteredResults keeps its previous formatting until
        // filterResults runs again.
        mutableState.update { state ->
            state.copy(selectedNumberType = type.numberType)
        }

    }

    private fun handleSelectRound(round: ResultScreenAction.SelectRound) {
        // Choosing the round that is already selected does nothing and triggers no refetch.
        if (state.selectedRound == round.round) return
        mutableState.update {
            it.copy(selectedRound = round.round)
        }
        // The refetch reads selectedRound from state, so the update above has to happen first.
        trySendAction(ResultScreenAction.GetResults(ldstGameRepository.currentGameId.value))
    }
}
