package com.component.lodemd5.data.manager.wss

import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.data.model.TicketResult
import com.component.lodemd5.data.model.UserInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/** The game's socket: the live round, its countdown, the player's balance and ticket results. */
interface LDMD5WssManager {
    fun connect()
    fun onCleared()
    fun setToken(token: String)
    fun hasToken(): Boolean
    /** Switches the socket to another game. */
    fun changePeriod(period: Int)
    val wssUrl: String
    fun getTimeLeft(): StateFlow<Int>
    fun getUserInfo(): StateFlow<UserInfo?>
    fun getGameDetail(): StateFlow<GameDetail?>
    fun getCurrentRound(): StateFlow<Round?>
    fun isLoadingGameDetail(): StateFlow<Boolean>
    val ticketsUpdate: Channel<TicketResult>
}

// The property forms the view models read.
val LDMD5WssManager.timeLeft: StateFlow<Int> get() = getTimeLeft()
val LDMD5WssManager.userInfo: StateFlow<UserInfo?> get() = getUserInfo()
val LDMD5WssManager.gameDetail: StateFlow<GameDetail?> get() = getGameDetail()
val LDMD5WssManager.currentRound: StateFlow<Round?> get() = getCurrentRound()
val LDMD5WssManager.isLoadingGameDetail: StateFlow<Boolean> get() = isLoadingGameDetail()
