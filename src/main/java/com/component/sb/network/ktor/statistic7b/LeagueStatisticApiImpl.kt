/*
 * Fetches league standings, player statistics, season info and a competition's season list with
 * HTTP GET, using the Ktor client inherited from SBBaseApi. Each method puts the given id into a
 * fixed absolute URL path and adds the empty host in front. It then suspends until the response
 * body is decoded into the matching model, or read as plain text. The methods share no state
 * besides the client, so they can be called in any order.
 */
package com.component.sb.network.ktor.statistic7b

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.statistic.CompetitionHistoryResponse
import com.component.sb.data.model.statistic.PlayerStatsResponse
import com.component.sb.data.model.statistic.SeasonResponse
import com.component.sb.data.model.statistic.standing.SoccerDataResponse
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBBaseApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class LeagueStatisticApiImpl(
    ktor: HttpClient,
    hostRepository: HostRepository,
    sbCacheManager: SBCacheManager
) : LeagueStatisticApi,
    SBBaseApi(ktor, hostRepository, sbCacheManager) {
    /**
     * The host is empty because each request below already holds a full absolute URL, so the
     * host prefix leaves it unchanged.
     */
    override val host: String
        get() = ""

    /**
     * The query always asks for round 0 with the full filter; only the season id changes between
     * calls.
     */
    override suspend fun getLeagueStanding(seasonId: String): SoccerDataResponse {
        val url = "https://v2-api.7bong.com/api/v2/seasons/vi/${seasonId}/standings?round=0&filter=full"
        // body<T>() turns the response through the client's installed converters, and a body that
        // cannot be turned into T throws to the caller.
        return ktor.get(host + url).body<SoccerDataResponse>()
    }

    override suspend fun getPlayersStatistic(seasonId: String): PlayerStatsResponse {
        val url = "https://v2-api.7bong.com/api/v2/seasons/vi/${seasonId}/players/statistics?limit=100"
        return ktor.get(host + url).body<PlayerStatsResponse>()
    }

    /**
     * Sends the same request as getPlayersStatistic, with the same limit of 100, but returns the
     * raw response text without parsing it.
     */
    override suspend fun getPlayersStatistic1(seasonId: String): String {
        val url = "https://v2-api.7bong.com/api/v2/seasons/vi/${seasonId}/players/statistics?limit=100"
        return ktor.get(host + url).body<String>()
    }

    override suspend fun getSeason(seasonId: String): SeasonResponse {
        val url = "https://v2-api.7bong.com/api/v2/seasons/vi/${seasonId}/info"
        return ktor.get(host + url).body<SeasonResponse>()
    }

    override suspend fun getSeasons(competitionId: String): CompetitionHistoryResponse {
        val url = "https://v2-api.7bong.com/api/v2/competitions/vi/${competitionId}/seasons"
        return ktor.get(host + url).body<CompetitionHistoryResponse>()
    }
}
