package com.component.ldst.data.repository

import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.root.model.TimeLeft
import com.component.ldst.presenter.ui.root.model.UserInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The running game: the chosen game id, its countdown (seconds left, next round) and the player's
 * balance, polled from the server.
 */
interface LDSTGameRepository {
    var currentGameId: MutableStateFlow<Int>

    suspend fun getTimeLeft(gameId: Int): Flow<DataState<TimeLeft>>

    val timeLeft: StateFlow<Pair<Int, String>>

    val userInfo: Flow<UserInfoModel>

    suspend fun fetchUser(token: String)

    val isRoundEnded: Flow<Boolean>

    val lastRound: Flow<List<String>?>
}
