/*
 * Loads and pages through the user's tickets for one draw period. Screen actions enter through
 * handleAction, and InitData and ReloadData reset the paging fields before calling loadMyTickets.
 * That method checks connectivity, writes the requested page into state and collects the
 * repository flow. Each emission is sent back as an internal DataUpdated action, which
 * handleMyTicketsUpdated turns into a replaced or appended ticket list plus a totalPages value.
 * handleLoadMore asks for the next page only while no load is running and a later page exists.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw

import android.content.Context
import extensions.orZero
import androidx.lifecycle.viewModelScope
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.request.MyTicketRequest
import com.component.mega655.network.model.request.Paging
import com.component.mega655.presenter.ui.myticket.model.Ticket
import com.component.mega655.utils.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.toast.ToastManager
import app.viewmodel.BaseViewModel

/**
 * The application context is used here only for connectivity checks, so holding it does not tie
 * the view model to a screen.
 */
@HiltViewModel
class WaitingDrawViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: ToastManager,
    @Power655Host private val megaHomeRepository: Mega655HomeRepository,
) : BaseViewModel<WaitingDrawScreenState, WaitingDrawScreenAction, WaitingDrawScreenEvent>(WaitingDrawScreenState()) {

    /**
     * Clears the list and page counters and takes period and historyGames from the action. Each
     * later request reads period back from state, so it must be stored before loading starts.
     */
    private fun handleInitData(data: WaitingDrawScreenAction.InitData) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    isLoading = true,
                    period = data.period,
                    isLoadingMore = false,
                    currentPage = 0,
                    totalPages = 0,
                    myTickets = emptyList(),
                    historyGames = data.historyGames,
                )
            }

            // The first request starts no earlier than 500 ms after the reset has been published
            // to state.
            delay(500)

            loadMyTickets()
        }
    }

    private fun handleLoadMore() {
        Timber.i("load MyTickets LoadMore currentPage: ${state.currentPage}")
        Timber.i("load MyTickets LoadMore totalPages: ${state.totalPages}")
        // Pages are zero-based. With currentPage 0 and totalPages 3, page 1 is requested. At
        // currentPage 2 the check 3 < 3 fails and nothing more loads. A totalPages of 0 blocks
        // load-more entirely.
        if (!state.isLoadingMore && !state.isLoading) {
            // Check if there are more pages to load
            if (state.currentPage + 1 < state.totalPages) {
                Timber.i("load MyTickets handleLoadMore")
                loadMyTickets(
                    pageNumber = state.currentPage + 1,
                    isLoadingMore = true
                )
            }
        }
    }

    private fun handleMyTicketsUpdated(action: WaitingDrawScreenAction.Internal.DataUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val data = action.data) {
                is DataState.Success -> {
                    val result = data.data
                    val ticketsList = mutableListOf<Ticket>()

                    // A load-more result is appended after the tickets already shown. Any other
                    // result replaces the list, so a reload with an empty page clears it.
                    if (action.isLoadingMore) {
                        // Loading more - merge with existing tickets
                        ticketsList.addAll(state.myTickets)
                    }

                    // Add new tickets (if any)
                    result?.tickets?.takeIf { it.isNotEmpty() }?.let { newTickets ->
                        ticketsList.addAll(newTickets)
                    }

                    Timber.i("handleMyTicketsUpdated myTicket: ${result?.tickets?.size}")

                    // totalPages falls back to 0 through orZero when the result is null, which
                    // also stops further load-more calls.
                    val isNetworkConnected = NetworkUtils.isNetworkConnected(context)
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            isNetworkConnected = isNetworkConnected,
                            totalPages = result?.totalPages.orZero(),
                            myTickets = ticketsList
                        )
                    }
                }

                is DataState.Error -> {
                    // On error the already loaded tickets and page count are kept; a failed next
                    // page is asked for again on the next load-more.
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            isNetworkConnected = NetworkUtils.isNetworkConnected(context),
                            currentPage = if (action.isLoadingMore) it.currentPage - 1 else it.currentPage
                        )
                    }
                }
            }
        }
    }

    /**
     * When offline, only the network flag and isLoading change. currentPage and isLoadingMore keep
     * their values and no request is made.
     */
    private fun loadMyTickets(pageNumber: Int = 0, isLoadingMore: Boolean = false) {
        val isNetworkConnected = NetworkUtils.isNetworkConnected(context)

        if (!isNetworkConnected) {
            mutableState.update {
                it.copy(
                    isNetworkConnected = false,
                    isLoading = false
                )
            }
            return
        }

        // currentPage is set to the requested page before the response arrives. handleLoadMore
        // counts from it, and the error branch steps it back by one.
        mutableState.update {
            it.copy(
                isNetworkConnected = true,
                isLoading = !isLoadingMore,
                isLoadingMore = isLoadingMore,
                currentPage = pageNumber
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (isLoadingMore) {
                // Only load-more requests wait 300 ms before calling the repository.
                delay(300)
            }

            // The flow is collected inside this coroutine, a child of viewModelScope. It stops
            // when the view model is cleared, and every emission is routed back through
            // sendAction.
            megaHomeRepository.getMyTickets(
                MyTicketRequest(
                    period = this@WaitingDrawViewModel.state.period,
                    paging = Paging(
                        pageNumber = pageNumber,
                    )
                )
            ).map { WaitingDrawScreenAction.Internal.DataUpdated(it, isLoadingMore) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    override fun handleAction(action: WaitingDrawScreenAction) {
        when (action) {
            is WaitingDrawScreenAction.InitData -> handleInitData(action)
            WaitingDrawScreenAction.LoadMore -> handleLoadMore()
            is WaitingDrawScreenAction.Internal.DataUpdated -> handleMyTicketsUpdated(action)
            is WaitingDrawScreenAction.ShowToast -> toastManager.show(action.toast)
            // Unlike InitData, a reload keeps the current tickets, period and historyGames until
            // the first page arrives and replaces the list.
            WaitingDrawScreenAction.ReloadData -> viewModelScope.launch(Dispatchers.IO) {
                mutableState.update {
                    it.copy(
                        isLoading = true,
                        isLoadingMore = false,
                        currentPage = 0,
                        totalPages = 0
                    )
                }
                loadMyTickets()
            }
        }
    }
}
