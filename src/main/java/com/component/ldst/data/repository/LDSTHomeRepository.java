/*
 * Declares the home repository contract: fetching lottery categories and games, paged results for
 * a game and date, histories, statistics, and confirming an order; each Continuation-taking method
 * is a Kotlin suspend function returning Object to Java.
 */
package com.component.ldst.data.repository;

import com.component.ldst.network.model.request.BeOrderRequest;

import kotlin.coroutines.Continuation;

public interface LDSTHomeRepository {

    Object fetchLotteryCategories(Continuation continuation);
    Object fetchGames(Continuation continuation);
    Object getResults(int gameId, int page, int pageSize, String date, Continuation continuation);

    Object getHistories(String lotteryGameId, int refillLimit, int currentPage, int paginationBoundary, String queryType, Continuation continuation);

    Object getStatistics(int lotteryType, int contentLength, Continuation continuation);

    Object confirmBe(int orderId, BeOrderRequest beOrderRequest, Continuation continuation);
}
