package com.component.lodemd5.network.ktor.home;

import com.component.lodemd5.network.model.request.BeOrderRequest;

import app.auth.transport.BaseApi;

import zc.c_2;

public interface LDMD5HomeApi extends BaseApi{

    Object fetchLotteryCategories(c_2 continuation);

    Object fetchGames(c_2 continuation);


    /**
     * gameId comes first here, unlike LDMD5HomeRepository.getResults; the last int is usePg where
     * the repository has refresh.
     */
    Object getResults(int gameId, int pageSize, int currentPage, int usePg, c_2 continuation);

    Object searchResults(int gameId, String recessNo, c_2 continuation);


    Object getStatistics(int gameId, int limit, c_2 continuation);

    Object getHistories(String token, int gameId, int limit, int page, String ms, c_2 continuation);

    Object confirmBe(String token, BeOrderRequest beOrderRequest, c_2 continuation);

}
