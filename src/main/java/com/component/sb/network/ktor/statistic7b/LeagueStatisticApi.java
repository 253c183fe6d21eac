package com.component.sb.network.ktor.statistic7b;

import app.auth.transport.BaseApi;

import coroutines.Continuation2;

public interface LeagueStatisticApi extends BaseApi {
    /**
     * Each call here takes a single id string instead of a request entity.
     */
    Object getLeagueStanding(String empty, Continuation2 continuation);

    Object getPlayersStatistic(String sportId, Continuation2 continuation);

    Object getSeasons(String leagueId, Continuation2 continuation);

    /**
     * Unlike getPlayersStatistic, this takes a league id, not a sport id.
     */
    Object getPlayersStatistic1(String leagueId, Continuation2 continuation);

    Object getSeason(String seasonId, Continuation2 continuation);
}
