package com.component.sb.data.repository.statistic7b;

import kotlinx.coroutines.flow.Flow;

/**
 * A league id selects seasons; a season id selects standings and player statistics.
 */
public interface LeagueStatisticRepository {
    Flow getSeasonInfo(String leagueId);
    Flow getSeasons(String leagueId);
    Flow getLeagueStanding(String seasonId);
    Flow getPlayersStatistic(String seasonId);
}
