/*
 * Loads the ticket list for a draw period page by page and merges each repository result into the
 * screen state. Actions come in through handleAction. InitData and ReloadData reset paging and
 * call loadMyTickets, while LoadMore asks for the next page only when no load is running and more
 * pages remain. loadMyTickets marks the state as loading, collects the repository flow and sends
 * each emission back as an internal DataUpdated action, which handleMyTicketsUpdated merges into
 * state. The shared fields currentPage, totalPages, isLoading and isLoadingMore keep page requests
 * in order.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw

import android.content.Context
import extensions.orZero
import androidx.lifecycle.viewModelScope
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.request.MyTicketRequest
import com.component.mega645.network.model.request.Paging
import com.component.mega645.presenter.ui.myticket.model.Ticket
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.utils.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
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
import javax.inject.Inject

@HiltViewModel
internal class WaitingDrawViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: ToastManager,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository
) : BaseViewModel<WaitingDrawScreenState, WaitingDrawScreenAction, WaitingDrawScreenEvent>(
    WaitingDrawScreenState(),
) {
    override fun handleAction(
        action: WaitingDrawScreenAction,
    ) {
        when (action) {
            is WaitingDrawScreenAction.InitData -> handleInitData(action)
            WaitingDrawScreenAction.LoadMore -> handleLoadMore()
            // Unlike InitData, this keeps period, historyGames and the current myTickets. The old
            // list stays visible until page 0 arrives and replaces it, because the reload is not a
            // load-more.
            WaitingDrawScreenAction.ReloadData -> {
                viewModelScope.launch(Dispatchers.IO) {
                    mutableState.update {
                        it.copy(isLoading = true, currentPage = 0, totalPages = 0)
                    }
                    loadMyTickets()
                }
            }

            is WaitingDrawScreenAction.Internal.DataUpdated -> {
                handleMyTicketsUpdated(action)
            }

            is WaitingDrawScreenAction.ShowToast -> {
                toastManager.show(action.toast)
            }
        }
    }

    private fun handleInitData(data: WaitingDrawScreenAction.InitData) {
        Timber.i("My tickets WaitingDrawViewModel handleInitData")
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    period = data.period,
                    isLoading = true,
                    currentPage = 0,
                    totalPages = 0,
                    myTickets = emptyList(),
                    historyGames = data.historyGames
                )
            }
            // loadMyTickets starts 200 ms after the reset state is published.
            delay(200L)
            loadMyTickets()
        }
    }

    private fun handleLoadMore() {
        // Example: with currentPage 0 and totalPages 3, page 1 is requested. With currentPage 2
        // and totalPages 3, nextPage is 3, which is not below 3, so nothing happens.
        if (state.isLoadingMore || state.isLoading) return
        val nextPage = state.currentPage + 1
        if (nextPage < state.totalPages) {
            Timber.i("My tickets WaitingDrawViewModel handleLoadMore")
            loadMyTickets(nextPage, isLoadingMore = true)
        }
    }

    private fun handleMyTicketsUpdated(updated: WaitingDrawScreenAction.Internal.DataUpdated) {
        when (val myTicketNumbersResult = updated.data) {
            is DataState.Success -> {
                val myTickets = myTicketNumbersResult.data
                val updatedTickets = mutableListOf<Ticket>()

                // A load-more page is appended to the tickets already shown. Any other result
                // replaces the list. A null ticket list adds nothing.
                if (updated.isLoadingMore) {
                    updatedTickets.addAll(state.myTickets)
                }

                myTickets?.tickets?.let {
                    updatedTickets.addAll(it)
                }

                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        totalPages = myTickets?.totalPages.orZero(),
                        myTickets = updatedTickets
                    )
                }
            }

            is DataState.Error -> {
                // The toast is sent before the state update, whatever the cause of the error.
                sendEvent(WaitingDrawScreenEvent.ShowErrorToast(ErrorToast.NetworkError))

                mutableState.update {
                    it.copy(
                        isNetworkConnected = NetworkUtils.isNetworkConnected(context),
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = if (updated.isLoadingMore) it.currentPage - 1 else it.currentPage
                    )
                }
            }
        }
    }

    private fun loadMyTickets(pageNumber: Int = 0, isLoadingMore: Boolean = false) {
        Timber.i("My tickets WaitingDrawViewModel loadMyTickets")
        // When offline, the method returns before any request is made, so no DataUpdated action
        // follows.
        if (!NetworkUtils.isNetworkConnected(context)) {
            mutableState.update {
                it.copy(isNetworkConnected = false, isLoading = false)
            }
            return
        }

        // This update runs before the coroutine starts. A repeated LoadMore therefore sees
        // isLoadingMore or isLoading already set and returns early.
        mutableState.update {
            it.copy(
                isNetworkConnected = true,
                isLoading = !isLoadingMore,
                isLoadingMore = isLoadingMore,
                currentPage = pageNumber
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The extra 300 ms wait applies only to load-more requests.
            if (isLoadingMore) delay(300)
            // state.period is read when the coroutine runs, so the request uses the period most
            // recently stored by InitData.
            val request = MyTicketRequest(
                period = state.period,
                paging = Paging(pageNumber = pageNumber)
            )
            // Each result is fed back into the view model as an internal action.
            mega645HomeRepository.getMyTickets(request).map { myTicketNumbersResult ->
                WaitingDrawScreenAction.Internal.DataUpdated(
                    data = myTicketNumbersResult,
                    isLoadingMore = isLoadingMore
                )
            }.onEach(::sendAction).launchIn(this)
        }
    }
}
