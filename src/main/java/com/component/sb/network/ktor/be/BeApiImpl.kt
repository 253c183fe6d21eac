/*
 * Sends bet placement, bet calculation, favorite and bet-slip requests over a Ktor client to the
 * host that HostRepository supplies. Bet placement and calculation turn each entity into a body
 * map and a query map and pass them through postQuery, which returns HTTP failures as a JSON-like
 * string instead of throwing. Favorite calls take their path from the brand-dependent endpoint
 * set, add the token query and send the entity map directly. Bet-slip lookups are GET requests
 * built by getQuery. The token and agentId come from the cache manager and are read again on every
 * request.
 */
package com.component.sb.network.ktor.be

import com.component.sb.data.manager.cache.SBBrand
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.request.BEntity
import com.component.sb.data.model.request.BPLEntity
import com.component.sb.data.model.request.BStatusEntity
import com.component.sb.data.model.request.EventFavoriteEntity
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.model.request.VoltaPBEntity
import com.component.sb.network.ktor.ApiEndpoint
import com.component.sb.network.ktor.Endpoints
import com.component.sb.network.ktor.EndpointsTH
import com.component.sb.network.ktor.HostRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlin.coroutines.cancellation.CancellationException
import app.auth.transport.RestClient

class BeApiImpl(
    ktor: HttpClient,
    private val hostRepository: HostRepository,
    private val sbCacheManager: SBCacheManager
) : RestClient(ktor, hostRepository.sbBaseEndpoint), BeApi {

    // Endpoint set for the current brand
    private val endpoint: ApiEndpoint
        get() = when (SBCacheManager.branch) {
            SBBrand.TH -> EndpointsTH
            else -> Endpoints
        }

    /**
     * A null garveLia is interpolated as the literal text null.
     */
    private val queryPostToken: String
        get() = "?token=${sbCacheManager.garveLia}"

    /**
     * Both values may be null. Merged into a body with plus, these keys replace any token or
     * agentId key already in the entity map.
     */
    private val token: Map<String, String?>
        get() = mapOf(
            "token" to sbCacheManager.garveLia,
            "agentId" to sbCacheManager.agentId
        )

    // Collections become repeated query parameters; null values are skipped
    @JvmName("getQueryExpanded")
    private suspend inline fun <reified T> getQuery(
        endpoint: String,
        params: Array<Map<String, Any?>>
    ): T = ktor.get("$host$endpoint") {
        url {
            // Each map in the array is appended in order, so a key that appears in two maps is
            // sent twice.
            params.forEach { m ->
                m.forEach { (k, v) ->
                    if (v != null) {
                        // For example, "status" to listOf(1, 2) becomes status=1&status=2.
                        when (v) {
                            is Collection<*> -> v.forEach { item -> parameters.append(k, item.toString()) }
                            else -> parameters.append(k, v.toString())
                        }
                    }
                }
            }
        }
    }.body()

    /**
     * This is read from the repository on every call rather than fixed at construction, so the
     * requests below follow its current value.
     */
    override val host: String get() = hostRepository.sbBaseEndpoint

    /**
     * Places a single bet; the path depends on the sport ID.
     */
    override suspend fun placeB(entity: PBEntity): String {
        // For example, sportId 1 uses the plain path, while sportId 4 gives
        // /api/app/bet/single/place-bet/sport/4.
        val placeBet = entity.sportId == 1
        val url =
            if (placeBet) "/api/app/bet/single/place-bet"
            else "/api/app/bet/single/place-bet/sport/${entity.sportId}"

        val body = entity.toMap()
        val params: Array<Map<String, Any>> = arrayOf(entity.toQuery())

        return postQuery(url, body, params)
    }

    override suspend fun placeBPL(entity: PBEntity): String {
        val body = entity.toMap()
        val params: Array<Map<String, Any>> = arrayOf(entity.toQuery())

        // Parlay place bet
        val url = "/api/app/bet/parlay/place-bet"

        return postQuery(url, body, params)
    }

    override suspend fun calculateB(entity: BEntity): String {
        // This follows the same sportId rule as placeB: sport 1 uses the plain path, and any other
        // sport adds /sport/{id}.
        val url = if (entity.sportId == 1) "/api/app/bet/single/calculate" else "/api/app/bet/single/calculate/sport/${entity.sportId}"
        val body = entity.toMap()
        val params: Array<Map<String, Any>> = arrayOf(entity.toQuery())

        return postQuery(url, body, params)
    }

    override suspend fun calculateBPL(entity: BPLEntity): String {
        val body = entity.toMap()
        // A missing agentId is passed to toQuery as an empty string, not as null.
        val params: Array<Map<String, Any>> = arrayOf(entity.toQuery(sbCacheManager.agentId ?: ""))
        // Parlay calculation
        val url = "/api/app/bet/parlay/calculate"

        return postQuery(url, body, params)
    }

    override suspend fun voltaPlaceB(entity: VoltaPBEntity): String {
        val body: Any = entity.toBody()
        // This call has no token query and no try block, so any exception the client throws goes
        // straight to the caller, unlike calls that use postQuery.
        return ktor.post("$host/volta/place-bet") {
            setBody(body)
        }.body()
    }

    override suspend fun addEventFavorite(entity: EventFavoriteEntity): String {
        val url = endpoint.ADD_EVENT_FAVORITE + queryPostToken
        // token and agentId are also sent in the body
        val body: Any = entity.toMap() + token
        return ktor.post("$host$url") {
            setBody(body)
        }.body()
    }

    override suspend fun deleteEventFavorite(entity: EventFavoriteEntity): String {
        // The three calls below send only the query token. Their body is the entity map alone, and
        // it is also attached to the DELETE requests.
        val url = endpoint.DELETE_EVENT_FAVORITE + queryPostToken
        val body: Any = entity.toMap()
        return ktor.delete("$host$url") {
            setBody(body)
        }.body()
    }

    override suspend fun addLeagueFavorite(entity: EventFavoriteEntity): String {
        val url = endpoint.ADD_LEAGUE_FAVORITE + queryPostToken
        val body: Any = entity.toMap()
        return ktor.post("$host$url") {
            setBody(body)
        }.body()
    }

    override suspend fun deleteLeagueFavorite(entity: EventFavoriteEntity): String {
        val url = endpoint.DELETE_LEAGUE_FAVORITE + queryPostToken
        val body: Any = entity.toMap()
        return ktor.delete("$host$url") {
            setBody(body)
        }.body()
    }

    /**
     * T is inferred as String from the return type, so the raw response text is returned.
     */
    override suspend fun getBetSlipByStatus(entity: BStatusEntity): String =
        getQuery(
            endpoint = "/api/app/bet/betslips",
            params = arrayOf(entity.toQuery())
        )

    override suspend fun betsReporting(entity: BStatusEntity): String =
        getQuery(
            endpoint = "/api/app/bet/betslips/history",
            params = arrayOf(entity.toQuery())
        )

    // ── Helpers ──────────────────────────────────────────────────────────
    // POST with query parameters; HTTP errors are returned as the error body or an error JSON
    suspend inline fun <reified T> postQuery(
        endpoint: String,
        body: Any,
        params: Array<Map<String, Any>>
    ): T {
        val requestUrl = "$host$endpoint"
        // This default stays in place when reading a 4xx or 5xx error body fails.
        var result = "{\"error\":\"parse_error_failed\"}"
        try {
            val response = ktor.post(requestUrl) {
                url {
                    // Values here are non-null Any, so unlike getQuery there is no null filter and
                    // no expansion of collections.
                    params.forEach { map ->
                        map.forEach { (k, v) ->
                            parameters.append(k, v.toString())
                        }
                    }
                }
                setBody(body)
            }
            response.body<String>()
            return response.body<T>()
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation is not turned into an error
            // string.
            if (e is CancellationException) throw e
            when (e) {
                is ClientRequestException -> {
                    // 4xx: use the server's error body
                    try {
                        result = e.response.body<String>()
                    } catch (_: Exception) {
                    }
                }
                is ServerResponseException -> {
                    // 5xx errors
                    try {
                        result = e.response.body<String>()
                    } catch (_: Exception) {
                    }
                }
                is RedirectResponseException -> {
                    // If the redirect body cannot be read, it falls back to its own error marker
                    // instead of the default.
                    result = try { e.response.body<String>() } catch (_: Exception) { "{\"error\":\"redirect_parse_failed\"}" }
                }
                else -> {
                    // General error
                    result = "{\"error\":\"${e.message?.replace("\\", "\\\\")?.replace("\"", "\\\"")?.replace("\n", "\\n")?.replace("\r", "\\r")}\"}"
                }
            }
        }
        // Only error paths reach this line, so their string is cast to T. Every caller in this
        // class uses T = String.
        return result as T
    }

}
