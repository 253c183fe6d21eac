/*
 * Issues HTTP GET requests against the inherited host and returns each response body as raw text.
 * Most methods hand a path and a parameter map to the private getQuery, which turns the map into
 * URL query parameters. getAgentSetting and getVoltaEvent instead build their query into the path
 * and attach token or language data as the request body. The client, host, token, agentId, lng and
 * languageParam are all inherited from SBBaseApi.
 */
package com.component.sb.network.ktor.home

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.model.request.MatchQueryParams
import com.component.sb.data.model.request.OutrightQueryParams
import com.component.sb.data.model.request.toQueryMap
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBBaseApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

class HotApiImpl(
    ktor: HttpClient,
    private val hostRepository: HostRepository,
    private val sbCacheManager: SBCacheManager
) : SBBaseApi(ktor, hostRepository, sbCacheManager), HotApi {

    override suspend fun getEventV2(matchQueryParams: MatchQueryParams): String {
        val get = getQuery(
            "/api/app/events",
            matchQueryParams.toQueryMap()
        )
        // The body is read whole as a String, so the caller receives unparsed text whatever the
        // response status.
        return get.body<String>()
    }

    override suspend fun getHotEvent(hotMatchQueryParams: HotMatchQueryParams): String {
        // Map plus lets languageParam's value win when both maps share a key.
        val get = getQuery(
            "/api/app/events/hot/all",
            hotMatchQueryParams.toQueryMap() + languageParam
        )
        return get.body<String>()
    }

    override suspend fun getOutrightEvent(outrightQueryParams: OutrightQueryParams): String {
        val get = getQuery(
            "/api/app/outright/events",
            outrightQueryParams.toQueryMap()
        )
        return get.body<String>()
    }

    override suspend fun getAgentSetting(): String {
        val path = "/api/app/agent-setting?agentId=${agentId}&isLite=true"
        val params = token + languageParam
        // Here token and language data travel in the body of the GET, not in the URL.
        val get = ktor.get(host + path) {
            setBody<Any>(params)
        }
        return get.body<String>()
    }

    override suspend fun getLeaguesPin(sportId: Int): String {
        val get = getQuery(
            "/api/app/leagues/pin",
            if (sportId > 0) {
                mapOf("sportId" to sportId.toString())
            } else {
                mapOf()
            }
        )
        return get.body<String>()
    }

    override suspend fun getVoltaEvent(): String {
        val path = "/volta?lang=$lng"
        // A local copy lets the null check smart-cast inside the request lambda, where the
        // inherited property could not be.
        val token = token
        val get = ktor.get(host + path) {
            if (token != null) {
                setBody<Any>(token)
            }
        }
        return get.body<String>()
    }

    // GET on the host; every non-null entry becomes a query parameter, a collection adds one per element.
    @JvmName("getQueryResponse")
    private suspend inline fun getQuery(path: String, vararg params: Map<String, Any?>): HttpResponse =
        ktor.get(host + path) {
            url {
                // append never replaces, so a key in several maps is sent once per occurrence.
                for (map in params) {
                    for ((key, value) in map) {
                        if (value == null) continue
                        if (value is Collection<*>) {
                            for (element in value) {
                                // For example, "ids" to listOf(1, 2) yields ids=1&ids=2.
                                parameters.append(key, element.toString())
                            }
                        } else {
                            parameters.append(key, value.toString())
                        }
                    }
                }
            }
        }

}
