/*
 * Implements the home API calls over a Ktor client: each method turns its arguments into a path
 * and an optional string query map, then hands them to one of three private helpers. Every helper
 * asks resolveHost for the host again on each request, prefixes it to the path and decodes the
 * body into the caller's declared return type.
 */
package com.component.ldst.network.ktor.home

import app.auth.transport.RestClient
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
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class LDSTHomeApiImpl(ktor: HttpClient, hostProvider: () -> String) : RestClient(ktor, hostProvider()), LDSTHomeApi {

    /**
     * The order id goes into the path, and the request is sent as a JSON body through customPost.
     */
    override suspend fun confirmBe(orderId: Int, request: BeOrderRequest?): BeOrderResponse = customPost("/order/$orderId", request)

    override suspend fun fetchGames(): BaseListResponse<GameResponse> = get("/game-list")

    override suspend fun fetchLotteryCategories(): BaseListResponse<LotteryCategoryResponse> = get("/categories")

    /**
     * The token travels as a query parameter, not a header.
     */
    override suspend fun fetchUser(token: String): BaseResponse<UserInfo> = getQuery("/user", mutableMapOf("token" to token))

    override suspend fun getAnalytics(
      limit: Int, id: Int
    ): BaseResponse<StatisticsResponse> =
      getQuery("/analytics/${id}", mapOf("limit" to limit.toString()))

    override suspend fun getHistories(
      token: String,
      page: Int,
      size: Int,
      id: Int,
      status: String?
    ): BaseListResponse<HistoryResponse> {
      // Page and size are sent as strings, for example page 0 and size 20 become page=0&size=20.
      val params = mutableMapOf(
        "token" to token, "page" to page.toString(), "size" to size.toString()
      )
      // When status is null it is left out of the query entirely.
      if (status != null) {
        params["status"] = status
      }
      return getQuery("/history/${id}", params)
    }

    override suspend fun getResults(
        id: Int,
        type: String,
        page: Int,
        size: Int
    ): BaseListResponse<RecordResponse> = getQuery(
            "/results/${id}", mapOf("type" to type, "page" to page.toString(), "size" to size.toString())
        )

    override suspend fun getTimeLeft(id: Int): BaseResponse<TimeLeftResponse> = get("/time-left/$id")

    /**
     * Keeps the lambda so resolveHost can call it on every request, while the base class only got
     * the single host string evaluated at construction.
     */
    val hostProvider = hostProvider

    /**
     * The reified T picks the type the response body is decoded into, and R is the request body
     * type handed to setBody.
     */
    private suspend inline fun <reified T, reified R> customPost(path: String, body: R?): T =
      ktor.post("${resolveHost()}$path") {
        contentType(ContentType.Application.Json)
        setBody(body)
      }.body()

    private suspend inline fun <reified T> get(path: String): T =
      ktor.get("${resolveHost()}$path").body()

    private suspend inline fun <reified T> getQuery(
      path: String,
      query: Map<String, String>
    ): T = ktor.get("${resolveHost()}$path") {
      // Each map entry becomes one query parameter.
      query.forEach { (k, v) -> parameter(k, v) }
    }.body()

    /**
     * Throws IllegalArgumentException when the provider returns an empty host, before any request
     * is sent.
     */
    private fun resolveHost(): String {
      val host = hostProvider()
      require(host.isNotEmpty()) { "Host is empty" }
      return host
    }
}
