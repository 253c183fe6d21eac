/*
 * Wraps each LDMD5HomeApi call in a cold Flow that emits one DataState. That state is Success,
 * holding the response mapped through HomeParser extensions or built inline, or Error, holding the
 * exception message. The suspend functions only build the flow, so the network call runs when the
 * flow is collected, and again on every new collection. Every method rethrows
 * CancellationException and turns any other Throwable into Error. The disk source and API are also
 * passed to the AuthRepository base.
 */
package com.component.lodemd5.data.repository

import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.presenter.ui.home.model.LotteryCategory
import com.component.lodemd5.data.parser.HomeParser
import com.component.lodemd5.network.ktor.home.LDMD5HomeApi
import com.component.lodemd5.network.model.request.BeOrderRequest
import com.component.lodemd5.presenter.ui.history.model.HistoriesModel
import com.component.lodemd5.presenter.ui.home.model.BeOrderResult
import com.component.lodemd5.presenter.ui.result.model.AllTicketsResult
import com.component.lodemd5.presenter.ui.result.model.TicketsResult
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayType
import core.api.a.mini.network.DataState
import auth.AuthDiskSource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.auth.AuthRepository

class LDMD5HomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val ldmd5HomeApi: LDMD5HomeApi
) : AuthRepository(authDiskSource, ldmd5HomeApi), LDMD5HomeRepository {
    override suspend fun confirmBe(
        token: String,
        beOrderRequest: BeOrderRequest
    ): Flow<DataState<BeOrderResult>> = flow {
        val result = try {
            val response = ldmd5HomeApi.confirmBe(token, beOrderRequest)
            // A null success flag counts as success: null gives true, true gives true, and only an
            // explicit false gives false.
            DataState.Success(BeOrderResult(response.success != false, response.message))
        } catch (error: Throwable) {
            // Catching Throwable would otherwise swallow coroutine cancellation and try to emit an
            // Error into a cancelled flow.
            if (error is CancellationException) throw error
            // A null exception message becomes an empty string, so Error text is never null but
            // may be empty.
            DataState.Error(error.message.orEmpty())
        }
        // emit sits outside the try, so an exception thrown by the downstream collector during
        // emission is not caught and relabelled as an Error state.
        emit(result)
    }

    override suspend fun fetchGames(): Flow<DataState<List<GameType>>> = flow {
        val result = try {
            val response = ldmd5HomeApi.fetchGames()
            // HomeParser.run brings HomeParser's toGame extension into scope. If any single
            // element fails to parse, the exception reaches the catch and the whole list becomes
            // one Error.
            val states = response.map { HomeParser.run { it.toGame() } }
            DataState.Success(states)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun fetchLotteryCategories(): Flow<DataState<List<LotteryCategory>>> =
        flow {
            val result = try {
                val response = ldmd5HomeApi.fetchLotteryCategories()
                // Categories follow the same pattern: if one category fails to convert, the entire
                // result is an Error rather than a partial list.
                val states = response.map { HomeParser.run { it.toCategory() } }
                DataState.Success(states)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                DataState.Error(t.message.orEmpty())
            }
            emit(result)
        }

    override suspend fun getHistories(
        token: String,
        page: Int,
        size: Int,
        gameId: Int,
        status: String?
    ): Flow<DataState<HistoriesModel>> = flow {
        val result = try {
            val histories = ldmd5HomeApi.getHistories(
                token = token,
                page = page,
                size = size,
                gameId = gameId,
                status = status
            )
            // The nullable status is passed through unchanged, so the API decides how a null
            // status is handled.
            DataState.Success(HomeParser.run { histories.toHistoriesModel() })
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun getResults(
        gameId: Int,
        size: Int,
        page: Int,
        type: Int
    ): Flow<DataState<AllTicketsResult>> = flow {
        val result = try {
            // This function takes size before page, but the named arguments here map each value to
            // the correct API parameter.
            val response = ldmd5HomeApi.getResults(
                gameId = gameId,
                page = page,
                size = size,
                type = type
            )
            DataState.Success(HomeParser.run { response.toAllTicketsResult() })
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun getStatistics(
        gameId: Int,
        size: Int
    ): Flow<DataState<List<StatisticDisplayItem>>> = flow {
        val result = try {
            val response = ldmd5HomeApi.getStatistics(
                gameId = gameId,
                size = size
            )
            // The result is one flat list in a fixed order: all AppearMore items, then AppearLess,
            // then NotAppear. Each item is tagged with its group so the display can tell them
            // apart. Any exception from the toInt conversion falls into the catch and fails the
            // whole list.
            val states = (response.moreList.map {
                StatisticDisplayItem(
                    number = it.number.toInt(),
                    count = it.count,
                    change = it.change,
                    statisticDisplayType = StatisticDisplayType.AppearMore
                )
            } + response.lessList.map {
                StatisticDisplayItem(
                    number = it.number.toInt(),
                    count = it.count,
                    change = it.change,
                    statisticDisplayType = StatisticDisplayType.AppearLess
                )
            } + response.notList.map {
                // NotAppear items pass no change value, so they take the StatisticDisplayItem
                // constructor's default.
                StatisticDisplayItem(
                    number = it.number.toInt(),
                    count = it.count,
                    statisticDisplayType = StatisticDisplayType.NotAppear
                )
            })
            DataState.Success(states)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun searchResults(
        gameId: Int,
        code: String
    ): Flow<DataState<List<TicketsResult>>> = flow {
        val result = try {
            val searchResults = ldmd5HomeApi.searchResults(gameId, code)
            val states = searchResults.map { response ->
                TicketsResult(
                    codes = response.code,
                    tickets = response.result?.let { HomeParser.run { it.toTicketResults() } }.orEmpty()
                )
            }
            DataState.Success(states)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

}
