/*
 * Declares the home screen's remote calls in Kotlin suspend form. Each method takes a Continuation
 * last and returns Object, so Kotlin callers suspend until the result arrives.
 */
package com.component.ldst.network.ktor.home;

import com.component.ldst.network.model.request.BeOrderRequest;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

public interface LDSTHomeApi extends BaseApi {
    Object fetchUser(String userId, Continuation continuation);

    Object getTimeLeft(int gameId, Continuation continuation);

    Object fetchLotteryCategories(Continuation continuation);

    Object fetchGames(Continuation continuation);

    Object confirmBe(int gameId, BeOrderRequest beOrderRequest, Continuation continuation);

    Object getAnalytics(int gameId, int count, Continuation continuation);

    /**
     * Paged query: filter and period narrow the results, and page and size pick the slice.
     */
    Object getHistories(String filter, int gameId, int page, int size, String period, Continuation continuation);

    Object getResults(int gameId, String period, int page, int size, Continuation continuation);
}
