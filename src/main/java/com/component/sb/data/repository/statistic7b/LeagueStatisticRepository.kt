/*
 * Declares the league statistics reads. Each read takes one id string and returns a Flow of an
 * already parsed response, not response text, so callers collect the Flow to get the result.
 */
package com.component.sb.data.repository.statistic7b

import com.component.sb.data.model.statistic.CompetitionHistoryResponse
import com.component.sb.data.model.statistic.PlayerStatsResponse
import com.component.sb.data.model.statistic.SeasonResponse
import com.component.sb.data.model.statistic.standing.SoccerDataResponse
import kotlinx.coroutines.flow.Flow

/**
 * A league id selects seasons; a season id selects standings and player statistics.
 */
interface LeagueStatisticRepository {
    /**
     * Keyed by season id, like getPlayersStatistic.
     */
    fun getSeasonInfo(seasonId: String): Flow<SeasonResponse>

    fun getSeasons(id: String): Flow<CompetitionHistoryResponse>

    fun getLeagueStanding(leagueID: String): Flow<SoccerDataResponse>

    fun getPlayersStatistic(seasonId: String): Flow<PlayerStatsResponse>
}
