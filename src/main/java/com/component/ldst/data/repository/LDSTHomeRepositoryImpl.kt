/*
 * Loads home-screen data for the game module through LDSTHomeApi and turns each response into a UI
 * model, mostly by calling HomeParser extension functions inside HomeParser.run. Each public
 * method returns a cold flow that makes one API request when it is collected and emits exactly one
 * DataState, so every new collection repeats the request. The class also extends AuthRepository
 * and hands it the same disk source and API instance it uses itself.
 */
package com.component.ldst.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import auth.AuthDiskSource
import app.auth.AuthRepository
import com.component.ldst.data.parser.HomeParser
import com.component.ldst.network.ktor.home.LDSTHomeApi
import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.request.BeOrderRequest
import com.component.ldst.presenter.ui.home.model.BeOrderResult
import com.component.ldst.data.model.GameType
import com.component.ldst.presenter.ui.history.model.HistoriesModel
import com.component.ldst.presenter.ui.home.model.LotteryCategory
import com.component.ldst.presenter.ui.result.model.AllTicketsResult
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayType
import com.component.ldst.utils.toResultsAttrsResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Every call emits its mapped result as DataState.Success; any failure before the emit, other
// than a cancellation, is emitted as DataState.Error with the exception message.
@StabilityInferred(parameters = 0)
class LDSTHomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val lDSTHomeApi: LDSTHomeApi,
): LDSTHomeRepository,AuthRepository(authDiskSource,lDSTHomeApi) {

    /**
     * Each row maps one-to-one to a GameType through toGame; an empty rows list gives Success with
     * an empty list rather than an Error.
     */
    override suspend fun fetchGames(): Flow<DataState<List<GameType>>> = flow {
        val result = try {
            val games = lDSTHomeApi.fetchGames().rows.map {
                HomeParser.run { it.toGame() }
            }
            DataState.Success(games)
        } catch (t: Throwable) {
            // Cancellation is rethrown so that a cancelled collector stops the flow instead of
            // receiving a spurious Error value.
            if (t is CancellationException) throw t
            // A null exception message becomes an empty string, so Error always carries a non-null
            // text.
            DataState.Error(t.message.orEmpty())
        }
        // The emit sits outside the try, so an exception thrown downstream by the collector is not
        // caught and re-emitted as an Error from inside the same flow.
        emit(result)
    }

    override suspend fun fetchLotteryCategories()
            : Flow<DataState<List<LotteryCategory>>> = flow{
        val result = try {
            // Categories map one-to-one through toCategory, keeping the order of the response
            // rows.
            val categories = lDSTHomeApi.fetchLotteryCategories().rows.map {
                HomeParser.run { it.toCategory() }
            }
            DataState.Success(categories)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun getStatistics(
        limit: Int,
        gameId: Int,
    ): Flow<DataState<List<StatisticDisplayItem>>> = flow{
        val result = try {

            // The limit and gameId arguments are passed to the analytics call unchanged.
            val response = lDSTHomeApi.getAnalytics(
                limit = limit,
                gameId = gameId,
            )

            // The list keeps a fixed order: all "more" entries, then "less", then "not". For
            // example, 2 more, 1 less and 3 not entries give 6 items: indexes 0–1 are AppearMore,
            // 2 is AppearLess and 3–5 are NotAppear.
            val items = buildList {
                response.rows.moreList.forEach {
                    add(
                        StatisticDisplayItem(
                            number = it.number,
                            count = it.count,
                            change = it.change,
                            statisticDisplayType = StatisticDisplayType.AppearMore
                        )
                    )
                }
                response.rows.lessList.forEach {
                    add(
                        StatisticDisplayItem(
                            number = it.number,
                            count = it.count,
                            change = it.change,
                            statisticDisplayType = StatisticDisplayType.AppearLess
                        )
                    )
                }
                // Entries that have not appeared use longTimes as their count and pass no change,
                // so change keeps the StatisticDisplayItem constructor default.
                response.rows.notList.forEach {
                    add(
                        StatisticDisplayItem(
                            number = it.number,
                            count = it.longTimes,
                            statisticDisplayType = StatisticDisplayType.NotAppear
                        )
                    )
                }
            }
            DataState.Success(items)

        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun getResults(
        games: Int,
        size: Int,
        page: Int,
        type: String,
    ): Flow<DataState<AllTicketsResult>> = flow {
        val result = try {
            // The games parameter is sent as gameId; the other arguments are passed by name with
            // the same values.
            val response = lDSTHomeApi.getResults(
                gameId = games,
                type = type,
                page = page,
                size = size
            )
            // The raw attrs are converted to read the paging values; only currentPage and lastPage
            // reach the parsed result.
            val attrs = response.attrs.toResultsAttrsResponse()
            DataState.Success(HomeParser.run { response.rows.toAllTicketsResults(attrs.currentPage, attrs.lastPage) })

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
        status: String?,
    ): Flow<DataState<HistoriesModel>> = flow {
        val result = try {
            // The arguments are passed by position in the order the API expects, and a null status
            // is forwarded as it is.
            val histories = lDSTHomeApi.getHistories(token, page, size, gameId, status)
            // Unlike getResults, histories also pass the total count from attrs, together with the
            // current and last page.
            val attr = histories.attrs.toResultsAttrsResponse()
            val historiesModel = HomeParser.run { histories.rows.toHistoriesModel(
                total = attr.total,
                currentPage = attr.currentPage,
                lastPage = attr.lastPage
            ) }
            DataState.Success(historiesModel)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun confirmBe(
        gameId: Int,
        request: BeOrderRequest,
    ): Flow<DataState<BeOrderResult>> = flow {
        // The value is named state because result already names the API response inside the try.
        val state = try {
            val result = lDSTHomeApi.confirmBe(
                gameId,
                request,
            )
            // Only an explicit false marks the order as failed; a missing flag counts as success.
            DataState.Success(BeOrderResult(result.success != false, result.message))
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            DataState.Error(t.message.orEmpty())
        }
        emit(state)
    }
}
