/*
 * Declares remote calls for tickets, periods, systems, user data and winning statistics in Kotlin
 * suspend form. Each method takes a Continuation as its last parameter and returns Object, which
 * by Kotlin's coroutine convention is either the result or the suspension marker.
 */
package com.component.mega645.network.ktor;

import com.component.mega645.network.model.request.MyTicketRequest;
import com.component.mega645.network.model.request.TicketRequest;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

public interface Mega645HomeApi extends BaseApi {
    Object buyTickets(TicketRequest ticketRequest, Continuation continuation);

    Object getHistoryPeriods(int i, Continuation continuation);

    Object getMyTickets(MyTicketRequest myTicketRequest, Continuation continuation);

    Object getPeriods(int i, Continuation continuation);

    Object getSystems(Continuation continuation);

    Object getUser(Continuation continuation);

    Object getWiningStats(int i, Continuation continuation);
}
