/*
 * Manages a screen that lists the player's past tickets page by page and turns a chosen ticket
 * into an editable bet that can be placed again. UI actions, websocket updates and repository
 * results all pass through handleAction as actions, and each handler either rewrites the state
 * with mutableState.update or sends a one-off event. History paging is updated before each
 * request: getHistories sets the page in state first, and the TicketsUpdated result later confirms
 * it or rolls it back. Each non-null game detail from the websocket triggers a small history
 * request that refreshes the status of tickets still marked Running.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.data.manager.wss.timeLeft
import com.component.lodemd5.data.manager.wss.gameDetail
import android.annotation.SuppressLint
import extensions.toIntOrZero
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.utils.NetworkUtils
import com.component.lodemd5.utils.formatNumber
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The context serves the network checks, cacheManager supplies the garveLia token, the repository
 * serves history requests, and wssManager supplies the timeLeft and gameDetail streams.
 */
@HiltViewModel
class BeAgainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @LDMD5Host internal val ldmd5HomeRepository: LDMD5HomeRepository,
    internal val cacheManager: CacheManager,
    private val wssManager: LDMD5WssManager,
) : BaseViewModel<BeAgainState, BeAgainAction, BeAgainEvent>(BeAgainState()) {

    init {
        // Observation starts at construction, so time and game-detail updates reach the state
        // before the first history load.
        observeData()
    }

    /**
     * Internal actions come from flows collected on Dispatchers.IO, so handlers can run off the
     * main thread; they change state only through mutableState.update.
     */
    override fun handleAction(action: BeAgainAction) {
        when (action) {
            is BeAgainAction.InitBeAgain -> handleInitBeAgain(action)
            is BeAgainAction.EditAmountNumber -> handleEditAmountNumber(action)
            is BeAgainAction.UpdateAmountPerOne -> handleUpdateAmountPerOne(action)
            is BeAgainAction.EditBeNumber -> handleEditBeNumber(action)
            is BeAgainAction.ClearBeNumber -> handleClearBeNumber(action)
            is BeAgainAction.ConfirmBe -> handleConfirmBe(action)
            // LoadMoreHistory is a singleton action, so it is matched by identity rather than with
            // is.
            BeAgainAction.LoadMoreHistory -> handleLoadMoreHistory()
            is BeAgainAction.BeAgain -> handleBeAgain(action)
            is BeAgainAction.Internal.GameDetailUpdated -> handleGameDetailUpdated(action)
            is BeAgainAction.Internal.UpdateTicketsStatus -> handleTicketsStatusUpdated(action)
            is BeAgainAction.Internal.TimeLeftUpdated -> handleTimeLeftUpdated(action)
            is BeAgainAction.Internal.TicketsUpdated -> handleTicketsUpdated(action)
            is BeAgainAction.Internal.BeOrderUpdated -> handleBeOrderUpdated(action)
        }
    }

    private fun handleInitBeAgain(action: BeAgainAction.InitBeAgain) {
        // Paging is reset to page 1 and the history list is shown before getHistories runs; that
        // first load then clears tickets and sets lastPage to 0.
        mutableState.update {
            it.copy(
                isShowHistory = true,
                currentPage = 1,
                lastPage = 1,
                subCategories = action.subCategories
            )
        }
        getHistories()
    }

    private fun handleEditAmountNumber(action: BeAgainAction.EditAmountNumber) {
        mutableState.update {
            // Entries whose number matches get isEditing true and all others get false, which ends
            // any previous edit.
            it.copy(beNumbers = state.beNumbers.map { beNumber ->
                beNumber.copy(isEditing = beNumber.number == action.number)
            })
        }
    }

    private fun handleUpdateAmountPerOne(action: BeAgainAction.UpdateAmountPerOne) {
        mutableState.update {
            // Every bet number gets the same amount; for example, an amountPerOne of "10" sets all
            // entries to "10".
            it.copy(beNumbers = state.beNumbers.map { beNumber ->
                beNumber.copy(amount = action.amountPerOne)
            })
        }
    }

    private fun handleEditBeNumber(action: BeAgainAction.EditBeNumber) {
        mutableState.update {
            it.copy(
                beNumbers = state.beNumbers.map { beNumber ->
                    if (beNumber.number == action.beNumber.number) {
                        beNumber.copy(amount = action.beNumber.amount)
                    } else beNumber
                }
            )
        }
    }

    private fun handleClearBeNumber(action: BeAgainAction.ClearBeNumber) {
        mutableState.update {
            // The number is removed from all three lists: beNumbers by string, selectedNumbers by
            // each Int's toString, and special odds by name. Numeric numbers are stored without
            // leading zeros (see handleBeAgain), so "7" matches the Int 7.
            it.copy(
                beNumbers = state.beNumbers.filter { bet -> bet.number != action.beNumber },
                selectedNumbers = state.selectedNumbers.filter { bet -> bet.toString() != action.beNumber },
                selectedSpecialDoubleOdds = state.selectedSpecialDoubleOdds.filter { bet -> bet.name != action.beNumber }
            )
        }
    }

    @SuppressLint("DefaultLocale")
    private fun handleConfirmBe(action: BeAgainAction.ConfirmBe) {
        viewModelScope.launch(Dispatchers.IO) {
            // Placing the bet is handed to BeAgainConfirmBeRunner, which gets this ViewModel and
            // the IO coroutine as its scope.
            BeAgainConfirmBeRunner(this@BeAgainViewModel, action).run(this)
        }
    }

    private fun handleLoadMoreHistory() {
        // Requests are ignored while a page is loading or after the last page; for example, with
        // currentPage 3 and lastPage 3 nothing is fetched.
        if (state.isLoadingMore || state.currentPage >= state.lastPage) return
        getHistories(isLoadingMore = true)
    }

    // Refreshes the still running tickets whenever a new game detail arrives
    private fun handleGameDetailUpdated(action: BeAgainAction.Internal.GameDetailUpdated) {
        action.gameDetail ?: return
        // The number of Running tickets becomes the page size of the refresh request, so the
        // request fetches as many recent tickets as are still running.
        val size = state.tickets.count { it.status == TicketStatus.Running }
        if (size <= 0) return
        updateTicketsStatus(size)
    }

    private fun handleTicketsStatusUpdated(action: BeAgainAction.Internal.UpdateTicketsStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only fetched tickets that are no longer Running are considered, and a failed result
            // yields an empty list, so nothing changes.
            val newTickets = (action.data as? DataState.Success)?.data?.tickets.orEmpty()
                .filterNot { item -> item.status == TicketStatus.Running }
            mutableState.update {
                it.copy(
                    tickets = it.tickets.map { ticket ->
                        newTickets.firstOrNull { newTicket -> newTicket.id == ticket.id && newTicket.status != ticket.status }
                            ?.let { newTicket ->
                                ticket.copy(
                                    status = newTicket.status,
                                    winNumbers = newTicket.winNumbers
                                )
                            } ?: ticket
                    })
            }
        }
    }

    private fun handleTimeLeftUpdated(action: BeAgainAction.Internal.TimeLeftUpdated) {
        mutableState.update { it.copy(timeLeft = action.timeLeft) }
    }

    private fun handleTicketsUpdated(action: BeAgainAction.Internal.TicketsUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-success result clears both loading flags, and for a load-more it decrements
            // currentPage to undo the early increment in getHistories. For example, page 2 becomes
            // 3 on request, then goes back to 2 on failure, so the next LoadMoreHistory asks for
            // page 3 again.
            val history = (action.data as? DataState.Success)?.data ?: run {
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = if (action.isLoadingMore) it.currentPage - 1 else it.currentPage
                    )
                }
                return@launch
            }
            val isHasNewRunningTicket =
                history.tickets.filter { it.status == TicketStatus.Running }
                    .any { newTicket ->
                        state.tickets?.none { ticket ->
                            ticket.id == newTicket.id
                        } == true
                    }
            // A load-more appends the page to the existing tickets, while a first load replaces
            // them; currentPage and lastPage always come from the server response.
            mutableState.update {
                it.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    tickets = if (action.isLoadingMore) it.tickets + history.tickets else history.tickets,
                    currentPage = history.currentPage,
                    lastPage = history.lastPage
                )
            }
        }
    }

    private fun handleBeOrderUpdated(action: BeAgainAction.Internal.BeOrderUpdated) {
        mutableState.update { it.copy(isLoading = false) }
        // A success result whose isSuccess is false is a rejection by the server, shown with its
        // message as CommonError, while a DataState.Error is shown as NetworkError.
        when (action.data) {
            is DataState.Success -> {
                val result = action.data.data
                if (result.isSuccess) {
                    sendEvent(BeAgainEvent.BeSuccess)
                } else {
                    sendEvent(BeAgainEvent.BeError(ErrorToast.CommonError(action.data.data.message)))
                }
            }

            is DataState.Error -> {
                sendEvent(BeAgainEvent.BeError(ErrorToast.NetworkError))
            }
        }
    }

    private fun handleBeAgain(action: BeAgainAction.BeAgain) {
        // A subcategory is found by matching the ticket's catName; when found, its lottery is
        // tagged with the subcategory id and the screen enters special mode. Otherwise the general
        // lotteries are searched. If no lottery matches, selectedLottery is null and payNumber
        // falls back to 0.
        val subCategory = action.subCategories.firstOrNull {
            it.name == action.ticket.catName
        }
        val lottery = if (subCategory != null) {
            subCategory.lotteries.firstOrNull { it.id == action.ticket.betTypeId }
                ?.copy(categoryId = subCategory.id)
        } else {
            action.lotteries.firstOrNull { it.id == action.ticket.betTypeId }
        }
        mutableState.update { state ->
            state.copy(
                isSpecial = subCategory != null,
                isShowHistory = false,
                subCategory = subCategory,
                selectedLottery = lottery,
                beNumbers = action.ticket.bes.map { beDetail ->
                    BeNumber(
                        number = if (beDetail.number.toIntOrNull() == null) beDetail.number else beDetail.number.toIntOrZero().toString(),
                        amount = (beDetail.amount / 1_000).formatNumber(),
                        rate = action.ticket.rate.toFloat(),
                        payNumber = lottery?.payNumber ?: 0
                    )
                },
                selectedNumbers = action.ticket.bes.mapNotNull { it.number.toIntOrNull() },
                selectedSpecialDoubleOdds = action.ticket.bes.mapNotNull {
                    // Numeric entries go to selectedNumbers and non-numeric ones become selected
                    // special DoubleOdds, so each entry lands in exactly one of the two lists.
                    if (it.number.toIntOrNull() == null) {
                        DoubleOdd(it.number, true)
                    } else null
                }
            )
        }
    }

    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // launchIn(this) makes both collectors children of this coroutine, so they run side by
            // side and are cancelled together with viewModelScope.
            wssManager.timeLeft
                .map { BeAgainAction.Internal.TimeLeftUpdated(it) }
                .onEach { handleAction(it) }
                .launchIn(this)
            wssManager.gameDetail
                .map { BeAgainAction.Internal.GameDetailUpdated(it) }
                .onEach { handleAction(it) }
                .launchIn(this)
        }
    }

    private fun getHistories(
        isLoadingMore: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a cached token or a current game id the load returns silently, with no state
            // change and no event.
            val token = cacheManager.garveLia.firstOrNull()?.garveLia ?: return@launch
            val gameId = wssManager.gameDetail
                .firstOrNull()
                ?.gameType
                ?.id ?: return@launch
            // The requested page is written to state before any network check or request; for
            // example, load-more from page 2 sets and requests page 3. A first load also clears
            // the tickets and sets lastPage to 0.
            val nextPage = (if (isLoadingMore) state.currentPage + 1 else state.currentPage).apply {
                mutableState.update {
                    if (isLoadingMore) {
                        it.copy(isLoadingMore = true, currentPage = this)
                    } else {
                        it.copy(
                            isLoadingMore = false,
                            currentPage = this,
                            lastPage = 0,
                            tickets = emptyList()
                        )
                    }
                }
            }
            // Without a connection the loading flag and requested page are rolled back and the
            // error event is sent.
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update {
                    it.copy(
                        isLoadingMore = false,
                        currentPage = if (isLoadingMore) nextPage - 1 else it.currentPage
                    )
                }
                sendEvent(
                    BeAgainEvent.BeError(
                        errorToast = ErrorToast.NoInternet
                    )
                )
                return@launch
            }
            // Results are requested in pages of 30, and every emission is dispatched as
            // TicketsUpdated carrying isLoadingMore, so the handler knows whether to append or
            // replace.
            ldmd5HomeRepository.getHistories(
                garveLia = token,
                page = nextPage,
                pageSize = 30,
                gameId = gameId,
                null
            )
                .map {
                    BeAgainAction.Internal.TicketsUpdated(
                        isLoadingMore = isLoadingMore,
                        data = it
                    )
                }
                .onEach { handleAction(it) }
                .launchIn(this)
        }
    }

    private fun updateTicketsStatus(size: Int) {
        // Unlike getHistories, this refresh leaves paging state alone. It requests page 0 with
        // pageSize equal to the number of Running tickets, and it reports a missing connection
        // with the NoInternet event.
        viewModelScope.launch(Dispatchers.IO) {
            val token = cacheManager.garveLia.firstOrNull()?.garveLia ?: return@launch
            val gameId = wssManager.gameDetail
                .firstOrNull()
                ?.gameType
                ?.id ?: return@launch
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(
                    BeAgainEvent.BeError(
                        errorToast = ErrorToast.NoInternet
                    )
                )
                return@launch
            }
            ldmd5HomeRepository.getHistories(
                garveLia = token,
                page = 0,
                pageSize = size,
                gameId = gameId,
                null
            )
                .map {
                    // The response is wrapped as UpdateTicketsStatus, so it only merges statuses
                    // into existing tickets and never changes the ticket list or the paging.
                    BeAgainAction.Internal.UpdateTicketsStatus(data = it)
                }
                .onEach { handleAction(it) }
                .launchIn(this)
        }
    }
}
