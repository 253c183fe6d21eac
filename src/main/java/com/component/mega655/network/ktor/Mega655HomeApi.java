/*
 * Declares the remote calls for tickets, periods, systems, the user and win statistics as
 * suspending functions. Each takes a trailing Continuation and returns Object, which is either the
 * result or the coroutine suspension marker while the request is pending.
 */
package com.component.mega655.network.ktor;

import com.component.mega655.network.model.request.MyTicketRequest;
import com.component.mega655.network.model.request.TicketRequest;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

public interface Mega655HomeApi extends BaseApi {
    Object buyTickets(TicketRequest myTicketRequest, Continuation continuation);

    Object getHistoryPeriods(int period, Continuation continuation);

    Object getMyTickets(MyTicketRequest myTicketRequest, Continuation continuation);

    Object getPeriods(int period, Continuation continuation);

    Object getSystems(Continuation continuation);

    Object getUser(Continuation continuation);

    Object getWiningStats(int gameId, Continuation continuation);
}
