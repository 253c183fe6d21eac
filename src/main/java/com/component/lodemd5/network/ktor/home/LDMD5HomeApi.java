/*
 * Network-level contract for the home feature, extending BaseApi, with Kotlin suspend-style
 * signatures. Its methods mirror LDMD5HomeRepository but use their own parameter order and names.
 */
package com.component.lodemd5.network.ktor.home;

import com.component.lodemd5.network.model.request.BeOrderRequest;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

public interface LDMD5HomeApi extends BaseApi{

    Object fetchLotteryCategories(Continuation continuation);

    Object fetchGames(Continuation continuation);


    /**
     * gameId comes first here, and the last int is named usePg instead of the repository's
     * refresh.
     */
    Object getResults(int gameId, int pageSize, int currentPage, int usePg, Continuation continuation);

    Object searchResults(int gameId, String recessNo, Continuation continuation);


    Object getStatistics(int gameId, int limit, Continuation continuation);

    /**
     * The ints are named gameId, limit and page, while the repository's getHistories names its
     * ints pageSize, currentPage and refresh, so arguments map by position.
     */
    Object getHistories(String token, int gameId, int limit, int page, String ms, Continuation continuation);

    Object confirmBe(String token, BeOrderRequest beOrderRequest, Continuation continuation);

}
