/*
 * Wraps the game and lottery HTTP endpoints in suspend functions that send GET or POST requests
 * through the shared Ktor client and decode the JSON-typed response with body(). Each method joins
 * the current host with a path, and most GET methods collect their string query values into a map
 * that the private getQuery extension writes into the request URL. Bet confirmation is the only
 * POST, and it sends an optional order object as the body.
 */
package com.component.lodemd5.network.ktor.home

import com.component.lodemd5.network.model.request.BeOrderRequest
import com.component.lodemd5.network.model.response.BeOrderResponse
import com.component.lodemd5.network.model.response.GameResponse
import com.component.lodemd5.network.model.response.HistoriesResponse
import com.component.lodemd5.network.model.response.LotteryCategoryResponse
import com.component.lodemd5.network.model.response.RecordResponse
import com.component.lodemd5.network.model.response.ResultsResponse
import com.component.lodemd5.network.model.response.StatisticsResponse
import core.api.a.mini.FetchHostRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import app.auth.transport.RestClient

/**
 * Every endpoint builds its URL from host plus a fixed path.
 */
class LDMD5HomeApiImpl(
    private val packageId: String,
    ktor: HttpClient,
    private val fetchHostRepository: FetchHostRepository
) : RestClient(ktor, fetchHostRepository.getHost(packageId)), LDMD5HomeApi {

    /**
     * The host is read from the repository again on every access, so requests use the value
     * current at call time rather than the one given to RestClient at construction.
     */
    override val host: String get() = fetchHostRepository.getHost(packageId)

    override suspend fun fetchGames(): List<GameResponse> {
        return ktor.get(host + "/games").body()
    }

    override suspend fun fetchLotteryCategories(): List<LotteryCategoryResponse> {
        return ktor.get(host + "/categories").body()
    }

    override suspend fun getResults(
        gameId: Int,
        type: Int,
        page: Int,
        size: Int
    ): ResultsResponse {
        // Numbers are turned into strings here; getQuery would also call toString on them, so the
        // output is the same.
        val query = mutableMapOf<String, Any?>(
            "type" to type.toString(),
            "page" to page.toString(),
            "size" to size.toString()
        )
        // For example, gameId 7 with type 1, page 0, size 20 requests
        // host/games/7/results?type=1&page=0&size=20.
        return ktor.get(host + "/games/$gameId/results") {
            getQuery(query)
        }.body()
    }

    override suspend fun getStatistics(
        gameId: Int,
        size: Int,
    ): StatisticsResponse {
        val query = mutableMapOf<String, Any?>(
            "size" to size.toString()
        )
        return ktor.get(host + "/games/$gameId/stats") {
            getQuery(query)
        }.body()
    }

    // /games/ { id }/search
    override suspend fun searchResults(
        gameId: Int,
        code: String,
    ): List<RecordResponse> {
        val query = mutableMapOf<String, Any?>(
            "code" to code
        )
        return ktor.get(host + "/games/$gameId/search") {
            getQuery(query)
        }.body()
    }

    @OptIn(io.ktor.utils.io.InternalAPI::class)
    override suspend fun confirmBe(
        token: String,
        beOrder: BeOrderRequest?
    ): BeOrderResponse {
        // Here the token is concatenated straight into the URL string instead of going through
        // getQuery like the other query values.
        return ktor.post(host + "/user/bet?token=" + token) {
            // A null order sends NullBody, so the POST carries no content. Both branches declare
            // the body type as Any rather than BeOrderRequest.
            if (beOrder == null) {
                body = NullBody
                bodyType = typeInfo<Any>()
            } else {
                body = beOrder
                bodyType = typeInfo<Any>()
            }
        }.body()
    }

    override suspend fun getHistories(
        token: String,
        page: Int,
        size: Int,
        id: Int,
        status: String?
    ): HistoriesResponse {
        val query = mutableMapOf<String, Any?>(
            "token" to token,
            "page" to page.toString(),
            "size" to size.toString(),
            "id" to id.toString(),
        )
        // When status is null the key is left out of the map, so the request carries only token,
        // page, size and id.
        if (status != null) {
            query["status"] = status
        }
        return ktor.get(host + "/user/history") {
            getQuery(query)
        }.body()
    }

    // Adds every non-null value as a query parameter; a collection adds one parameter per element.
    private fun HttpRequestBuilder.getQuery(vararg params: Map<String, Any?>) {
        // Values are appended rather than set, so a key that appears in several maps produces
        // repeated parameters instead of being overwritten.
        url {
            params.forEach { map ->
                map.forEach { (key, value) ->
                    when (value) {
                        // Null values add no parameter at all, not even an empty one.
                        null -> Unit
                        is Collection<*> -> value.forEach { parameters.append(key, it.toString()) }
                        else -> parameters.append(key, value.toString())
                    }
                }
            }
        }
    }
}
