/*
 * Declares the game's server calls as suspend functions that each return a flow of DataState, next
 * to a helper that builds such flows so thrown errors become an Error state instead of an
 * exception reaching the collector.
 */
package com.component.mega645.data.repository

import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.request.MyTicketRequest
import com.component.mega645.network.model.request.TicketRequest
import com.component.mega645.network.model.response.TicketResponse
import com.component.mega645.network.model.response.UserResponse
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega645.presenter.ui.myticket.model.MyTicketDisplayItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The block runs each time the cold flow is collected, and catch only sees exceptions from the
 * block upstream, not ones thrown by the collector downstream.
 */
inline fun <T> flowApiCallException(crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit): Flow<DataState<T>> = flow<DataState<T>> { block() }.catch { e ->
    if (e is CancellationException) throw e
    // A null exception message becomes an empty string, so the Error text is never null.
    emit(DataState.Error(e.message.orEmpty()))
}

/**
 * The game's server calls, each as a cold flow of one [DataState].
 */
interface Mega645HomeRepository {

    suspend fun buyTickets(body: TicketRequest): Flow<DataState<TicketResponse?>>

    suspend fun getHistoryPeriods(offset: Int): Flow<DataState<List<Game>?>>

    suspend fun getMyTickets(body: MyTicketRequest): Flow<DataState<MyTicketDisplayItem?>>

    suspend fun getMyTicketsWin(body: MyTicketRequest, historyGames: List<Game>): Flow<DataState<MyTicketDisplayItem?>>

    suspend fun getPeriods(offset: Int): Flow<DataState<List<Game>?>>

    suspend fun getSystems(): Flow<DataState<List<SystemCategory>?>>

    suspend fun getUser(): Flow<DataState<UserResponse?>>

    suspend fun getWiningStats(offset: Int): Flow<DataState<List<WiningStatsDisplay>?>>
}
