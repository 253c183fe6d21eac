package com.component.ldst.data.repository;

import com.component.ldst.network.model.request.BeOrderRequest;

import zc.c_2;

public interface LDSTHomeRepository {

    Object fetchLotteryCategories(c_2 continuation);
    Object fetchGames(c_2 continuation);
    Object getResults(int gameId, int page, int pageSize, String date, c_2 continuation);

    /**
     * The game id here is a String, unlike getResults, which takes it as an int.
     */
    Object getHistories(String lotteryGameId, int refillLimit, int currentPage, int paginationBoundary, String queryType, c_2 continuation);

    Object getStatistics(int lotteryType, int contentLength, c_2 continuation);

    Object confirmBe(int orderId, BeOrderRequest beOrderRequest, c_2 continuation);
}
