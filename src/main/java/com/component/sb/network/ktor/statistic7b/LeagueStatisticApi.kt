/*
 * Declares league statistics calls that, unlike the other APIs here, mostly return parsed response
 * models: standings, player statistics and one season by season id, and a competition's seasons.
 */
package com.component.sb.network.ktor.statistic7b

import app.auth.transport.BaseApi
import com.component.sb.data.model.statistic.CompetitionHistoryResponse
import com.component.sb.data.model.statistic.PlayerStatsResponse
import com.component.sb.data.model.statistic.SeasonResponse
import com.component.sb.data.model.statistic.standing.SoccerDataResponse

interface LeagueStatisticApi : BaseApi {
    suspend fun getLeagueStanding(seasonId: String): SoccerDataResponse
    suspend fun getPlayersStatistic(seasonId: String): PlayerStatsResponse
    /**
     * Keyed by competition id rather than by season id.
     */
    suspend fun getSeasons(competitionId: String): CompetitionHistoryResponse

    /**
     * The same players' statistics as getPlayersStatistic, as the response text.
     */
    suspend fun getPlayersStatistic1(seasonId: String): String
    suspend fun getSeason(seasonId: String): SeasonResponse
}
