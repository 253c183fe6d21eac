/*
 * Loads the history game list into HistoryScreenState and reports load failures as error toast
 * events. Each action enters through handleAction. InitData either adopts the games it carries or
 * starts a fetch, while ReloadData always refetches. Repository results come back as
 * Internal.HistoryUpdated actions, so every state change passes through the same dispatcher.
 */
package com.component.mega655.presenter.ui.history

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.root.model.ErrorToast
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

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Power655Host private val megaHomeRepository: Mega655HomeRepository,
): BaseViewModel<HistoryScreenState, HistoryScreenAction, HistoryScreenEvent>(
    HistoryScreenState()
) {

    private fun fetchHistoryPeriods(){
        viewModelScope.launch (Dispatchers.IO){
            delay(300)
            // With no connection the repository is never called, and isLoading is cleared so the
            // screen does not stay in its loading state.
            if(!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { it.copy(isNetworkConnected = false, isLoading = false) }
                return@launch
            }
            mutableState.update { it.copy(isNetworkConnected = true) }
            // Each emitted DataState is wrapped as an internal action and sent back through
            // sendAction. The flow is collected in this coroutine's scope, so collection ends when
            // the flow completes or viewModelScope is cancelled.
            megaHomeRepository.getPeriods(offset = -20).map {
                HistoryScreenAction.Internal.HistoryUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun handleHistoryUpdated(updated: HistoryScreenAction.Internal.HistoryUpdated) {
        when (updated.data) {
            is DataState.Success -> {
                // A successful result with null data is treated as an empty list.
                val games = updated.data.data ?: emptyList()
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        historyGames = games
                    )
                }
            }
            is DataState.Error -> {
                // On error, the previously shown games stay in state and only loading stops.
                sendEvent(HistoryScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
                mutableState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
        }
    }

    private fun handleInitData(data: HistoryScreenAction.InitData) {
        // A non-empty list is used directly and no fetch happens; an empty list falls through to a
        // network load.
        if(data.historyGames.isNotEmpty()) {
            mutableState.update {
                it.copy(
                    isLoading = false,
                    historyGames = data.historyGames,
                )
            }

            return
        }
        initUserSession()
    }

    private fun initUserSession() {
        fetchHistoryPeriods()
    }

    /**
     * Resets to the initial loading state without cancelling a fetch already running, whose result
     * will still update the state.
     */
    fun clear(){
        mutableState.update {
            it.copy(
                isLoading = true,
                historyGames = emptyList()
            )
        }
    }

    override fun handleAction(action: HistoryScreenAction) {
        when (action) {
            is HistoryScreenAction.InitData -> handleInitData(action)
            is HistoryScreenAction.Internal.HistoryUpdated -> handleHistoryUpdated(action)
            // Sets isLoading before refetching, so the old games stay visible while the new ones
            // load.
            HistoryScreenAction.ReloadData -> {
                mutableState.update {
                    it.copy(isLoading = true)
                }
                fetchHistoryPeriods()
            }
        }
    }
}
