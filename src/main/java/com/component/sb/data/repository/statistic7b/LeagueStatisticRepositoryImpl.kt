/*
 * Exposes league statistics as Flows by passing each identifier straight to one LeagueStatisticApi
 * call inside flowApi and emitting that call's response once, without mapping. The same disk
 * source and API are also handed to the AuthRepository base.
 */
package com.component.sb.data.repository.statistic7b

import auth.AuthDiskSource
import com.component.sb.data.model.statistic.CompetitionHistoryResponse
import com.component.sb.data.model.statistic.PlayerStatsResponse
import com.component.sb.data.model.statistic.SeasonResponse
import com.component.sb.data.model.statistic.standing.SoccerDataResponse
import com.component.sb.data.repository.league.flowApi
import com.component.sb.network.ktor.statistic7b.LeagueStatisticApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.auth.AuthRepository

class LeagueStatisticRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val api: LeagueStatisticApi
) : LeagueStatisticRepository, AuthRepository(authDiskSource, api) {
    /**
     * The Flow carries the API's SoccerDataResponse as returned, and the league ID is forwarded
     * without validation.
     */
    override fun getLeagueStanding(leagueID: String): Flow<SoccerDataResponse> {
        return flowApi {
            emit(api.getLeagueStanding(leagueID))
        }
    }

    override fun getPlayersStatistic(seasonId: String): Flow<PlayerStatsResponse> {
        return flowApi {
            emit(api.getPlayersStatistic(seasonId))
        }
    }

    /**
     * Backed by api.getSeason, which fetches a single season, whereas getSeasons below lists a
     * competition's seasons by another id.
     */
    override fun getSeasonInfo(seasonId: String): Flow<SeasonResponse> {
        return flowApi {
            emit(api.getSeason(seasonId))
        }
    }

    override fun getSeasons(id: String): Flow<CompetitionHistoryResponse> {
        return flowApi {
            emit(api.getSeasons(id))
        }
    }
}
