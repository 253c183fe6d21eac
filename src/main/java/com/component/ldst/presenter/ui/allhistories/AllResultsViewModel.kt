/*
 * Loads paginated ticket results for the selected game and shows them, filtered by a typed search
 * number or else by the selected result type. Screen actions arrive through handleAction and
 * update the shared state, and most of them then call getResults. getResults reads the state on an
 * IO coroutine, sets the loading flags and collects a repository flow. Each emission comes back as
 * an Internal.ResultsUpdated action, which handleResultsUpdated merges into the state. The
 * currentPage, lastPage and isLoadingMore fields link these steps: a page is advanced before a
 * load-more request and rolled back when it fails.
 */
package com.component.ldst.presenter.ui.allhistories

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.presenter.ui.root.model.decodeInitData
import com.component.ldst.utils.NetworkUtils
import com.component.ldst.utils.Utils.toTicketResultsList
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AllResultsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val lDSTHomeRepository: LDSTHomeRepository
) : BaseViewModel<AllResultsScreenState, AllResultsScreenAction, AllResultsScreenEvent>(
    initState = AllResultsScreenState()
) {

    /**
     * The running fetch; getResults cancels it before starting another, so results from an older
     * query cannot overwrite newer ones.
     */
    private var resultsJob: Job? = null

    private fun getResults(searchNumber: String? = null, isLoadingMore: Boolean = false) {
        resultsJob?.cancel()
        resultsJob = viewModelScope.launch(Dispatchers.IO) {
            // Without a selected game the coroutine ends before any loading flag is set.
            val currentGame = state.games.firstOrNull { it.isSelected } ?: return@launch
            val gameType = currentGame.id
            // With currentPage 2, loading more requests page 3; otherwise the current page is
            // requested again, which the selection and search handlers reset to 1 beforehand.
            val newPage = if (isLoadingMore) state.currentPage + 1 else state.currentPage
            
            if (isLoadingMore) {
                mutableState.update { it.copy(isLoadingMore = true, currentPage = newPage) }
            } else {
                // Resetting lastPage to 0 makes handleLoadMore refuse further pages until a
                // successful response supplies the real lastPage.
                mutableState.update { it.copy(isLoading = true, isLoadingMore = false, currentPage = newPage, lastPage = 0) }
            }

            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(AllResultsScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                // Undoes the page advance made above, so a failed load-more from page 3 leaves
                // currentPage at 2 and the same page can be retried.
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false, currentPage = if (isLoadingMore) newPage - 1 else newPage) }
                return@launch
            }

            // A blank search falls back to the selected result type
            lDSTHomeRepository.getResults(gameType, 10, newPage, if (state.searchNumber.isBlank()) state.selectedResultType.value.toString() else state.searchNumber)
                .map { AllResultsScreenAction.Internal.ResultsUpdated(isLoadingMore, it) }
                .onEach(this@AllResultsViewModel::sendAction)
                .launchIn(this)
        }
    }

    /**
     * Public actions change state or start fetches; Internal actions carry repository results back
     * into the state.
     */
    override fun handleAction(action: AllResultsScreenAction) {
        when (action) {
            is AllResultsScreenAction.InitGames -> handleInitGames(action)

            is AllResultsScreenAction.SelectGameType -> handleSelectGameType(action)

            is AllResultsScreenAction.SelectResultType -> handleSelectResultType(action)

            is AllResultsScreenAction.OnSearchChanged -> handleSearchChanged(action)

            AllResultsScreenAction.OnSearchResults -> handleSearchResults()

            AllResultsScreenAction.LoadMore -> handleLoadMore()

            is AllResultsScreenAction.Internal.ResultsUpdated -> handleResultsUpdated(action)

            is AllResultsScreenAction.Internal.SearchResultsUpdated -> handleSearchResultsUpdated(action)
        }
    }

    private fun handleInitGames(action: AllResultsScreenAction.InitGames) {
        // Games are loaded only once, so a repeated InitGames does not reset the selection or
        // fetch again.
        if (state.games.isNotEmpty()) return
        mutableState.update { it.copy(isLoading = true) }
        // If decodeInitData returns null, games stay empty, and getResults then returns early
        // because no game is selected.
        action.initData.decodeInitData()?.let { initialData ->
            mutableState.update { it.copy(games = initialData.games) }
        }
        getResults()
    }

    private fun handleSelectGameType(action: AllResultsScreenAction.SelectGameType) {
        // Marks only games whose id matches as selected and clears the search, so the next query
        // uses the result type for the new game.
        mutableState.update {
            it.copy(
                searchNumber = "",
                currentPage = 1,
                games = state.games.map { game ->
                    if (game.id == action.gameType.id) game.copy(isSelected = true) else game.copy(
                        isSelected = false
                    )
                }
            )
        }
        getResults()
    }

    /**
     * Clearing the search number makes getResults query by the new result type.
     */
    private fun handleSelectResultType(action: AllResultsScreenAction.SelectResultType) {
        mutableState.update {
            it.copy(
                searchNumber = "",
                currentPage = 1,
                selectedResultType = action.resultType)
        }
        getResults()
    }

    /**
     * Only stores the text; no request is made until OnSearchResults.
     */
    private fun handleSearchChanged(action: AllResultsScreenAction.OnSearchChanged) {
        mutableState.update {
            it.copy(
                searchNumber = action.searchNumber
            )
        }
    }

    private fun handleSearchResults() {
        mutableState.update { it.copy(currentPage = 1) }
        // Both branches fetch the query from state.searchNumber inside getResults, which falls
        // back to the result type when the text is blank.
        if (state.searchNumber.isEmpty()) getResults() else getResults(searchNumber = state.searchNumber)
    }

    private fun handleLoadMore() {
        // With currentPage 3 and lastPage 3, nothing is requested; the isLoadingMore check stops a
        // second page request while one is in flight.
        if (!state.isLoadingMore &&  state.currentPage < state.lastPage) {
            mutableState.update { it.copy(isLoadingMore = true) }
            getResults(isLoadingMore = true)
        }
    }

    private fun handleResultsUpdated(action: AllResultsScreenAction.Internal.ResultsUpdated) {
        when (val result = action.data) {
            is DataState.Success -> {
                val data = result.data
                // The server's currentPage and lastPage replace local values. When appending, old
                // and new items are joined and then deduplicated by codes, keeping the first copy,
                // before their tickets are converted.
                mutableState.update {
                    it.copy(
                        isSearchingData = false,
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = data.currentPage,
                        lastPage = data.lastPage,
                        ticketsResults = (if (action.isLoadingMore) (state.ticketsResults.orEmpty()) + data.ticketsResults else data.ticketsResults)
                            .distinctBy { it.codes }
                            .map { ticketsResult -> ticketsResult.copy(tickets = ticketsResult.tickets.toTicketResultsList()) }
                    )
                }
            }
            is DataState.Error -> {
                // A failed load-more moves the page back by one, for example from 4 to 3, to match
                // the advance made in getResults.
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false, currentPage = if (action.isLoadingMore) it.currentPage - 1 else it.currentPage) }
                sendEvent(AllResultsScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    private fun handleSearchResultsUpdated(action: AllResultsScreenAction.Internal.SearchResultsUpdated) {

        when (val result = action.data) {

            is DataState.Success -> {
                val data = result.data

                // The handler stops without changing state if the list is empty or its first
                // item's tickets, or their conversion, are null.
                val tickets = data.firstOrNull()?.tickets ?: return
                val convertedTickets = tickets.toTicketResultsList() ?: return
                // Every returned item receives the converted tickets of the first item, and
                // isSearchingData marks the list as search output.
                mutableState.update {
                    it.copy(
                        isSearchingData = true,
                        isLoading = false,
                        isLoadingMore = false,
                        ticketsResults = data.map { ticketsResultItem ->
                            ticketsResultItem.copy(tickets = convertedTickets)
                        })
                }
            }

            is DataState.Error -> {
                // On error only a toast is sent; this handler changes no state.
                sendEvent(AllResultsScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }
}
