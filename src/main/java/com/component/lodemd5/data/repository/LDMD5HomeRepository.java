/*
 * Data-layer contract for the home feature's remote reads and the confirmBe order call. Every
 * method follows the Kotlin suspend convention: the Continuation receives the result, and the
 * returned Object is either the value or the suspension marker.
 */
package com.component.lodemd5.data.repository;

import com.component.lodemd5.network.model.request.BeOrderRequest;

import kotlin.coroutines.Continuation;

public interface LDMD5HomeRepository{

    Object fetchLotteryCategories(Continuation continuation);

    Object fetchGames(Continuation continuation);

    /**
     * The parameter order here is pageSize, currentPage, gameId, refresh, which differs from
     * LDMD5HomeApi.getResults, where gameId comes first.
     */
    Object getResults(
            int pageSize,
            int currentPage,
            int gameId,
            int refresh,
            Continuation continuation);

    Object searchResults(int gameId, String recessNo, Continuation continuation);


    Object getStatistics(int gameId, int limit, Continuation continuation);

    Object getHistories(String token, int pageSize, int currentPage, int refresh, String ms, Continuation continuation);

    Object confirmBe(String token, BeOrderRequest beOrderRequest, Continuation continuation);

}
