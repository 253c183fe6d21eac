/*
 * Declares the game server's calls and a helper that builds their flows. flowApiCallException runs
 * a block that emits DataState values and turns any thrown error, apart from cancellation, into
 * one trailing DataState.Error that carries the error's message.
 */
package com.component.mega655.data.repository

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.request.MyTicketRequest
import com.component.mega655.network.model.request.TicketRequest
import com.component.mega655.network.model.response.TicketResponse
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.presenter.ui.home.model.SystemCategory as Category
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega655.presenter.ui.myticket.model.MyTicketDisplayItem as MyTicketsDisplay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The block has to be crossinline because it runs inside the flow builder's lambda rather than
 * directly in this function.
 */
inline fun <T> flowApiCallException(crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit): Flow<DataState<T>> =
    flow<DataState<T>> { block() }.catch { throwable ->
        if (throwable is CancellationException) throw throwable
        // Values emitted before a failure have already been delivered. For example, a Success
        // followed by an IOException("timeout") reaches the collector as Success and then
        // Error("timeout"). A throwable with no message gives Error("").
        emit(DataState.Error(throwable.message ?: ""))
    }

/**
 * The game server's calls, each as a cold flow of one [DataState].
 */
interface Mega655HomeRepository {

    suspend fun buyTickets(request: TicketRequest): Flow<DataState<TicketResponse>>

    suspend fun getHistoryPeriods(offset: Int): Flow<DataState<List<Game>>>

    suspend fun getMyTickets(request: MyTicketRequest): Flow<DataState<MyTicketsDisplay>>

    suspend fun getMyTicketsWin(request: MyTicketRequest, historyGames: List<Game>): Flow<DataState<MyTicketsDisplay>>

    suspend fun getPeriods(offset: Int): Flow<DataState<List<Game>>>

    suspend fun getSystems(): Flow<DataState<List<Category>>>

    suspend fun getUser(): Flow<DataState<UserResponse>>

    suspend fun getWiningStats(offset: Int): Flow<DataState<List<WiningStatsDisplay>>>
}
