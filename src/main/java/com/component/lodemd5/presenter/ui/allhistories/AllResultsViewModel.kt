/*
 * Turns screen actions into state changes and loads for the results list. User actions edit the
 * state and then start getResults or searchResults. Both run on the IO dispatcher, collect a
 * repository flow of DataState, and feed each value back through sendAction as an Internal action.
 * That action's handler writes the list, the paging numbers and the loading flags. The two loads
 * share one job, so starting either cancels the one in flight. The paging fields and
 * isSearchingData decide whether LoadMore may run.
 */
package com.component.lodemd5.presenter.ui.allhistories

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.presenter.ui.root.model.decodeInitData
import com.component.lodemd5.utils.NetworkUtils
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All results of the selected game: a page of 10 drawn rounds of the chosen date range, more pages as the list
 * scrolls, or the rounds whose code matches the number searched.
 */
@HiltViewModel
class AllResultsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @param:LDMD5Host private val ldmd5HomeRepository: LDMD5HomeRepository,
) : BaseViewModel<AllResultsScreenState, AllResultsScreenAction, AllResultsScreenEvent>(
    initState = AllResultsScreenState()
) {

    /**
     * Cancelling it also stops the repository flow, because launchIn(this) makes the collector a
     * child of this job.
     */
    private var resultsJob: Job? = null

    override fun handleAction(action: AllResultsScreenAction) {
        when (action) {
            is AllResultsScreenAction.InitGames -> handleInitGames(action)
            is AllResultsScreenAction.SelectGameType -> handleSelectGameType(action)
            is AllResultsScreenAction.SelectResultType -> handleSelectResultType(action)
            is AllResultsScreenAction.OnSearchChanged -> mutableState.update { it.copy(searchNumber = action.searchNumber) }
            AllResultsScreenAction.OnSearchResults -> handleSearchResults()
            AllResultsScreenAction.LoadMore -> handleLoadMore()
            is AllResultsScreenAction.Internal.ResultsUpdated -> handleResultsUpdated(action)
            is AllResultsScreenAction.Internal.SearchResultsUpdated -> handleSearchResultsUpdated(action)
        }
    }

    private fun getResults(isLoadingMore: Boolean = false) {
        resultsJob?.cancel()
        resultsJob = viewModelScope.launch(Dispatchers.IO) {
            // With no selected game nothing is asked for.
            val gameId = state.games.firstOrNull { it.isSelected }?.id ?: return@launch
            // Loading more asks for the page after the stored one: a stored page of 2 asks for
            // page 3. A fresh load reuses the stored page, which the select and search handlers
            // set to 1 first.
            val page = if (isLoadingMore) state.currentPage + 1 else state.currentPage
            if (isLoadingMore) {
                mutableState.update { it.copy(isLoadingMore = true) }
            } else {
                // A lastPage of 0 keeps LoadMore off until a response sets the real last page.
                mutableState.update { it.copy(isLoading = true, isLoadingMore = false, currentPage = page, lastPage = 0) }
            }
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false) }
                sendEvent(AllResultsScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }
            // Each page holds 10 rounds; the result type goes in as its value.
            ldmd5HomeRepository.getResults(gameId, 10, page, state.selectedResultType.value)
                .map { AllResultsScreenAction.Internal.ResultsUpdated(isLoadingMore, it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun searchResults(code: String) {
        resultsJob?.cancel()
        resultsJob = viewModelScope.launch(Dispatchers.IO) {
            val gameId = state.games.firstOrNull { it.isSelected }?.id ?: return@launch
            // There is no paging here: a search returns all its matching rounds in one response.
            mutableState.update { it.copy(isLoading = true, isLoadingMore = false) }
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { it.copy(isLoading = false) }
                sendEvent(AllResultsScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }
            ldmd5HomeRepository.searchResults(gameId, code)
                .map { AllResultsScreenAction.Internal.SearchResultsUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleInitGames(action: AllResultsScreenAction.InitGames) {
        // Only the first InitGames loads, so coming back to the screen does not reload it.
        if (state.games.isNotEmpty()) return
        // If the init data does not decode, games stay empty. getResults then finds no selected
        // game and asks for nothing, and a later InitGames tries again.
        action.initData.decodeInitData()?.let { data -> mutableState.update { it.copy(games = data.games) } }
        getResults()
    }

    private fun handleSelectGameType(action: AllResultsScreenAction.SelectGameType) {
        // Picking a game clears the search and goes back to page 1. Every game whose id matches is
        // marked selected, and all others are cleared.
        mutableState.update {
            it.copy(
                searchNumber = "",
                currentPage = 1,
                games = it.games.map { game -> game.copy(isSelected = game.id == action.gameType.id) },
            )
        }
        getResults()
    }

    private fun handleSelectResultType(action: AllResultsScreenAction.SelectResultType) {
        mutableState.update { it.copy(searchNumber = "", currentPage = 1, selectedResultType = action.resultType) }
        getResults()
    }

    private fun handleSearchResults() {
        mutableState.update { it.copy(currentPage = 1) }
        // A blank search, spaces included, reloads the normal list instead of searching.
        if (state.searchNumber.isBlank()) getResults() else searchResults(state.searchNumber)
    }

    private fun handleLoadMore() {
        // Not while a page is on its way, nor past the last page, nor over search results.
        if (!state.isLoadingMore && !state.isSearchingData && state.currentPage < state.lastPage) {
            getResults(isLoadingMore = true)
        }
    }

    private fun handleResultsUpdated(action: AllResultsScreenAction.Internal.ResultsUpdated) {
        when (val result = action.data) {
            is DataState.Success -> {
                val data = result.data
                // Page numbers come from the response. When appending, distinctBy keeps the first
                // of any rounds with equal codes, so page 1 with A, B and page 2 with B, C give A,
                // B, C. Clearing isSearchingData lets LoadMore run again.
                mutableState.update {
                    it.copy(
                        isSearchingData = false,
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = data.currentPage,
                        lastPage = data.lastPage,
                        ticketsResults = (if (action.isLoadingMore) it.ticketsResults.orEmpty() + data.ticketsResults else data.ticketsResults)
                            .distinctBy { results -> results.codes },
                    )
                }
            }
            is DataState.Error -> {
                // The stored page is left as it was, so a later LoadMore asks for the same next
                // page again.
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false) }
                sendEvent(AllResultsScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    private fun handleSearchResultsUpdated(action: AllResultsScreenAction.Internal.SearchResultsUpdated) {
        when (val result = action.data) {
            is DataState.Success -> mutableState.update {
                // Search results replace the list. isSearchingData stays true, which blocks
                // LoadMore, until a normal load succeeds.
                it.copy(isSearchingData = true, isLoading = false, isLoadingMore = false, ticketsResults = result.data)
            }
            is DataState.Error -> {
                // The previous list is kept on failure.
                mutableState.update { it.copy(isLoading = false) }
                sendEvent(AllResultsScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }
}
