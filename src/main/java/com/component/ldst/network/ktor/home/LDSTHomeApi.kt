/*
 * Declares the game's server calls as suspend functions, each returning a parsed response. Single
 * objects come wrapped in BaseResponse and lists in BaseListResponse, while confirmBe returns its
 * BeOrderResponse unwrapped. Only fetchUser and getHistories take a token argument.
 */
package com.component.ldst.network.ktor.home

import app.auth.transport.BaseApi
import com.component.ldst.data.model.UserInfo
import com.component.ldst.network.model.request.BeOrderRequest
import com.component.ldst.network.model.response.BaseListResponse
import com.component.ldst.network.model.response.BaseResponse
import com.component.ldst.network.model.response.BeOrderResponse
import com.component.ldst.network.model.response.GameResponse
import com.component.ldst.network.model.response.HistoryResponse
import com.component.ldst.network.model.response.LotteryCategoryResponse
import com.component.ldst.network.model.response.RecordResponse
import com.component.ldst.network.model.response.StatisticsResponse
import com.component.ldst.network.model.response.TimeLeftResponse

/**
 * The game's REST calls, as LDSTHomeApiImpl makes them and the repositories call them.
 */
interface LDSTHomeApi : BaseApi {
    suspend fun fetchUser(token: String): BaseResponse<UserInfo>

    suspend fun getTimeLeft(id: Int): BaseResponse<TimeLeftResponse>

    suspend fun fetchLotteryCategories(): BaseListResponse<LotteryCategoryResponse>

    suspend fun fetchGames(): BaseListResponse<GameResponse>

    /**
     * The order is named by orderId, and the request body may be null.
     */
    suspend fun confirmBe(orderId: Int, request: BeOrderRequest?): BeOrderResponse

    suspend fun getAnalytics(limit: Int, gameId: Int): BaseResponse<StatisticsResponse>

    suspend fun getHistories(token: String, page: Int, size: Int, id: Int, status: String?): BaseListResponse<HistoryResponse>

    /**
     * Here the result type is a String; page and size select one slice of the records.
     */
    suspend fun getResults(gameId: Int, type: String, page: Int, size: Int): BaseListResponse<RecordResponse>
}
