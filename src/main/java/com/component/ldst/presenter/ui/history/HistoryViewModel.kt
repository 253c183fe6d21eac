/*
 * Loads a paged list of bet tickets for the current game, filtered by the selected ticket status,
 * and keeps paging and loading flags in the shared screen state. A change of game id, a round end
 * and `InitData` start a full reload. `LoadMore` fetches the next page, and `SelectStatus` reloads
 * from page 1 under the new filter. Each fetch runs in `fetchJob` and sends its results back
 * through `sendAction` as `Internal.TicketsUpdated`, which `handleTicketsUpdated` merges into the
 * state. Every network failure rolls back the page counter and raises an error toast event.
 */
package com.component.ldst.presenter.ui.history

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.history.HistoryScreenAction.InitData
import com.component.ldst.presenter.ui.history.HistoryScreenAction.Internal
import com.component.ldst.presenter.ui.history.HistoryScreenAction.LoadMore
import com.component.ldst.presenter.ui.history.HistoryScreenAction.SelectStatus
import com.component.ldst.presenter.ui.history.model.TicketStatus
import com.component.ldst.presenter.ui.history.model.getStatus
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.presenter.ui.root.model.decodeInitData
import com.component.ldst.utils.NetworkUtils
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    private val lDSTHomeRepository: LDSTHomeRepository,
    private val ldstGameRepository: LDSTGameRepository
) : BaseViewModel<HistoryScreenState, HistoryScreenAction, HistoryScreenEvent>(initState = HistoryScreenState()) {

    /**
     * Holds the one running fetch. Starting a new fetch cancels it, and because the repository
     * flow is collected with `launchIn` inside this job, the cancel also stops results from the
     * older request.
     */
    private var fetchJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Each new game id starts a full reload. `collectLatest` drops a reload that is still
            // being started when a newer id arrives.
            ldstGameRepository.currentGameId.collectLatest {
                getHistories(false)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // If another round-end value arrives during the delay, `collectLatest` cancels it, so
            // the 3-second wait starts over.
            ldstGameRepository.isRoundEnded.collectLatest {
                // Wait a moment after a round ends before reloading the history
                delay(3000)
                getHistories(false)
            }
        }
    }

    private fun getHistories(isLoadingMore: Boolean = false) {
        fetchJob?.cancel()
        fetchJob = null
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            // If the cache has no value, the fetch stops here without changing any state or flags.
            val garveLia = cacheManager.garveLia.first()?.garveLia ?: return@launch
            // Load-more asks for the next page. A full reload starts again at page 1.
            val currentPage = if (isLoadingMore) {
                // For example, if page 2 is shown, load-more requests page 3.
                state.currentPage + 1
            } else {
                1
            }
            mutableState.update {
                if (isLoadingMore) {
                    it.copy(
                        isLoadingMore = true,
                        currentPage = currentPage
                    )
                } else {
                    // A full reload clears the old list. Setting `lastPage` to 0 also blocks
                    // load-more until a response arrives, since page 1 >= 0.
                    it.copy(
                        isLoading = true,
                        isLoadingMore = false,
                        currentPage = currentPage,
                        lastPage = 0,
                        tickets = listOf()
                    )
                }
            }

            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = if (isLoadingMore) currentPage - 1 else currentPage
                    )
                }
                sendEvent(event = HistoryScreenEvent.ShowErrorToast(error = ErrorToast.NoInternet))
                return@launch
            }

            // The game id and status are read when the fetch runs, so any caller that changes the
            // filter must update the state before calling this.
            val currentGameId = ldstGameRepository.currentGameId.value
            val status = state.currentTicketStatus.getStatus()
            // Each emission becomes a `TicketsUpdated` action carrying the load-more flag, so the
            // handler knows whether to append the page or replace the list.
            lDSTHomeRepository.getHistories(
                garveLia = garveLia,
                page = currentPage,
                pageSize = 30,
                gameId = currentGameId,
                status = status
            ).map {
                Internal.TicketsUpdated(isLoadingMore, it)
            }.onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * Always starts a history fetch. The bet type ids are filled in only when they are still empty
     * and the init data decodes to a non-null value.
     */
    private fun handleInitData(action: InitData) {
        getHistories()
        viewModelScope.launch(Dispatchers.IO) {
            val betTypeIds = state.specialBetTypeIds
            if (betTypeIds.isNotEmpty()) return@launch

            val rootData = action.initData.decodeInitData() ?: return@launch
            mutableState.update {
                // Flattens the lotteries of all subcategories into one list of ids, keeping their
                // order and any duplicates. For example, [1,2] and [3] become [1,2,3].
                val lotteries = arrayListOf<LotteryDetail>()
                rootData.subCategories.forEach { subCategory ->
                    lotteries.addAll(subCategory.lotteries)
                }
                val specialBetTypeIds = arrayListOf<Int>()
                lotteries.forEach { lottery ->
                    specialBetTypeIds.add(lottery.id)
                }
                it.copy(
                    specialBetTypeIds = specialBetTypeIds
                )
            }
        }
    }

    private fun handleLoadMore() {
        val lastPage = state.lastPage
        val currentPage = state.currentPage
        // Ignores the request while a page is loading or when the last page is shown. For example,
        // at page 3 of 3 nothing is fetched.
        if (state.isLoadingMore || currentPage >= lastPage) return
        getHistories(true)
    }

    /**
     * Stores the new status first because `getHistories` reads the filter from the state.
     */
    private fun handleSelectStatus(action: SelectStatus) {
        mutableState.update {
            it.copy(
                currentPage = 1,
                currentTicketStatus = action.status
            )
        }
        getHistories(false)
    }

    private fun handleTicketsStatusUpdated(action: Internal.UpdateTicketsStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val ticketDatas = action.data) {
                is DataState.Success -> {
                    // Only tickets that are still `Running` are replaced, by the response ticket
                    // with the same `betId`. Tickets that are not running, or that have no match,
                    // stay as they are.
                    mutableState.update { screenState ->
                        val tickets = state.tickets.map { ticket ->
                            if (ticket.status != TicketStatus.Running) return@map ticket
                            ticketDatas.data.tickets.find {
                                it.betId == ticket.betId
                            } ?: ticket
                        }
                        screenState.copy(
                            tickets = tickets
                        )
                    }
                }

                is DataState.Error -> {
                    // On error the list is left unchanged and only a toast is sent.
                    sendEvent(event = HistoryScreenEvent.ShowErrorToast(error = ErrorToast.NetworkError))
                }
            }
        }
    }

    private fun handleTicketsUpdated(action: Internal.TicketsUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val ticketDatas = action.data) {
                is DataState.Success -> {
                    if (!action.isLoadingMore) ticketDatas.data.tickets.isEmpty()
                    mutableState.update {
                        // Load-more appends the new page to the shown tickets. A full reload
                        // replaces the list. Page numbers come from the server response.
                        val tickets = if (action.isLoadingMore) {
                            it.tickets + ticketDatas.data.tickets
                        } else {
                            ticketDatas.data.tickets
                        }
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            tickets = tickets,
                            lastPage = ticketDatas.data.lastPage,
                            currentPage = ticketDatas.data.currentPage
                        )
                    }
                }

                is DataState.Error -> {
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            currentPage = if (action.isLoadingMore) it.currentPage - 1 else it.currentPage
                        )
                    }
                    sendEvent(event = HistoryScreenEvent.ShowErrorToast(error = ErrorToast.NetworkError))
                }
            }
        }
    }

    /**
     * Routes both UI actions and the internal result actions to their handlers.
     */
    override fun handleAction(action: HistoryScreenAction) {
        when (action) {
            is Internal.TicketsUpdated -> handleTicketsUpdated(action)
            is Internal.UpdateTicketsStatus -> handleTicketsStatusUpdated(action)
            is SelectStatus -> handleSelectStatus(action)
            LoadMore -> handleLoadMore()
            is InitData -> handleInitData(action)
        }
    }
}
