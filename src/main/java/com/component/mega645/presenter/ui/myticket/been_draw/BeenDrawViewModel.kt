/*
 * Loads pages of the user's tickets for one period from the repository's getMyTicketsWin call and
 * keeps them in screen state, appending later pages for infinite scrolling. Every action enters
 * handleAction. InitData and ReloadData reset the paging fields, pause, and call loadMyTickets.
 * loadMyTickets checks the network, marks loading, and turns each repository emission into an
 * Internal.DataUpdated action sent back through sendAction. handleMyTicketsUpdated then merges
 * that result into state. currentPage, totalPages and the two loading flags in mutableState are
 * shared by all these steps, and together they decide whether another page may be requested.
 */
package com.component.mega645.presenter.ui.myticket.been_draw

import android.content.Context
import extensions.orZero
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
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
import javax.inject.Inject

@HiltViewModel
internal class BeenDrawViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: ToastManager,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository
) : BaseViewModel<BeenDrawScreenState, BeenDrawScreenAction, BeenDrawScreenEvent>(
    initState = BeenDrawScreenState()
) {

    /**
     * Each branch returns after handling its action, so an action that matches none of the checks
     * changes nothing.
     */
    override fun handleAction(action: BeenDrawScreenAction) {
        if (action is BeenDrawScreenAction.InitData) {
            handleInitData(action)
            return
        }

        if (action is BeenDrawScreenAction.LoadMore) {
            handleLoadMore()
            return
        }

        if (action is BeenDrawScreenAction.Internal.DataUpdated) {
            handleMyTicketsUpdated(action)
            return
        }

        if (action is BeenDrawScreenAction.ShowToast) {
            toastManager.show(action.toast)
            return
        }

        // Reload resets paging but keeps the current myTickets, period and historyGames. The old
        // list stays on screen until the first page arrives, and that page replaces it because
        // isLoadingMore is false.
        if (action is BeenDrawScreenAction.ReloadData) {
            viewModelScope.launch(Dispatchers.IO) {
                mutableState.update {
                    it.copy(
                        isLoading = true,
                        isLoadingMore = false,
                        currentPage = 0,
                        totalPages = 0
                    )
                }
                // loadMyTickets runs inside this IO coroutine after the pause.
                delay(200)
                loadMyTickets()
            }
            return
        }
    }

    private fun handleInitData(data: BeenDrawScreenAction.InitData) {
        Timber.i("My tickets BeenDrawViewModel handleInitData")
        viewModelScope.launch(Dispatchers.IO) {
            // period and historyGames are stored here because loadMyTickets reads both from state
            // when it builds the request.
            mutableState.update {
                it.copy(
                    period = data.period,
                    isLoading = true,
                    isLoadingMore = false,
                    currentPage = 0,
                    totalPages = 0,
                    myTickets = emptyList(),
                    historyGames = data.historyGames
                )
            }
            delay(300)
            loadMyTickets()
        }
    }

    private fun handleLoadMore() {
        // Pages are zero-based. With currentPage 2 and totalPages 3, 2 + 1 >= 3, so nothing loads.
        // Before any response, totalPages is 0, which blocks every load-more request.
        if (state.isLoadingMore || state.isLoading || state.currentPage + 1 >= state.totalPages) {
            return
        }
        Timber.i("My tickets BeenDrawViewModel handleLoadMore")
        loadMyTickets(pageNumber = state.currentPage + 1, isLoadMore = true)
    }

    private fun handleMyTicketsUpdated(action: BeenDrawScreenAction.Internal.DataUpdated) {
        when (action.data) {
            is DataState.Success -> {
                // The payload may be null, and its ticket list may be null too; in either case no
                // tickets are added.
                val myTicket = action.data.data
                val newMyTicket = arrayListOf<Ticket>()
                // Only a load-more response keeps the existing tickets; a first-page response
                // replaces the list.
                if (action.isLoadingMore) {
                    newMyTicket.addAll(state.myTickets)
                }

                myTicket?.tickets?.let {
                    newMyTicket.addAll(it)
                }

                Timber.i("handleMyTicketsUpdated myTicket: $myTicket")
                // currentPage is not set here because loadMyTickets already set it. A missing
                // totalPages becomes 0, which stops further load-more requests.
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        totalPages = myTicket?.totalPages.orZero(),
                        myTickets = newMyTicket
                    )
                }
            }

            is DataState.Error -> {
                sendEvent(BeenDrawScreenEvent.ShowErrorToast(errorToast = ErrorToast.NetworkError))
                // After a failed load-more, currentPage steps back one page so the next LoadMore
                // asks for the same page again. For example, if page 3 fails, currentPage returns
                // to 2 and the next request is for page 3.
                mutableState.update {
                    it.copy(
                        isNetworkConnected = NetworkUtils.isNetworkConnected(context),
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = if (action.isLoadingMore) it.currentPage - 1 else it.currentPage
                    )
                }
            }
        }
    }

    private fun loadMyTickets(pageNumber: Int = 0, isLoadMore: Boolean = false) {
        Timber.i("My tickets BeenDrawViewModel loadMyTickets")
        val isNetworkConnected = NetworkUtils.isNetworkConnected(context)
        // When offline, no request is made; only isLoading is cleared, and isNetworkConnected
        // records the outage.
        if (!isNetworkConnected) {
            mutableState.update {
                it.copy(
                    isNetworkConnected = false,
                    isLoading = false
                )
            }
            return
        }
        // currentPage moves to the requested page before any response arrives, so handleLoadMore's
        // guard already sees it. The first page sets isLoading, and later pages set isLoadingMore.
        mutableState.update {
            it.copy(
                isNetworkConnected = true,
                isLoadingMore = isLoadMore,
                isLoading = !isLoadMore,
                currentPage = pageNumber
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            if (isLoadMore) {
                delay(300)
            }
            // period and historyGames are read from state at the moment of the call, not captured
            // when the action arrived.
            mega645HomeRepository.getMyTicketsWin(
                MyTicketRequest(
                    period = state.period,
                    paging = Paging(pageNumber)
                ),
                state.historyGames
            ).map {
                // Each emission comes back into handleAction as DataUpdated and carries
                // isLoadMore, so the handler knows whether to append. launchIn(this) ties
                // collection to this viewModelScope coroutine.
                BeenDrawScreenAction.Internal.DataUpdated(it, isLoadingMore = isLoadMore)
            }.onEach(::sendAction)
                .launchIn(scope = this)
        }
    }
}
