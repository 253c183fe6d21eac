/*
 * Declares the home screen's data calls: buying tickets, loading periods, history, own tickets,
 * winning tickets, statistics, systems and the user. Each method is a Kotlin suspend function seen
 * from Java, so it takes a Continuation as its last argument and returns Object, which is either
 * the result or the coroutine suspension marker.
 */
package com.component.mega655.data.repository;

import com.component.mega655.network.model.request.MyTicketRequest;
import com.component.mega655.network.model.request.TicketRequest;
import com.component.mega655.presenter.ui.home.model.Game;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface Mega655HomeRepository {
    Object buyTickets(TicketRequest ticketRequest, Continuation continuation);

    Object getHistoryPeriods(int type, Continuation continuation);

    Object getMyTickets(MyTicketRequest myTicketRequest, Continuation continuation);

    Object getMyTicketsWin(MyTicketRequest myTicketRequest, List<Game> games, Continuation continuation);

    Object getPeriods(int type, Continuation continuation);

    Object getSystems(Continuation continuation);

    Object getUser(Continuation continuation);

    Object getWiningStats(int type, Continuation continuation);
}
