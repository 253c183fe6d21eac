package com.component.sb.network.ktor.statistic7b;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

public interface LeagueStatisticApi extends BaseApi {
    /**
     * Each call here takes a single id string instead of a request entity.
     */
    Object getLeagueStanding(String empty, Continuation continuation);

    Object getPlayersStatistic(String sportId, Continuation continuation);

    Object getSeasons(String leagueId, Continuation continuation);

    /**
     * Unlike getPlayersStatistic, this takes a league id, not a sport id.
     */
    Object getPlayersStatistic1(String leagueId, Continuation continuation);

    Object getSeason(String seasonId, Continuation continuation);
}
