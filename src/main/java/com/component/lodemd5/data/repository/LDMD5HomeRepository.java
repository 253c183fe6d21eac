package com.component.lodemd5.data.repository;

import com.component.lodemd5.network.model.request.BeOrderRequest;

import zc.c_2;

public interface LDMD5HomeRepository{

    Object fetchLotteryCategories(c_2 continuation);

    Object fetchGames(c_2 continuation);

    /**
     * Argument order differs from LDMD5HomeApi.getResults, which takes gameId first and a usePg
     * flag last.
     */
    Object getResults(
            int pageSize,
            int currentPage,
            int gameId,
            int refresh,
            c_2 continuation);

    Object searchResults(int gameId, String recessNo, c_2 continuation);


    Object getStatistics(int gameId, int limit, c_2 continuation);

    Object getHistories(String token, int pageSize, int currentPage, int refresh, String ms, c_2 continuation);

    Object confirmBe(String token, BeOrderRequest beOrderRequest, c_2 continuation);

}
