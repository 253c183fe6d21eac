/*
 * Declares this game's server calls as suspend functions returning the response models directly,
 * with no wrapper type around them. Tokens are passed only to getHistories and confirmBe.
 */
package com.component.lodemd5.network.ktor.home

import app.auth.transport.BaseApi
import com.component.lodemd5.network.model.request.BeOrderRequest
import com.component.lodemd5.network.model.response.BeOrderResponse
import com.component.lodemd5.network.model.response.GameResponse
import com.component.lodemd5.network.model.response.HistoriesResponse
import com.component.lodemd5.network.model.response.LotteryCategoryResponse
import com.component.lodemd5.network.model.response.RecordResponse
import com.component.lodemd5.network.model.response.ResultsResponse
import com.component.lodemd5.network.model.response.StatisticsResponse

/**
 * The game's REST calls, as LDMD5HomeApiImpl makes them and the repository calls them.
 */
interface LDMD5HomeApi : BaseApi {
    suspend fun fetchLotteryCategories(): List<LotteryCategoryResponse>

    suspend fun fetchGames(): List<GameResponse>

    /**
     * The result type is an Int here; page and size pick one slice.
     */
    suspend fun getResults(gameId: Int, type: Int, page: Int, size: Int): ResultsResponse

    /**
     * Looks up records by a code rather than by page, returning a plain list.
     */
    suspend fun searchResults(gameId: Int, code: String): List<RecordResponse>

    suspend fun getStatistics(gameId: Int, size: Int): StatisticsResponse

    suspend fun getHistories(token: String, page: Int, size: Int, gameId: Int, status: String?): HistoriesResponse

    suspend fun confirmBe(token: String, beOrder: BeOrderRequest?): BeOrderResponse
}
