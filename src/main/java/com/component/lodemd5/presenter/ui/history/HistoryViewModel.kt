/*
 * Drives a paged ticket-history screen. It turns three streams from wssManager (ticket results,
 * game detail and the loading flag) into internal actions, and handleAction routes every action to
 * a handler that updates the screen state. Full loads and load-more pages come from the repository
 * in pages of 30 for the current game type and the selected ticket status. A change of either
 * value resets to page 1, cancels the running fetch and reloads. A new game detail for the same
 * game type re-queries only the running tickets, and a fresh load holding running tickets from
 * past rounds triggers one extra reload.
 */
package com.component.lodemd5.presenter.ui.history

import com.component.lodemd5.data.manager.wss.gameDetail
import com.component.lodemd5.data.manager.wss.isLoadingGameDetail
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.data.parser.HomeParser
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.presenter.ui.history.model.getStatus
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.presenter.ui.root.model.decodeInitData
import com.component.lodemd5.utils.NetworkUtils
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The application context is used only for the connectivity check, and cacheManager supplies the
 * garveLia value; both repository calls give up silently when that value is null.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    @LDMD5Host private val ldmd5HomeRepository: LDMD5HomeRepository,
    private val wssManager: LDMD5WssManager
) : BaseViewModel<HistoryScreenState, HistoryScreenAction, HistoryScreenEvent>(
    initState = HistoryScreenState()
) {
    // Job of the running history fetch, cancelled when the game type or ticket status changes
    private var fetchJob: Job? = null

    // Set after a fresh load was reloaded for past-round running tickets, so it reloads only once
    private var hasReloadedOutDate = false

    /**
     * Collection starts at construction, so game detail emissions can arrive before InitData does.
     */
    init {
        observeData()
    }

    private fun handleGameDetailUpdated(action: HistoryScreenAction.Internal.GameDetailUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null game detail is ignored, so the game type and the list stay as they were.
            val gameDetail = action.gameDetail ?: return@launch

            // The first game detail only records the game type and does not load anything; the
            // initial load comes from InitData.
            if (state.currentGameTypeId == null) {
                mutableState.update { currentState ->
                    currentState.copy(currentGameTypeId = gameDetail.gameType.id)
                }
            } else {
                // Switching to another game type works like a status change. The page is set to 1
                // before the fetch restarts, because getHistories reads currentPage from state.
                if (gameDetail.gameType.id != state.currentGameTypeId) {
                    mutableState.update { currentState ->
                        currentState.copy(currentPage = 1, currentGameTypeId = gameDetail.gameType.id)
                    }
                    fetchJob?.cancel()
                    fetchJob = null
                    getHistories(false)
                } else {
                    // For the same game type, only the running tickets need fresh statuses. For
                    // example, 30 shown tickets with 3 running lead to a request of size 3.
                    val itemLength = state.tickets.count { it.status == TicketStatus.Running }

                    if (itemLength > 0) {
                        updateTicketsStatus(itemLength)
                    }
                }
            }
        }
    }

    private fun handleInitData(action: HistoryScreenAction.InitData) {
        // The list load starts before the init data is parsed and does not depend on it.
        getHistories()

        viewModelScope.launch(Dispatchers.IO) {
            // specialBetTypeIds is filled only once. A null parse leaves it empty, so a later
            // InitData tries again.
            if (state.specialBetTypeIds.isEmpty()) {
                val parsedData = action.initData.decodeInitData()

                if (parsedData != null) {
                    mutableState.update { currentState ->
                        val specialBetTypeIds = parsedData.subCategories
                            .flatMap { it.lotteries }
                            .map { it.id }

                        currentState.copy(specialBetTypeIds = specialBetTypeIds)
                    }
                }
            }
        }
    }

    private fun handleLoadingGameDetailUpdated(action: HistoryScreenAction.Internal.LoadingGameDetailUpdated) {
        mutableState.update { currentState ->
            currentState.copy(isLoadingGameDetail = action.isLoading)
        }
    }

    private fun handleTicketResultUpdated(action: HistoryScreenAction.Internal.TicketResultUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            // HomeParser converts the socket ticket into the same display type that the list
            // holds.
            val item = HomeParser.run { action.ticketResult.ticket.toTicketDisplayItem() }

            // This replaces only the ticket with the same betId. A result for a ticket that is not
            // in the list is dropped, not appended.
            mutableState.update { currentState ->
                val tickets = currentState.tickets.map { ticket ->
                    if (ticket.betId == item.betId) {
                        item
                    } else {
                        ticket
                    }
                }

                currentState.copy(tickets = tickets)
            }
        }
    }

    private fun handleTicketsStatusUpdated(action: HistoryScreenAction.Internal.UpdateTicketsStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val ticketState = action.data) {
                is DataState.Success -> {
                    mutableState.update { currentState ->
                        val updatedTickets = ticketState.data.tickets

                        // Only running tickets are swapped for a match from the response. Running
                        // tickets missing from the response keep their old data, and tickets that
                        // are already finished are never touched.
                        val newTickets = state.tickets.map { ticket ->
                            if (ticket.status == TicketStatus.Running) {
                                updatedTickets.find { it.betId == ticket.betId } ?: ticket
                            } else {
                                ticket
                            }
                        }

                        currentState.copy(tickets = newTickets)
                    }
                }

                is DataState.Error -> {
                    // On failure the list keeps its old statuses, and only a toast is shown.
                    sendEvent(HistoryScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
                }
            }
        }
    }

    private fun handleTicketsUpdated(action: HistoryScreenAction.Internal.TicketsUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val ticketState = action.data) {
                is DataState.Success -> {
                    // Reload once when running tickets belong to a round that has already passed
                    if (!action.isLoadingMore && ticketState.data.tickets.isNotEmpty()) {
                        // A null game detail drops this response without touching the state.
                        val gameDetail = wssManager.gameDetail.first() ?: return@launch
                        val isUpdate = isTicketOutDate(gameDetail, ticketState.data.tickets)

                        // The flag limits this to one reload in a row. If the second response is
                        // still out of date, the flag is already set, so that list is shown and
                        // the flag is cleared for the next fresh load.
                        if (isUpdate && !hasReloadedOutDate) {
                            hasReloadedOutDate = true
                            getHistories()
                            return@launch
                        }
                        hasReloadedOutDate = false
                    }

                    // Load-more pages are appended to the current list, while a fresh load
                    // replaces it.
                    val newTickets = if (action.isLoadingMore) {
                        state.tickets.plus(ticketState.data.tickets)
                    } else ticketState.data.tickets

                    mutableState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            currentPage = ticketState.data.currentPage,
                            lastPage = ticketState.data.lastPage,
                            tickets = newTickets,
                        )
                    }
                }

                is DataState.Error -> {
                    mutableState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            currentPage = if (action.isLoadingMore) currentState.currentPage - 1 else currentState.currentPage
                        )
                    }
                    sendEvent(HistoryScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
                }
            }
        }
    }

    /**
     * This is true as soon as one running ticket's round code is earlier than the current round
     * number, and false for an empty or fully finished list.
     */
    private fun isTicketOutDate(gameDetail: GameDetail, tickets: List<TicketDisplayItem>): Boolean {
        val unfinishedTickets = tickets.filter { it.status == TicketStatus.Running }

        for (ticket in unfinishedTickets) {
            // A round code that does not parse with the pattern is skipped, and the check goes on
            // to the next ticket. The return inside runCatching leaves isTicketOutDate itself,
            // because runCatching is inline.
            runCatching {
                val formatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmm")
                val currentRoundTime = LocalDateTime.parse(gameDetail.currentRound.no, formatter)
                val ticketTime = LocalDateTime.parse(ticket.roundCode, formatter)

                if (ticketTime.isBefore(currentRoundTime)) {
                    return true
                }
            }
        }

        return false
    }

    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // ticketsUpdate is read as a channel, so each ticket result is received once and
            // turned into a TicketResultUpdated action.
            wssManager.ticketsUpdate.receiveAsFlow().map { ticket ->
                HistoryScreenAction.Internal.TicketResultUpdated(ticket)
            }.onEach(::sendAction).launchIn(this)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Every game detail emission, including null, becomes an action; the handler ignores
            // the null ones.
            wssManager.gameDetail.map { gameDetail ->
                HistoryScreenAction.Internal.GameDetailUpdated(gameDetail)
            }.onEach(::sendAction).launchIn(this)
        }

        viewModelScope.launch(Dispatchers.IO) {
            wssManager.isLoadingGameDetail.map { isLoading ->
                HistoryScreenAction.Internal.LoadingGameDetailUpdated(isLoading)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * This job is not stored in fetchJob, so a game type or status change does not cancel it.
     */
    private fun updateTicketsStatus(itemLength: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val garveLia = cacheManager.garveLia.first()?.garveLia ?: return@launch
            val gameDetail = wssManager.gameDetail.first() ?: return@launch
            val currentGameTypeId = gameDetail.gameType?.id ?: return@launch

            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(HistoryScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }

            // The request asks for page 0, with a page size equal to the number of running tickets
            // and no status filter, for the game type from the latest game detail.
            ldmd5HomeRepository.getHistories(garveLia, 0, itemLength, currentGameTypeId, null).map { ticketState ->
                HistoryScreenAction.Internal.UpdateTicketsStatus(ticketState)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun getHistories(isLoadingMore: Boolean = false) {
        // Kept so a game type or status change can cancel it. The repository flow below is started with
        // launchIn(this), so it runs as a child of this job and stops with it.
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            val garveLia = cacheManager.garveLia.first()?.garveLia ?: return@launch
            val gameDetail = wssManager.gameDetail.first() ?: return@launch
            val currentGameTypeId = gameDetail.gameType.id
            // A fresh load uses currentPage as it stands, which the status and game type handlers
            // have already set to 1.
            val page = if (isLoadingMore) state.currentPage.plus(1) else state.currentPage

            if (isLoadingMore) {
                // The next page number is written before the request is sent. This keeps
                // isLoadingMore set, so handleLoadMore ignores further triggers until the response
                // or error arrives.
                mutableState.update { currentState ->
                    currentState.copy(isLoadingMore = true, currentPage = page)
                }
            } else {
                // Resetting lastPage to 0 stops load-more until a response supplies the real last
                // page.
                mutableState.update { currentState ->
                    currentState.copy(
                        isLoading = true,
                        isLoadingMore = false,
                        lastPage = 0,
                        tickets = emptyList(),
                        currentPage = page
                    )
                }
            }

            // When offline, a load-more rolls back its page advance the same way the error branch
            // does. A fresh load keeps its cleared list.
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = if (isLoadingMore) page - 1 else currentState.currentPage
                    )
                }
                sendEvent(HistoryScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }

            // The filter comes from the selected status and is read after the state updates above.
            val ticketStatus = state.currentTicketStatus.getStatus()

            ldmd5HomeRepository.getHistories(
                garveLia,
                page,
                30,
                gameId = currentGameTypeId,
                status = ticketStatus,
            ).map { ticketState ->
                HistoryScreenAction.Internal.TicketsUpdated(isLoadingMore, ticketState)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * The state is updated before the old job is cancelled and the new fetch starts, so the new
     * fetch reads page 1 and the new status.
     */
    private fun handleSelectStatus(action: HistoryScreenAction.SelectStatus) {
        mutableState.update { currentState ->
            currentState.copy(currentPage = 1, currentTicketStatus = action.status)
        }
        fetchJob?.cancel()
        fetchJob = null
        getHistories(false)
    }

    private fun handleLoadMore() {
        // This ignores triggers while a page is still loading.
        if (state.isLoadingMore) return
        val nextPage = (state.currentPage + 1)
        // For example, with currentPage 2 and lastPage 2, nextPage is 3, so no request is made.
        // During a fresh load, lastPage is 0, so no request is made either.
        if (nextPage <= state.lastPage) {
            getHistories(true)
        }
    }

    override fun handleAction(action: HistoryScreenAction) {
        // Public actions come from the screen, while the Internal actions are those sent by
        // observeData and by the repository flows.
        return when (action) {
            is HistoryScreenAction.InitData -> handleInitData(action)

            HistoryScreenAction.LoadMore -> handleLoadMore()

            is HistoryScreenAction.SelectStatus -> handleSelectStatus(action)

            is HistoryScreenAction.Internal.GameDetailUpdated -> handleGameDetailUpdated(action)

            is HistoryScreenAction.Internal.UpdateTicketsStatus -> handleTicketsStatusUpdated(action)

            is HistoryScreenAction.Internal.LoadingGameDetailUpdated -> handleLoadingGameDetailUpdated(action)

            is HistoryScreenAction.Internal.TicketResultUpdated -> handleTicketResultUpdated(action)

            is HistoryScreenAction.Internal.TicketsUpdated -> handleTicketsUpdated(action)
        }
    }
}
