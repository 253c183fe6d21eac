package com.component.mega655.data.repository;

import com.component.mega655.network.model.request.MyTicketRequest;
import com.component.mega655.network.model.request.TicketRequest;
import com.component.mega655.presenter.ui.home.model.Game;

import java.util.List;

import coroutines.Continuation2;

/**
 * Every call takes a continuation as its last argument and returns Object, so the result may
 * arrive through the continuation instead of the return value.
 */
public interface Mega655HomeRepository {
    Object buyTickets(TicketRequest ticketRequest, Continuation2 continuation);

    Object getHistoryPeriods(int type, Continuation2 continuation);

    Object getMyTickets(MyTicketRequest myTicketRequest, Continuation2 continuation);

    /**
     * Unlike getMyTickets, this call also needs the list of games along with the request.
     */
    Object getMyTicketsWin(MyTicketRequest myTicketRequest, List<Game> games, Continuation2 continuation);

    Object getPeriods(int type, Continuation2 continuation);

    Object getSystems(Continuation2 continuation);

    Object getUser(Continuation2 continuation);

    Object getWiningStats(int type, Continuation2 continuation);
}
