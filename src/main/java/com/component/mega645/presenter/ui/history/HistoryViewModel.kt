/*
 * Loads game history for the history screen, either from games passed in with InitData or from the
 * repository. InitData with games shows at most the first 20 and makes no network call. Empty
 * InitData and ReloadData both start a delayed fetch. The fetch checks connectivity first. It then
 * turns each repository emission into an internal HistoryUpdated action, which goes back through
 * handleAction, so repository results reach state only through handleHistoryUpdated.
 */
package com.component.mega645.presenter.ui.history

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.utils.NetworkUtils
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

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Mega645Host
    private val mega645HomeRepository: Mega645HomeRepository
) : BaseViewModel<HistoryScreenState, HistoryScreenAction, HistoryScreenEvent>(
    HistoryScreenState()
) {
    private fun fetchHistoryPeriods() {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits DELAY_DURATION (300 ms) before checking connectivity. Each call launches its
            // own job, and nothing here cancels an earlier one.
            delay(DELAY_DURATION)

            // With no connection the fetch is skipped and loading stops.
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { it.copy(isNetworkConnected = false, isLoading = false) }
                return@launch
            }
            mutableState.update { it.copy(isNetworkConnected = true) }

            // The collection runs as a child of this launched coroutine on Dispatchers.IO. Each
            // DataState emission is posted as an action instead of being applied here.
            mega645HomeRepository.getPeriods(-20)
                .map { HistoryScreenAction.Internal.HistoryUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleHistoryUpdated(updated: HistoryScreenAction.Internal.HistoryUpdated) {
        when (val data = updated.data) {
            is DataState.Success -> {
                // A success with null data shows an empty list and still ends loading.
                val historyGames = data.data.orEmpty()
                mutableState.update {
                    it.copy(isLoading = false, historyGames = historyGames)
                }
            }
            is DataState.Error -> {
                // The toast is sent before loading ends, and games already shown are kept on
                // error.
                sendEvent(HistoryScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
                mutableState.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    private fun handleInitData(data: HistoryScreenAction.InitData) {
        // Non-empty input is cut to its first 20 games, so 35 games show indices 0 to 19. Empty
        // input falls back to a network fetch, and isLoading stays as it was.
        if (data.historyGames.isNotEmpty() == true) {
            mutableState.update {
                it.copy(
                    isLoading = false,
                    historyGames = if (data.historyGames.size > 20) data.historyGames.subList(0, 20) else data.historyGames,
                )
            }
        } else {
            initUserSession()
        }
    }

    private fun initUserSession() {
        fetchHistoryPeriods()
    }

    /**
     * Resets to the initial loading, empty view without touching connectivity or starting a fetch.
     * A fetch already running can still fill the list afterwards.
     */
    fun clear() {
        mutableState.update {
            it.copy(
                isLoading = true,
                historyGames = emptyList()
            )
        }
    }

    override fun handleAction(action: HistoryScreenAction) {
        when (action) {
            is HistoryScreenAction.Internal.HistoryUpdated -> handleHistoryUpdated(action)
            is HistoryScreenAction.InitData -> handleInitData(action)
            // Loading shows at once, before the delayed fetch. isNetworkConnected is corrected
            // only inside the fetch.
            HistoryScreenAction.ReloadData -> {
                mutableState.update {
                    it.copy(isLoading = true)
                }
                fetchHistoryPeriods()
            }
        }
    }

    private companion object {
        const val DELAY_DURATION = 300L
    }
}
