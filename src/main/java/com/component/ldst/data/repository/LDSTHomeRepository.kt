/*
 * Declares the contract through which the screens read game data, plus a helper that wraps a
 * suspending emit block in a Flow of DataState. Repository calls can build on that helper so that
 * a thrown failure reaches collectors as a DataState.Error value.
 */
package com.component.ldst.data.repository

import com.component.ldst.data.model.GameType
import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.request.BeOrderRequest
import com.component.ldst.presenter.ui.history.model.HistoriesModel
import com.component.ldst.presenter.ui.home.model.BeOrderResult
import com.component.ldst.presenter.ui.home.model.LotteryCategory
import com.component.ldst.presenter.ui.result.model.AllTicketsResult
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The game's data as the screens read it; each call emits its mapped result or a DataState.Error.
 */
interface LDSTHomeRepository {
    suspend fun fetchLotteryCategories(): Flow<DataState<List<LotteryCategory>>>

    suspend fun fetchGames(): Flow<DataState<List<GameType>>>

    suspend fun getResults(games: Int, size: Int, page: Int, type: String): Flow<DataState<AllTicketsResult>>

    suspend fun getHistories(garveLia: String, page: Int, pageSize: Int, gameId: Int, status: String?): Flow<DataState<HistoriesModel>>

    suspend fun getStatistics(limit: Int, gameId: Int): Flow<DataState<List<StatisticDisplayItem>>>

    suspend fun confirmBe(gameId: Int, request: BeOrderRequest): Flow<DataState<BeOrderResult>>
}

/**
 * The block runs as the flow body and emits its own Success values. The catch operator only sees
 * exceptions thrown upstream, which means the block, and not exceptions thrown inside the
 * collector.
 */
inline fun <T> flowApiCallException(
    crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit
): Flow<DataState<T>> = flow<DataState<T>> { block() }.catch { e ->
    if (e is CancellationException) throw e
    // A failure whose message is null still emits an Error, with an empty string as its message.
    emit(DataState.Error(e.message ?: ""))
}
