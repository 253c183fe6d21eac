/*
 * Keeps a header's countdown, lottery number and user info in state by turning repository flows
 * into actions that handleAction routes to state updates. At start it requests user data and
 * begins collecting the repository's timeLeft and userInfo flows. Each countdown update also
 * refreshes a bet-time flag. When a tick reports zero, a delayed step requests a fresh time left
 * for the current game and refetches the user.
 */
package com.component.ldst.presenter.ui.root.components

import androidx.lifecycle.viewModelScope
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel

@HiltViewModel
class LDSTHeaderCounterViewModel @Inject constructor(
    private val ldstHomeRepository: LDSTHomeRepository,
    private val ldstGameRepository: LDSTGameRepository,
    private val cacheManager: CacheManager,
) : BaseViewModel<HeaderState, HeaderAction, HeaderEvent>(HeaderState()) {

    /**
     * fetchUserData only starts a request, and its result reaches state through the userInfo flow
     * that observeData collects.
     */
    init {
        fetchUserData()
        observeData()
    }

    private fun fetchTimeLeft(gameId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // launchIn(this) makes the collection a child of this IO coroutine, so it ends with
            // the ViewModel scope, and each call adds another collector.
            ldstGameRepository.getTimeLeft(gameId).map(HeaderAction::HandleTimeLeft).onEach(::sendAction).launchIn(this)
        }
    }

    private fun fetchUserData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is fetched when the cache has no value or its garveLia is null.
            cacheManager.garveLia.first()?.garveLia?.let { ldstGameRepository.fetchUser(it) }
        }
    }

    private fun handleBetTimeEnded() {
        val betTimeEnded = state.timeLeft > 5
        // State is written only when the flag changes, so repeated ticks on the same side of the
        // threshold cause no update.
        if (betTimeEnded != state.betTimeEnded) {
            mutableState.update { it.copy(betTimeEnded = betTimeEnded) }
        }
    }

    private fun handleTimeLeft(left: HeaderAction.HandleTimeLeft) {
        // A DataState.Error result leaves state unchanged.
        when (val timeLeft = left.timeLeft) {
            is DataState.Success -> mutableState.update {
                // A missing timeLeft becomes 0 and a missing next becomes "".
                it.copy(timeLeft = timeLeft.data.timeLeft ?: 0, lotteryNo = timeLeft.data.next ?: "")
            }
            is DataState.Error -> {}
        }
    }

    private fun handleTimeLeftUpdated(updated: HeaderAction.TimeLeftUpdated) {
        mutableState.update { it.copy(timeLeft = updated.timeLeft.first, lotteryNo = updated.timeLeft.second) }

        // Must follow the update above, since handleBetTimeEnded reads the new timeLeft from
        // state.
        handleBetTimeEnded()

        viewModelScope.launch {
            delay(3000)
            // The check uses this tick's own value rather than current state, so a zero tick still
            // triggers the refetch even if later ticks arrive during the three seconds.
            if (updated.timeLeft.first == 0) {
                fetchTimeLeft(ldstGameRepository.currentGameId.value)
                // Update user data
                fetchUserData()
            }
        }
    }

    private fun handleUserInfoUpdated(updated: HeaderAction.UserInfoUpdated) {
        mutableState.update { it.copy(userInfo = updated.userInfo) }
    }

    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            ldstGameRepository.timeLeft.map(HeaderAction::TimeLeftUpdated).onEach(::sendAction).launchIn(this)
            ldstGameRepository.userInfo.map(HeaderAction::UserInfoUpdated).onEach(::sendAction).launchIn(this)
        }
    }

    override fun handleAction(action: HeaderAction) {
        when (action) {
            is HeaderAction.TimeLeftUpdated -> handleTimeLeftUpdated(action)
            is HeaderAction.HandleTimeLeft -> handleTimeLeft(action)
            is HeaderAction.UserInfoUpdated -> handleUserInfoUpdated(action)
        }
    }
}
