/*
 * Loads the winners of one round page by page through the shared socket manager and holds them in
 * screen state. The fetch calls return nothing, and results arrive on the manager's winner stream,
 * which is mapped to internal actions and fed back through handleAction. The currentPage in state
 * is set before each fetch and decides whether an arriving result replaces or extends the list.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.common.data.di.Shared
import com.component.taixiujp.data.manager.TXJPGameWssManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ListWinnerViewModel @Inject constructor(
    @Shared private val gameWssManager: TXJPGameWssManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ListWinnerState, ListWinnerAction, ListWinnerEvent>(ListWinnerState()) {
    companion object {
        /**
         * Used both as the request page size and in the remaining-count check before loading more.
         */
        const val PAGE_SIZE = 12
    }

    private val roundId = savedStateHandle.get<String>("roundId") ?: ""

    init {
        loadListWinners(roundId = roundId)
        observeData()
    }

    override fun handleAction(action: ListWinnerAction) {
        when (action) {
            is ListWinnerAction.LoadMoreWinner -> {
                handleLoadMoreWinner()
            }
            is ListWinnerAction.Internal.UpdatedWinner -> {
                handleListWinnerUpdated(action)
            }
        }
    }

    private fun observeData() {
        // Collection runs off the main thread for the ViewModel's lifetime, and each emitted list
        // becomes an UpdatedWinner action.
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.winnerList.map {
                ListWinnerAction.Internal.UpdatedWinner(it)
            }.onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun loadListWinners(roundId: String) {
        gameWssManager.fetchBeHistoryPlayers(
            page = 1,
            pageSize = PAGE_SIZE,
            roundId = roundId,
        )
        // Setting page 1 here makes the first result replace the list rather than append to it.
        mutableState.update { state ->
            state.copy(currentPage = 1, isLoadingMore = false, isLoading = true)
        }
    }

    private fun handleLoadMoreWinner() {
        val winners = state.listWinners
        // Stops while a page is in flight or none remain. With 30 winners and 2 pages loaded, 30 -
        // 24 = 6 lets page 3 load, and then 30 - 36 stops. A missing list counts as 0.
        if (state.isLoadingMore || ((winners?.totalWinner ?: 0) - state.currentPage * PAGE_SIZE) <= 0) {
            return
        }
        val nextPage = state.currentPage + 1
        mutableState.update { state ->
            state.copy(currentPage = nextPage, isLoadingMore = true)
        }

        gameWssManager.fetchBeHistoryPlayers(
            page = nextPage,
            pageSize = PAGE_SIZE,
            roundId = roundId,
        )
    }

    private fun handleListWinnerUpdated(action: ListWinnerAction.Internal.UpdatedWinner) {
        if (state.currentPage == 1) {
            mutableState.update {
                it.copy(isLoadingMore = false, isLoading = false, listWinners = action.beHistories)
            }
        } else {
            // Later pages are appended to the winners already shown
            mutableState.update {
                // If no first page has arrived, listWinners stays null and the appended page is
                // dropped.
                val listWinners = it.listWinners
                it.copy(
                    isLoadingMore = false,
                    isLoading = false,
                    listWinners = listWinners?.copy(winners = listWinners.winners + action.beHistories.winners)
                )
            }
        }
    }
}
