/*
 * Backs a view that pages through ticket histories for the current game and lets a chosen ticket's
 * numbers be sent again as a new order. UI input and repository flows both arrive as
 * BeAgainAction, and handleAction routes each one to a handler that copies a new state into
 * mutableState or emits a BeAgainEvent. getHistories loads the list page by page, keyed on
 * ldstGameRepository.currentGameId. handleBeAgain fills beNumbers from a ticket; the amount
 * handlers then edit that list, and handleConfirmBe checks it and submits it. Each network call
 * first reads garveLia from cacheManager and ends without any event when that value or its field
 * is null.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain

import android.annotation.SuppressLint
import extensions.orZero
import extensions.toIntOrZero
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.request.BeOrderRequest
import com.component.ldst.presenter.ui.history.model.HistoriesModel
import com.component.ldst.presenter.ui.history.model.TicketStatus
import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.home.model.BeOrderResult
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.utils.NetworkUtils
import com.component.ldst.utils.convertNumberFormatToDouble
import com.component.ldst.utils.formatMoney
import com.component.ldst.utils.formatNumber
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State starts as a default BeAgainState, and the injected application context is used only for
 * the connectivity checks.
 */
@HiltViewModel
class BeAgainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val lDSTHomeRepository: LDSTHomeRepository,
    private val ldstGameRepository: LDSTGameRepository,
    private val cacheManager: CacheManager,
) :
    BaseViewModel<BeAgainState, BeAgainAction, BeAgainEvent>(BeAgainState()) {

    /**
     * Holds the running-ticket refresh, so a new call to updateTicketsStatus cancels the previous
     * one before starting another.
     */
    private var ticketsStatusJob: Job? = null
    /**
     * Holds only fresh history loads, so a fresh load cancels the earlier fresh load but leaves a
     * pending load-more running.
     */
    private var historiesJob: Job? = null

    init {
        // Started at construction, so the countdown and times reach state before any action uses
        // them.
        observeData()
    }

    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each timeLeft emission becomes a TimeLeftUpdated action fed back through sendAction,
            // so it changes state by way of handleAction like any UI action, for as long as
            // viewModelScope lives.
            ldstGameRepository.timeLeft
                .map { timeLeft -> BeAgainAction.Internal.TimeLeftUpdated(timeLeft) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * Requests the first size tickets of page 0 for the current game and emits the result as
     * UpdateTicketsStatus; size is the running-ticket count passed in by handleGameDetailUpdated.
     */
    private fun updateTicketsStatus(size: Int) {
        ticketsStatusJob?.cancel()
        ticketsStatusJob = viewModelScope.launch(Dispatchers.IO) {
            val garveLia =
                cacheManager.garveLia.first() ?: return@launch
            val token = garveLia.garveLia ?: return@launch
            // collectLatest re-runs the request for each new game id.
            ldstGameRepository.currentGameId.collectLatest { gameId ->
                if (NetworkUtils.isNetworkConnected(context)) {
                    lDSTHomeRepository.getHistories(token, 0, size, gameId, null)
                        .map { data -> BeAgainAction.Internal.UpdateTicketsStatus(data) }
                        .onEach(::sendAction)
                        .launchIn(this@launch)
                } else {
                    sendEvent(BeAgainEvent.BeError(ErrorToast.NoInternet))
                }
            }
        }
    }

    private fun handleTimeLeftUpdated(action: BeAgainAction.Internal.TimeLeftUpdated) {
        mutableState.update {
            // timeLeft is a pair: first is narrowed to Int for the countdown, and second becomes
            // times, which handleConfirmBe puts into the order request.
            it.copy(timeLeft = action.timeLeft.first.toInt(), times = action.timeLeft.second)
        }
    }

    private fun handleGameDetailUpdated(action: BeAgainAction.Internal.GameDetailUpdated) {
        // A null game detail changes nothing; otherwise only running tickets are re-fetched, and
        // no request is made when none are running.
        if (action.gameDetail != null) {
            val runningCount = state.tickets.count { it.status == TicketStatus.Running }
            if (runningCount > 0) {
                updateTicketsStatus(runningCount)
            }
        }
    }

    private fun handleInitBeAgain(action: BeAgainAction.InitBeAgain) {
        // Resets paging to page 1 and raises isLoading before the fresh load; subCategories is
        // kept so handleTicketsUpdated can flag special tickets.
        mutableState.update {
            it.copy(
                isShowHistory = true,
                isLoading = true,
                currentPage = 1,
                lastPage = 1,
                subCategories = action.subCategories
            )
        }
        getHistories()
    }

    private fun handleUpdateAmountPerOne(action: BeAgainAction.UpdateAmountPerOne) {
        // Every entry gets the same amount, overwriting any amount set per number.
        val beNumbers = state.beNumbers.map {
            it.copy(amount = action.amountPerOne)
        }
        mutableState.update {
            it.copy(
                beNumbers = beNumbers
            )
        }
    }

    private fun handleEditAmountNumber(action: BeAgainAction.EditAmountNumber) {
        val beNumbers = state.beNumbers.map {
            // The edit flag moves to the entries whose number matches and is cleared on all
            // others.
            it.copy(isEditing = it.number == action.number)
        }
        mutableState.update {
            it.copy(
                beNumbers = beNumbers
            )
        }
    }

    private fun handleEditBeNumber(action: BeAgainAction.EditBeNumber) {
        val beNumbers = state.beNumbers.map {
            // Entries are matched by number, and only the amount is taken from the action, so rate
            // and payNumber stay as they were.
            if (it.number == action.beNumber.number) it.copy(amount = action.beNumber.amount)
            else it
        }
        mutableState.update {
            it.copy(
                beNumbers = beNumbers
            )
        }
    }

    private fun handleClearBeNumber(action: BeAgainAction.ClearBeNumber) {
        // The number is removed from all three lists; selectedNumbers holds Ints compared as text,
        // so "7" clears 7, and special double odds are matched by name.
        val beNumbers = state.beNumbers.filterNot { it.number == action.beNumber }
        mutableState.update {
            it.copy(
                beNumbers = beNumbers,
                selectedNumbers = state.selectedNumbers.filterNot { item -> item.toString() == action.beNumber },
                selectedSpecialDoubleOdds = state.selectedSpecialDoubleOdds.filterNot { item -> item.name == action.beNumber }
            )
        }
    }

    @SuppressLint("DefaultLocale")
    private fun handleConfirmBe(action: BeAgainAction.ConfirmBe) {
        // Runs on IO and reads state when it runs, not when the action was sent.
        viewModelScope.launch(Dispatchers.IO) {
            val garveLia =
                cacheManager.garveLia.first() ?: return@launch
            val token = garveLia.garveLia ?: return@launch
            val selectedLottery = state.selectedLottery ?: return@launch
            // Numbers are left-padded with zeros to maxNumbersPerTicket, so "7" with a width of 2
            // becomes "07".
            val beNumbers = state.beNumbers.map { item ->
                val number = item.number.padStart(
                    state.selectedLottery?.maxNumbersPerTicket.orZero(),
                    '0'
                )
                item.copy(number = number)
            }
            val minAmount = selectedLottery.minAmount
            val maxAmount = selectedLottery.maxAmount
            // A parlay is priced from the first number only, as its amount times payNumber, and an
            // empty list stops the order. Other types add amount times payNumber over all numbers,
            // so amounts parsing to 10 and 5 with payNumber 1 give 15.
            val totalBe = if (selectedLottery.isParlay) {
                val number = beNumbers.firstOrNull() ?: return@launch
                number.amount.convertNumberFormatToDouble().times(number.payNumber)
            } else {
                beNumbers.sumOf {
                    it.amount.convertNumberFormatToDouble() * it.payNumber
                }
            }
            // Amounts are kept in thousands, so a total of 15 becomes 15000 for comparison with
            // minAmount, maxAmount and the balance carried by the action.
            val totalAmount = totalBe.times(1000)
            // The checks run in this order and stop at the first failure, so at most one error
            // toast is sent and the order is never started.
            if (totalAmount < minAmount) {
                sendEvent(
                    BeAgainEvent.BeError(ErrorToast.ShowMinimumBet(minAmount.toString().formatMoney()))
                )
                return@launch
            }
            if (totalAmount > maxAmount) {
                sendEvent(
                    BeAgainEvent.BeError(ErrorToast.ShowMaximumBet(maxAmount.toString().formatMoney()))
                )
                return@launch
            }
            if (totalAmount > action.balance) {
                sendEvent(
                    BeAgainEvent.BeError(
                        ErrorToast.NotEnoughBalance
                    )
                )
                return@launch
            }
            val numbers = beNumbers.map { it.number }
            // isBeing is raised only after every check passes. handleBeOrderUpdated clears it
            // whether the order succeeds or fails.
            mutableState.update {
                it.copy(isBeing = true)
            }
            val gameId = ldstGameRepository.currentGameId.value
            // The request carries totalBe in thousands, not the scaled totalAmount. The numbers
            // are the ones already passed through padStart.
            val betOrderRequest = BeOrderRequest(
                selectedLottery.categoryId,
                totalBe,
                1.0,
                state.times,
                numbers,
                token,
            )
            // The confirm flow's result is mapped to BeOrderUpdated and collected inside this
            // coroutine.
            lDSTHomeRepository.confirmBe(
                gameId,
                betOrderRequest
            ).map {
                BeAgainAction.Internal.BeOrderUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun handleLoadMoreHistory() {
        // A load-more starts only when none is in flight and more pages exist. With currentPage 2
        // and lastPage 3 it requests page 3; with both at 3 it does nothing.
        if (!state.isLoadingMore && state.currentPage < state.lastPage) {
            // The flag is raised here, before getHistories's coroutine runs, so a second
            // LoadMoreHistory sent right after is turned away.
            mutableState.update { it.copy(isLoadingMore = true) }
            getHistories(isLoadingMore = true)
        }
    }

    private fun getHistories(
        isLoadingMore: Boolean = false,
    ) {
        val page = if (isLoadingMore) state.currentPage + 1 else state.currentPage
        if (!isLoadingMore) historiesJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            val garveLia =
                cacheManager.garveLia.first() ?: return@launch
            val token = garveLia.garveLia ?: return@launch
            // For a fresh load, each game id emitted re-runs this block and the previous run is
            // cancelled; a load-more takes only the current game id. The page is computed once,
            // from the state when the call is made.
            val gameIds = if (isLoadingMore) ldstGameRepository.currentGameId.take(1) else ldstGameRepository.currentGameId
            gameIds.collectLatest { gameId ->
                when (isLoadingMore) {
                    // A load-more keeps the current tickets and advances currentPage to the
                    // requested page at once; handleTicketsUpdated steps it back if the request
                    // fails.
                    true -> mutableState.update {
                        it.copy(
                            isLoadingMore = true,
                            currentPage = page,
                        )
                    }

                    else -> mutableState.update {
                        // A fresh load empties tickets and sets lastPage to 0, which also blocks
                        // handleLoadMoreHistory until TicketsUpdated brings the real lastPage.
                        it.copy(
                            isLoadingMore = false,
                            currentPage = page,
                            lastPage = 0,
                            tickets = emptyList(),
                        )
                    }
                }
                if (NetworkUtils.isNetworkConnected(context)) {
                    // Pages hold 30 tickets, and the result is tagged with isLoadingMore so
                    // handleTicketsUpdated knows whether to append or replace.
                    lDSTHomeRepository.getHistories(token, page, 30, gameId, null)
                        .map { BeAgainAction.Internal.TicketsUpdated(isLoadingMore, it) }
                        .onEach(::sendAction)
                        .launchIn(this@launch)
                } else {
                    sendEvent(BeAgainEvent.BeError(ErrorToast.NoInternet))
                }
            }
        }.also { if (!isLoadingMore) historiesJob = it }
    }

    private fun handleTicketsUpdated(action: BeAgainAction.Internal.TicketsUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val data = action.data) {
                is DataState.Success<HistoriesModel> -> {
                    mutableState.update {
                        // On load-more the new page is appended to the current list; otherwise it
                        // replaces the list. Each ticket is then flagged isSpecial when its
                        // catName equals the name of any subCategory in state.
                        val tickets = if (action.isLoadingMore) {
                            it.tickets + data.data.tickets
                        } else {
                            data.data.tickets
                        }.map { item ->
                            item.copy(
                                isSpecial = it.subCategories.firstOrNull { sub ->
                                    sub.name == item.catName
                                } != null
                            )
                        }
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            tickets = tickets,
                            currentPage = data.data.currentPage,
                            lastPage = data.data.lastPage,
                        )
                    }
                }

                is DataState.Error -> {
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            currentPage = if (action.isLoadingMore) it.currentPage - 1 else it.currentPage,
                        )
                    }
                    sendEvent(BeAgainEvent.BeError(ErrorToast.NetworkError))
                }
            }
        }
    }

    private fun handleTicketsStatusUpdated(action: BeAgainAction.Internal.UpdateTicketsStatus) {
        viewModelScope.launch(Dispatchers.IO) {

            when (val data = action.data) {
                is DataState.Success<HistoriesModel> -> {
                    mutableState.update {
                        // Only running tickets are replaced, each by the fetched ticket with the
                        // same betId. Running tickets missing from the reply, and all finished
                        // tickets, stay as they were.
                        val tickets = state.tickets.map { item ->
                            if (item.status == TicketStatus.Running) {
                                data.data.tickets.find { ticket -> ticket.betId == item.betId } ?: item
                            } else {
                                item
                            }
                        }
                        it.copy(tickets = tickets)
                    }
                }

                is DataState.Error -> {
                    sendEvent(BeAgainEvent.BeError(ErrorToast.NetworkError))
                }
            }
        }
    }

    private fun handleBeAgain(action: BeAgainAction.BeAgain) {
        // The ticket's catName picks a subcategory. When one matches, the lottery is looked up
        // there by betTypeId and given the subcategory id as categoryId; otherwise it comes from
        // the flat lotteries list. type stays null when neither list has the id.
        val category =
            action.subCategories.firstOrNull { it.name == action.ticket.catName }
        val hasSubCategory = category != null
        val type =
            if (category == null) {
                action.lotteries.firstOrNull { it.id == action.ticket.betTypeId }
            } else {
                category.lotteries.find { it.id == action.ticket.betTypeId }
                    ?.copy(
                        categoryId = category.id
                    )
            }
        val ticket = action.ticket
        // Numeric entries go through toIntOrZero. Non-numeric entries are kept as text and
        // also become selected special double odds.
        val beNumbers = action.ticket.bes.map {
            // amountOne is divided by 1000, so 10000 shows as 10, the thousands unit that
            // handleConfirmBe multiplies back; each number also takes the ticket's rate and the
            // lottery's payNumber.
            BeNumber(
                number = if (it.number.toIntOrNull() != null)
                    it.number.toIntOrZero().toString()
                else it.number,
                rate = action.ticket.rate,
                payNumber = type?.payNumber.orZero(),
                amount = action.ticket.amountOne.div(1000).formatNumber(),
            )
        }
        // Numeric entries such as "07" become Int 7 here, and the non-numeric entries become
        // DoubleOdd values flagged true.
        val selectedNumbers =
            action.ticket.bes.mapNotNull { it.number.toIntOrNull() }
        val specialDoubleOdds = action.ticket.bes.mapNotNull { item ->
            if (item.number.toIntOrNull() == null) DoubleOdd(item.number, true) else null
        }
        mutableState.update {
            // Turns isShowHistory off and loads the ticket's lottery, numbers and subcategory into
            // state for editing.
            it.copy(
                isSpecial = hasSubCategory,
                isShowHistory = false,
                selectedLottery = type,
                beNumbers = beNumbers,
                selectedSpecialDoubleOdds = specialDoubleOdds,
                subCategory = category,
                selectedTicket = ticket,
                selectedNumbers = selectedNumbers
            )
        }
    }

    private fun handleBeOrderUpdated(action: BeAgainAction.Internal.BeOrderUpdated) {
        mutableState.update {
            it.copy(isBeing = false)
        }
        when (val data = action.data) {
            is DataState.Success<BeOrderResult> -> {
                // A delivered reply can still report failure through success, in which case its
                // msg is shown; a transport error becomes NetworkError instead.
                if (data.data.success)
                    sendEvent(BeAgainEvent.BeSuccess)
                else
                    sendEvent(BeAgainEvent.BeError(ErrorToast.CommonError(data.data.msg)))
            }

            is DataState.Error -> {
                sendEvent(BeAgainEvent.BeError(ErrorToast.NetworkError))
            }
        }
    }

    override fun handleAction(action: BeAgainAction) {
        // Every action, including the Internal ones fed back from flows, passes through this
        // dispatch, and each case calls exactly one handler.
        when (action) {
            is BeAgainAction.EditAmountNumber -> handleEditAmountNumber(action)
            is BeAgainAction.ClearBeNumber -> handleClearBeNumber(action)
            is BeAgainAction.EditBeNumber -> handleEditBeNumber(action)
            is BeAgainAction.InitBeAgain -> handleInitBeAgain(action)
            is BeAgainAction.UpdateAmountPerOne -> handleUpdateAmountPerOne(action)
            is BeAgainAction.ConfirmBe -> handleConfirmBe(action)
            // LoadMoreHistory carries no data and is matched by equality rather than by type.
            BeAgainAction.LoadMoreHistory -> handleLoadMoreHistory()
            is BeAgainAction.BeAgain -> handleBeAgain(action)
            is BeAgainAction.Internal.TimeLeftUpdated -> handleTimeLeftUpdated(action)
            is BeAgainAction.Internal.GameDetailUpdated -> handleGameDetailUpdated(action)
            is BeAgainAction.Internal.TicketsUpdated -> handleTicketsUpdated(action)
            is BeAgainAction.Internal.UpdateTicketsStatus -> handleTicketsStatusUpdated(action)
            is BeAgainAction.Internal.BeOrderUpdated -> handleBeOrderUpdated(action)
        }
    }
}
