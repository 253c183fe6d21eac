/*
 * Pages through the winners of one round using the shared socket manager. It requests page 1 when
 * created, then requests further pages of PAGE_SIZE on demand. Replies arrive asynchronously on
 * the manager's winnerList flow, become internal actions and re-enter through handleAction. There,
 * currentPage at the moment of arrival decides whether the reply replaces the list or is appended
 * to it.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.common.data.di.Shared
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel

class ListWinnerViewModel @Inject constructor(
    @Shared private val gameWssManager: XDJPGameWssManager,
    savedStateHandle: SavedStateHandle,
): BaseViewModel<ListWinnerState, ListWinnerAction, ListWinnerEvent>(ListWinnerState()) {

    companion object {
        const val PAGE_SIZE = 12
    }

    /**
     * If the saved state has no roundId, the fetch still runs with an empty id.
     */
    private val roundId = savedStateHandle.get<String>("roundId") ?: ""

    init {
        loadListWinners(roundId)
        observeData()
    }

    override fun handleAction(action: ListWinnerAction) {
        when (action) {
            is ListWinnerAction.Internal.UpdatedWinner -> handleListWinnerUpdated(action)
            is ListWinnerAction.LoadMoreWinner -> handleLoadMoreWinner()
        }
    }

    private fun handleListWinnerUpdated(winner: ListWinnerAction.Internal.UpdatedWinner) {
        // The branch follows the page last requested, not the page the reply actually carries.
        if (state.currentPage == 1) {
            mutableState.update { it.copy(listWinners = winner.beHistories, isLoadingMore = false, isLoading = false) }
        } else {
            // Later pages are appended to the winners already shown
            mutableState.update { it.copy(
                listWinners = it.listWinners?.copy(
                    winners = it.listWinners.winners + winner.beHistories.winners,
                ),
                isLoadingMore = false, isLoading = false,
            ) }
        }
    }

    private fun handleLoadMoreWinner() {
        val winner = state.listWinners
        // Loads more only while winners remain beyond the pages fetched. For example, with a total
        // of 30 at page 2, 30 − 24 = 6 > 0 so page 3 is requested, and at page 3, 30 − 36 < 0
        // stops it.
        val shouldLoadMore = !state.isLoadingMore && ((winner?.totalWinner ?: 0) - state.currentPage * PAGE_SIZE) > 0

        if (!shouldLoadMore) return

        val nextPage = state.currentPage + 1
        mutableState.update { it.copy(currentPage = nextPage, isLoadingMore = true) }

        gameWssManager.fetchBeHistoryPlayers(page = nextPage, pageSize = PAGE_SIZE, roundId = roundId)
    }

    private fun loadListWinners(roundId: String) {
        gameWssManager.fetchBeHistoryPlayers(page = 1, pageSize = PAGE_SIZE, roundId = roundId)
        mutableState.update { it.copy(currentPage = 1, isLoadingMore = false, isLoading = true) }
    }

    /**
     * Collection is tied to viewModelScope, so it ends when the ViewModel is cleared.
     */
    private fun observeData() = viewModelScope.launch(Dispatchers.IO) {
        gameWssManager.winnerList.map {
            ListWinnerAction.Internal.UpdatedWinner(it)
        }.onEach(::sendAction).launchIn(this)
    }

}
