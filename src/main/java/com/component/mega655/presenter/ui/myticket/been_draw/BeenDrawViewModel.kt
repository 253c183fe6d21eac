/*
 * Loads a paged list of winning tickets for a chosen period and keeps it in screen state. Actions
 * arrive through handleAction. Init and reload reset paging and call loadMyTickets, which checks
 * connectivity, sets the loading flags and collects the repository flow. Each emission is wrapped
 * in an internal DataUpdated action and sent back through sendAction, so results are applied in
 * handleMyTicketsUpdated rather than in the request coroutine. The page index, total pages and the
 * two loading flags in shared state decide when another page may be requested.
 */
package com.component.mega655.presenter.ui.myticket.been_draw

import android.content.Context
import extensions.orZero
import androidx.lifecycle.viewModelScope
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.request.MyTicketRequest
import com.component.mega655.network.model.request.Paging
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.utils.NetworkUtils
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
class BeenDrawViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val toastManager: ToastManager,
    @Power655Host
    private val megaHomeRepository: Mega655HomeRepository
) : BaseViewModel<BeenDrawScreenState, BeenDrawScreenAction, BeenDrawScreenEvent>(
    BeenDrawScreenState()
) {
    override fun handleAction(action: BeenDrawScreenAction) {
        when (action) {
            is BeenDrawScreenAction.InitData -> handleInitData(action)
            // Load-more requests are dropped while any load is running or when no further page
            // exists.
            BeenDrawScreenAction.LoadMore -> handleLoadMore()
            is BeenDrawScreenAction.Internal.DataUpdated -> handleMyTicketsUpdated(action)
            is BeenDrawScreenAction.ShowToast -> toastManager.show(action.toast)
            // Reload keeps period, historyGames and the current tickets, resetting only paging.
            // The old list stays visible until the first page replaces it.
            BeenDrawScreenAction.ReloadData -> {
                viewModelScope.launch(Dispatchers.IO) {
                    mutableState.update {
                        it.copy(
                            isLoading = true,
                            isLoadingMore = false,
                            currentPage = 0,
                            totalPages = 0
                        )
                    }
                    delay(200)
                    loadMyTickets()
                }
            }
        }
    }

    /**
     * Unlike reload, init clears myTickets and stores the new period and historyGames.
     * loadMyTickets reads both from state for every page request.
     */
    private fun handleInitData(action: BeenDrawScreenAction.InitData) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    period = action.period,
                    isLoading = true,
                    isLoadingMore = false,
                    currentPage = 0,
                    totalPages = 0,
                    myTickets = emptyList(),
                    historyGames = action.historyGames
                )
            }
            delay(500)
            loadMyTickets()
        }
    }

    private fun handleLoadMore() {
        val currentState = state
        // Pages are zero-based. With currentPage 2 and totalPages 3, the check is 3 >= 3, so
        // nothing is loaded. After a reset, totalPages is 0, which blocks load-more until the
        // first success sets it.
        if (currentState.isLoadingMore || currentState.isLoading || (currentState.currentPage + 1) >= currentState.totalPages)
            return

        Timber.i("load MyTickets handleLoadMore")
        loadMyTickets(pageNumber = currentState.currentPage + 1, isLoadingMore = true)
    }

    private fun handleMyTicketsUpdated(updated: BeenDrawScreenAction.Internal.DataUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = updated.data) {
                is DataState.Success -> {
                    val data = result.data
                    // On load-more the new page is appended to the existing tickets. Otherwise the
                    // list is rebuilt from this page alone, so a first page replaces earlier
                    // results.
                    val finalList = ArrayList(if (updated.isLoadingMore) state.myTickets else emptyList())
                    // A null or empty ticket list adds nothing. When data is null, totalPages
                    // falls back to 0 through orZero.
                    data?.tickets?.takeIf { it.isNotEmpty() }?.let { finalList.addAll(it) }

                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            totalPages = data?.totalPages.orZero(),
                            myTickets = finalList
                        )
                    }
                }

                is DataState.Error -> {
                    sendEvent(BeenDrawScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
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
    }

    private fun loadMyTickets(pageNumber: Int = 0, isLoadingMore: Boolean = false) {
        // When offline, no request is made and currentPage is left unchanged, so a later LoadMore
        // asks for the same page again.
        if (!NetworkUtils.isNetworkConnected(context)) {
            mutableState.update { it.copy(isNetworkConnected = false, isLoading = false) }
            return
        }

        // This update runs before the launch below, so on the load-more path the guard in
        // handleLoadMore sees isLoadingMore set before the request starts.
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
                delay(300)
            }

            // Paging carries only the page number, and period and historyGames are read from state
            // when the request is built.
            megaHomeRepository.getMyTicketsWin(
                request = MyTicketRequest(
                    period = state.period,
                    paging = Paging(pageNumber)
                ),
                historyGames = state.historyGames
            ).map { data ->
                BeenDrawScreenAction.Internal.DataUpdated(
                    isLoadingMore = isLoadingMore,
                    data = data
                )
            }.onEach(::sendAction)
                .launchIn(this)
        }
    }
}
