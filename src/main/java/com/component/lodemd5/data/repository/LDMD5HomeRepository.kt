/*
 * Declares the game data source as an interface returning flows of DataState. Also provides
 * flowApiCallException, a builder that runs a block inside a flow and turns a failure into a
 * DataState.Error instead of letting it reach the collector.
 */
package com.component.lodemd5.data.repository

import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.network.model.request.BeOrderRequest
import com.component.lodemd5.presenter.ui.history.model.HistoriesModel
import com.component.lodemd5.presenter.ui.home.model.BeOrderResult
import com.component.lodemd5.presenter.ui.home.model.LotteryCategory
import com.component.lodemd5.presenter.ui.result.model.AllTicketsResult
import com.component.lodemd5.presenter.ui.result.model.TicketsResult
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <T> flowApiCallException(block: suspend FlowCollector<DataState<T>>.() -> Unit): Flow<DataState<T>> =
    flow<DataState<T>> { block() }.catch { throwable ->
        if (throwable is CancellationException) throw throwable
        // Cancellation is rethrown just above so coroutine cancellation still propagates. Any
        // other exception from the block becomes an Error with its message, or an empty string
        // when it has none, emitted after whatever the block already emitted. Only upstream
        // failures are caught, not ones thrown by the collector.
        emit(DataState.Error(throwable.message ?: ""))
    }

/**
 * The game's data, each call a cold flow of one DataState, as LDMD5HomeRepositoryImpl gives it.
 */
interface LDMD5HomeRepository {
    suspend fun fetchLotteryCategories(): Flow<DataState<List<LotteryCategory>>>

    suspend fun fetchGames(): Flow<DataState<List<GameType>>>

    suspend fun getResults(gameId: Int, size: Int, page: Int, type: Int): Flow<DataState<AllTicketsResult>>

    suspend fun searchResults(gameId: Int, code: String): Flow<DataState<List<TicketsResult>>>

    suspend fun getStatistics(gameId: Int, size: Int): Flow<DataState<List<StatisticDisplayItem>>>

    suspend fun getHistories(garveLia: String, page: Int, pageSize: Int, gameId: Int, status: String?): Flow<DataState<HistoriesModel>>

    suspend fun confirmBe(bearerToken: String, beOrderRequest: BeOrderRequest): Flow<DataState<BeOrderResult>>
}
