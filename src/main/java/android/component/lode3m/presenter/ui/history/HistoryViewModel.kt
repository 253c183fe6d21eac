/*
 * Loads a paged list of history entries for the selected day from the repository into screen
 * state, and reports failures as toast events. UI actions enter through handleAction; InitData,
 * SelectDate and LoadMore each cancel the previous fetch and start getHistories. getHistories
 * marks loading, checks connectivity, and feeds each repository result back in as an internal
 * TicketsUpdated action. handleTicketsUpdated then replaces or appends the list and stores the
 * returned page bounds, which later LoadMore calls compare.
 */
package android.component.lode3m.presenter.ui.history

import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils
import android.component.lode3m.utils.NetworkUtils
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.firstOrNull
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context, private val cacheManager: CacheManager, @LD3MHost private val ld3MHomeRepository: LD3MHomeRepository
) : BaseViewModel<HistoryScreenState, HistoryScreenAction, HistoryScreenEvent>(HistoryScreenState()) {

    /**
     * Holds the running fetch so that each handler can cancel it before starting a new one, which
     * keeps results from an older date or page from arriving late.
     */
    private var historiesJob: Job? = null

    private fun getHistories(isLoadingMore: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {
        // Without a cached token this coroutine returns before touching state or calling the
        // repository.
        val token = cacheManager.garveLia.firstOrNull()?.garveLia ?: return@launch
        val fromDate = DateUtils.toFormatDayDate(state.selectedDate, Constant.QUERY_FORMAT_DATE)
        // Pages count from 0, so a fresh load asks for page 0 and a load-more with currentPage 2
        // asks for page 3.
        val page = if (isLoadingMore) state.currentPage + 1 else 0

        // A fresh load empties the list and sets lastPage to 0, so rows from a previously selected
        // date are not shown while the new page loads.
        mutableState.update {
            when (isLoadingMore) {
                true -> it.copy(isLoadingMore = true)
                else -> it.copy(isLoading = true, isLoadingMore = false, tickets = emptyList(), currentPage = page, lastPage = 0)
            }
        }

        // When offline, both loading flags are cleared and a NoInternet toast is sent without
        // calling the repository.
        if (NetworkUtils.isNetworkConnected(context).not()) {
            mutableState.update { it.copy(isLoading = false, isLoadingMore = false) }
            sendEvent(HistoryScreenEvent.ShowErrorToast(errorToast = android.component.lode3m.presenter.ui.root.ErrorToast.NoInternet))
            return@launch
        }

        // Results are forwarded as actions from a child coroutine of this scope.
        ld3MHomeRepository.getHistoriesByDate(token = token, date = fromDate, page = page, limit = 30)
            .map { HistoryScreenAction.Internal.TicketsUpdated(isLoadingMore, it) }.onEach(::sendAction).launchIn(this)
    }
    /**
     * Public actions start or extend a fetch, and the internal TicketsUpdated action applies the
     * results.
     */
    override fun handleAction(action: HistoryScreenAction) {
        when (action) {
            HistoryScreenAction.InitData -> handleInitData()
            HistoryScreenAction.LoadMore -> handleLoadMore()
            is HistoryScreenAction.SelectDate -> handleSelectDate(action)
            is HistoryScreenAction.Internal.TicketsUpdated -> handleTicketsUpdated(action)
        }
    }

    private fun handleInitData() {
        // If the device time zone differs from the stored one, the selected date is reset to the
        // current time before loading.
        if (TimeZone.getDefault() != state.selectedTimeZone) {
            mutableState.update { it.copy(selectedDate = System.currentTimeMillis(), selectedTimeZone = TimeZone.getDefault()) }
        }
        mutableState.update { it.copy(isLoading = true) }
        historiesJob?.cancel()
        historiesJob = getHistories()
    }

    private fun handleLoadMore() {
        // Ignores repeated LoadMore calls while a page is still loading, and fetches only while
        // currentPage is below lastPage.
        if (state.isLoadingMore) return
        if (state.currentPage < state.lastPage) {
            historiesJob?.cancel()
            historiesJob = getHistories(isLoadingMore = true)
        }
    }

    private fun handleSelectDate(action: HistoryScreenAction.SelectDate) {
        mutableState.update { it.copy(selectedDate = action.date) }
        historiesJob?.cancel()
        historiesJob = getHistories()
    }

    private fun handleTicketsUpdated(action: HistoryScreenAction.Internal.TicketsUpdated) = viewModelScope.launch(Dispatchers.IO) {
        when (val dataState = action.data) {
            is DataState.Success -> {
                val tickets = when (action.isLoadingMore) {
                    // On a load-more, new rows are appended, so 30 existing rows plus 30 fetched
                    // rows give 60.
                    true -> state.tickets.plus(dataState.data.tickets)
                    else -> dataState.data.tickets
                }
                mutableState.update {
                    it.copy(
                        isLoading = false, isLoadingMore = false, currentPage = dataState.data.currentPage,
                        lastPage = dataState.data.lastPage, tickets = tickets
                    )
                }
            }

            is DataState.Error -> {
                // On error, the list is kept, both loading flags are cleared and a NetworkError
                // toast is shown.
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false) }
                sendEvent(HistoryScreenEvent.ShowErrorToast(errorToast = ErrorToast.NetworkError))
            }
        }
    }
}
