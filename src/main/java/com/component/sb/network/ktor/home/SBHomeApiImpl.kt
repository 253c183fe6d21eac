/*
 * Turns home-screen data requests into HTTP GETs and returns each response body as a raw string.
 * Every public method builds a path and one or more query maps, then calls getQuery, which adds
 * each non-null map entry as a query parameter. The language code, the endpoint set and the token
 * pair are getters, so they are read again from SBCacheManager on every request. Most paths use
 * the base endpoint from hostRepository. getUser sends two requests in turn, and
 * getBSConfiguration asks a fixed configuration URL.
 */
package com.component.sb.network.ktor.home

import com.component.sb.data.manager.cache.SBBrand
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.request.EventByLeagueEntity
import com.component.sb.data.model.request.EventDetailEntity
import com.component.sb.data.model.request.EventEntity
import com.component.sb.data.model.request.HotMatchEntity
import com.component.sb.data.model.request.LeaderBoardEntity
import com.component.sb.data.model.request.LeagueEntity
import com.component.sb.data.model.request.MyFavoriteEventEntity
import com.component.sb.data.model.request.SearchEntity
import com.component.sb.data.model.request.SearchType
import com.component.sb.data.model.request.StreamUrlEntity
import com.component.sb.data.model.request.TopPerformerEntity
import com.component.sb.data.model.request.UserTokenEntity
import com.component.sb.network.ktor.ApiEndpoint
import com.component.sb.network.ktor.Endpoints
import com.component.sb.network.ktor.EndpointsTH
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.model.TimeRangeEnum
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import language.Language
import app.auth.transport.RestClient

/**
 * Builds the RestClient base from hostRepository.sbBaseEndpoint once, when the object is created.
 * Requests here build their URLs from the host getter instead.
 */
