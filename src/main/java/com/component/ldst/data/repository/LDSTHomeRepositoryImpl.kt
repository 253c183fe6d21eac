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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Every call emits its mapped result as DataState.Success; any failure, including one
// raised while emitting, is emitted as DataState.Error with the exception message.
@StabilityInferred(parameters = 0)
class LDSTHomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val lDSTHomeApi: LDSTHomeApi,
): LDSTHomeRepository,AuthRepository(authDiskSource,lDSTHomeApi) {

    override suspend fun fetchGames(): Flow<DataState<List<GameType>>> = flow {
        runCatching {
            // If HomeParser throws on any row, no partial list is emitted; the whole call becomes
            // a single Error.
            val games = lDSTHomeApi.fetchGames().rows.map {
                HomeParser.run { it.toGame() }
            }
            emit(DataState.Success(games))
        }.onFailure {
            // An exception with no message still produces an Error, carrying empty text.
            emit(DataState.Error(it.message.orEmpty()))
        }
    }

    override suspend fun fetchLotteryCategories()
            : Flow<DataState<List<LotteryCategory>>> = flow{
        runCatching {
            // As with games, one row that fails to map discards every category from this response.
            val categories = lDSTHomeApi.fetchLotteryCategories().rows.map {
                HomeParser.run { it.toCategory() }
            }
            emit(DataState.Success(categories))
        }.onFailure {
            emit(DataState.Error(it.message.orEmpty()))
        }
    }

    override suspend fun getStatistics(
        limit: Int,
        gameId: Int,
    ): Flow<DataState<List<StatisticDisplayItem>>> = flow{
        runCatching {

            val response = lDSTHomeApi.getAnalytics(
                limit = limit,
                gameId = gameId,
            )

            // Items are appended in a fixed order: all AppearMore rows, then all AppearLess rows,
            // then all NotAppear rows, each group keeping the order the server returned.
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
                // Numbers that have not appeared take their times from longTimes rather than
                // count, and carry no difference, unlike the other two groups.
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
            emit(DataState.Success(items))

        }.onFailure {
            emit(DataState.Error(it.message.orEmpty()))
        }
    }

    override suspend fun getResults(
        games: Int,
        size: Int,
        page: Int,
        type: String,
    ): Flow<DataState<AllTicketsResult>> = flow {
        runCatching {
            // The games argument is sent as the gameId query value.
            val response = lDSTHomeApi.getResults(
                gameId = games,
                type = type,
                page = page,
                size = size
            )
            // Paging comes from attrs, not rows, so currentPage and lastPage are passed to the
            // parser alongside the rows.
            val attrs = response.attrs.toResultsAttrsResponse()
            emit(DataState.Success(HomeParser.run { response.rows.toAllTicketsResults(attrs.currentPage, attrs.lastPage) }))

        }.onFailure {
            emit(DataState.Error(it.message.orEmpty()))
        }
    }

    override suspend fun getHistories(
        token: String,
        page: Int,
        size: Int,
        gameId: Int,
        status: String?,
    ): Flow<DataState<HistoriesModel>> = flow {
        runCatching {
            // Arguments are positional, so their order must match the parameter order of
            // LDSTHomeApi.getHistories.
            val histories = lDSTHomeApi.getHistories(token, page, size, gameId, status)
            // total, currentPage and lastPage all come from attrs, so the model can report paging
            // even when rows is empty.
            val attr = histories.attrs.toResultsAttrsResponse()
            val historiesModel = HomeParser.run { histories.rows.toHistoriesModel(
                total = attr.total,
                currentPage = attr.currentPage,
                lastPage = attr.lastPage
            ) }
            emit(DataState.Success(historiesModel))
        }.onFailure {
            emit(DataState.Error(it.message.orEmpty()))
        }
    }

    override suspend fun confirmBe(
        gameId: Int,
        request: BeOrderRequest,
    ): Flow<DataState<BeOrderResult>> = flow {
        runCatching {
            val result = lDSTHomeApi.confirmBe(
                gameId,
                request,
            )
            // Only an explicit false marks the order as failed; a missing flag counts as success.
            emit(DataState.Success(BeOrderResult(result.success != false, result.message)))
        }.onFailure {
            emit(DataState.Error(it.message.orEmpty()))
        }
    }
}
