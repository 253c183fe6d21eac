package com.component.sb.network.ktor.event;

import com.component.sb.data.model.request.CashOutEntity;
import com.component.sb.data.model.request.CopyOrderDetailEntity;
import com.component.sb.data.model.request.EventDatesEntity;
import com.component.sb.data.model.request.EventListEntity;
import com.component.sb.data.model.request.LeagueTeamEntity;
import com.component.sb.data.model.request.TopPerformanceMarketEntity;
import com.component.sb.data.model.request.TopTeamEntity;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

/**
 * Event listing, league team, cash-out and copy-order endpoints. Each takes one request entity and
 * the continuation that receives the result.
 */
public interface EventApi extends BaseApi {

    Object getEventDates(EventDatesEntity entity, Continuation continuation);

    Object getEvents(EventListEntity entity, Continuation continuation);

    Object getLeagueTopTeams(LeagueTeamEntity entity, Continuation continuation);

    Object updateLeagueTopTeams(TopTeamEntity entity, Continuation continuation);

    Object topPerformerSimpleStatistics(TopPerformanceMarketEntity entity, Continuation continuation);

    /**
     * getCashOutIndo and doCashOutIndo share the request type CashOutEntity.
     */
    Object getCashOutIndo(CashOutEntity entity, Continuation continuation);

    Object doCashOutIndo(CashOutEntity entity, Continuation continuation);

    Object copyOrderUsersDetails(CopyOrderDetailEntity entity, Continuation continuation);
}