internal class SBHomeApiImpl(
    ktor: HttpClient, private val hostRepository: HostRepository, private val sbCacheManager: SBCacheManager
) : RestClient(
    ktor, hostRepository.sbBaseEndpoint
), SBHomeApi {

    /**
     * Used only by getUser, for its first request.
     */
    private val beHost: String = "https://backend.example"

    /**
     * Read on every access, so a later change to hostRepository.sbBaseEndpoint reaches new request
     * URLs.
     */
    override val host: String
        get() = hostRepository.sbBaseEndpoint

    /**
     * Chosen per call: brand TH uses EndpointsTH, and any other brand uses Endpoints.
     */
    private val endpoint: ApiEndpoint
        get() = when (SBCacheManager.branch) {
            SBBrand.TH -> EndpointsTH
            else -> Endpoints
        }

    private val languageParam: Pair<String, String>
        get() = "lng" to lng

    /**
     * THAI gives "th" and ENGLISH gives "en". Any other language falls back to "vi".
     */
    private val lng: String
        get() = when (SBCacheManager.language) {
            Language.THAI -> "th"
            Language.ENGLISH -> "en"
            else -> "vi"
        }

    // GET request to baseUrl + path, with every non-null entry of the maps sent as a query parameter
    private suspend inline fun getQuery(baseUrl: String, path: String, vararg maps: Map<String, Any?>): String {
        // Null values are skipped, so token with a null agentId sends only "token". A key present
        // in two maps is appended twice, because each map is added separately.
        return ktor.get(baseUrl + path) {
            url {
                maps.forEach { map ->
                    map.forEach { (key, value) -> value?.let { parameters.append(key, it.toString()) } }
                }
            }
        }.body()
    }

    override suspend fun getBSConfiguration(): String {
        // The full URL goes in as baseUrl with an empty path, and no query parameters are sent.
        return getQuery("https://cdn.example/assets/configuration.json", "")
    }

    override suspend fun getCopyBDetail(id: String, entity: TopPerformerEntity): String {
        return getQuery(host, "/api/app/copy-bet-details", entity.toCopyBDetailQuery(id) + languageParam)
    }

    override suspend fun getEvent(entity: EventEntity): String {
        val path = endpoint.GET_EVENT
        return getQuery(host, path, entity.toMap() + languageParam)
    }

    override suspend fun getEventByEventId(id: String): String {
        // The id fills the format placeholder in the endpoint's path template.
        val path = String.format(endpoint.GET_EVENT_BY_EVENT_ID, id)
        return getQuery(host, path, token + languageParam)
    }

    override suspend fun getEventByLeague(entity: EventByLeagueEntity): String {
        // Takes its template from Endpoints directly, whatever the brand.
        val path = String.format(Endpoints.EVENT_BY_DEFAULT_LEAGUE, entity.leagueId)
        return getQuery(host, path, entity.toQuery() + languageParam)
    }

    override suspend fun getEventDetail(entity: EventDetailEntity): String {
        val path = String.format(endpoint.EVENT_BY_LEAGUE, entity.leagueId)
        return getQuery(host, path, entity.toMap() + languageParam)
    }

    override suspend fun getFavorites(id: String): String {
        val path = endpoint.GET_FAVORITES
        // Adding the same pair to a map replaces the entry, so "lng" is sent once. The token map
        // is added afterwards.
        return getQuery(host, path, mapOf(languageParam) + languageParam + token)
    }

    override suspend fun getHotMatches(entity: HotMatchEntity): String {
        return getQuery(host, "/event/hot", entity.toQuery() + languageParam)
    }

    override suspend fun getLeaderBoard(entity: LeaderBoardEntity): String {
        return getQuery(host, "/leader-board", entity.toQuery() + languageParam)
    }

    override suspend fun getLeague(entity: LeagueEntity): String {
        val path = endpoint.GET_LEAGUE
        return getQuery(host, path, entity.toQuery() + mapOf(languageParam) + token)
    }

    override suspend fun getMenuCounter(timeRange: TimeRangeEnum): String {
        // The enum constant's name is lowercased, so a constant named LAST_WEEK would be sent as
        // "last_week".
        return getQuery(host, "/api/v2/getMenuCounter", mapOf("timeRange" to timeRange.name.lowercase(), languageParam))
    }

    override suspend fun getMyFavoriteEvent(entity: MyFavoriteEventEntity): String {
        val path = endpoint.GET_FAVORITE_EVENT
        return getQuery(host, path, entity.toQuery() + languageParam + token)
    }

    override suspend fun getStreamLink(entity: StreamUrlEntity): String {
        return getQuery(host, "/api/app/streaming/get-live-link/${entity.domainEventId}", entity.toQuery() + languageParam)
    }

    override suspend fun getTopPerformer(entity: TopPerformerEntity): String {
        return getQuery(host, "/matches/top-performer", entity.toQuery() + languageParam)
    }

    override suspend fun getTopPerformerBHistory(id: String, entity: TopPerformerEntity): String {
        return getQuery(host, "/matches/top-performer-statistics", entity.toStatisticQuery(id) + languageParam)
    }

    override suspend fun getTopPerformerStatistic(id: String, entity: TopPerformerEntity): String {
        return getQuery(host, "/matches/top-performer-bet-history", entity.toStatisticQuery(id) + languageParam)
    }

    override suspend fun getUser(entity: UserTokenEntity): String {
        // The backend lookup runs first; its response is not used
        getQuery(beHost, "/api/v2/volta/getUserByToken", entity.toMap() + languageParam)
        // The two calls run one after the other. If the first call throws, this request is never
        // sent. Only this response is returned.
        return getQuery(host, "/api/app/get-user-by-token", entity.toMap() + languageParam)
    }

    override suspend fun getUserBenefit(): String {
        return getQuery(host, "/api/app/user-benefits", token + languageParam)
    }

    override suspend fun searchLeagueOrEvent(entity: SearchEntity): String {
        // Any type other than EVENT searches leagues.
        val path = when (entity.type) {
            SearchType.EVENT -> endpoint.SEARCH_EVENT
            else -> endpoint.SEARCH_LEAGUES
        }
        return getQuery(host, path, entity.toQuery() + languageParam)
    }

    /**
     * Rebuilt from sbCacheManager on each access, so every request uses the current values.
     * getQuery drops any entry whose value is null.
     */
    private val token: Map<String, String?>
        get() = mapOf(
            "token" to sbCacheManager.garveLia,
            "agentId" to sbCacheManager.agentId,
        )
}
