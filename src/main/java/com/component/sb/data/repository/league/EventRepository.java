package com.component.sb.data.repository.league;

import kotlinx.coroutines.flow.Flow;

import com.component.sb.data.model.request.CashOutEntity;
import com.component.sb.data.model.request.CopyOrderDetailEntity;
import com.component.sb.data.model.request.EventDatesEntity;
import com.component.sb.data.model.request.EventListEntity;
import com.component.sb.data.model.request.LeagueTeamEntity;
import com.component.sb.data.model.request.TopPerformanceMarketEntity;
import com.component.sb.data.model.request.TopTeamEntity;

/**
 * Event, league-team, date, statistics, cash-out and copy-order calls. Every method returns a Flow
 * rather than a ready value.
 */
public interface EventRepository {
    Flow getEvents(EventListEntity eventListPayload);
    Flow getLeagueTopTeams(LeagueTeamEntity teamPayload);
    Flow updateLeagueTopTeams(TopTeamEntity teamPayload);

    Flow getEventDates(EventDatesEntity payload);

    Flow topPerformerSimpleStatistics(TopPerformanceMarketEntity entity);

    /**
     * Reading and performing a cash-out take the same entity type.
     */
    Flow getCashOutInfo(CashOutEntity entity);
    Flow doCashOutInfo(CashOutEntity entity);

    Flow copyOrderUsersDetails(CopyOrderDetailEntity usersPayload);
}
