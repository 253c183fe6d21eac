package com.component.mega645.network.ktor;

import com.component.mega645.network.model.request.MyTicketRequest;
import com.component.mega645.network.model.request.TicketRequest;

import app.auth.transport.BaseApi;

import zc.c_2;

/**
 * Every method takes the continuation as its last argument and returns a plain Object, so callers
 * must cast the result.
 */
public interface Mega645HomeApi extends BaseApi {
    Object buyTickets(TicketRequest ticketRequest, c_2 continuation);

    Object getHistoryPeriods(int i, c_2 continuation);

    Object getMyTickets(MyTicketRequest myTicketRequest, c_2 continuation);

    Object getPeriods(int i, c_2 continuation);

    Object getSystems(c_2 continuation);

    Object getUser(c_2 continuation);

    Object getWiningStats(int i, c_2 continuation);
}
