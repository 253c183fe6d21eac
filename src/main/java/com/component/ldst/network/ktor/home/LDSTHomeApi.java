package com.component.ldst.network.ktor.home;

import com.component.ldst.network.model.request.BeOrderRequest;

import app.auth.transport.BaseApi;

import coroutine.Continuation2;

/**
 * Argument order differs between methods: getHistories takes period after page and size,
 * getResults takes it before them. Check order at every call site.
 */
public interface LDSTHomeApi extends BaseApi {
    Object fetchUser(String userId, Continuation2 continuation);

    Object getTimeLeft(int gameId, Continuation2 continuation);

    Object fetchLotteryCategories(Continuation2 continuation);

    Object fetchGames(Continuation2 continuation);

    Object confirmBe(int gameId, BeOrderRequest beOrderRequest, Continuation2 continuation);

    Object getAnalytics(int gameId, int count, Continuation2 continuation);

    Object getHistories(String filter, int gameId, int page, int size, String period, Continuation2 continuation);

    Object getResults(int gameId, String period, int page, int size, Continuation2 continuation);
}
