/*
 * Declares the calls for event dates and lists, a league's top teams, top-performer statistics,
 * cash-out and copy-order details; callers decode the returned text.
 */
package com.component.sb.network.ktor.event

import app.auth.transport.BaseApi
import com.component.sb.data.model.request.CashOutEntity
import com.component.sb.data.model.request.CopyOrderDetailEntity
import com.component.sb.data.model.request.EventDatesEntity
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.LeagueTeamEntity
import com.component.sb.data.model.request.TopPerformanceMarketEntity
import com.component.sb.data.model.request.TopTeamEntity

/**
 * Event listing, league team, cash-out and copy-order endpoints. Each takes one request entity and
 * returns the response text.
 */
interface EventApi : BaseApi {
    suspend fun getEventDates(entity: EventDatesEntity): String
    suspend fun getEvents(entity: EventListEntity): String
    suspend fun getLeagueTopTeams(entity: LeagueTeamEntity): String
    /**
     * Reading takes a LeagueTeamEntity but updating takes a TopTeamEntity, so an update needs its
     * own entity.
     */
    suspend fun updateLeagueTopTeams(entity: TopTeamEntity): String
    suspend fun topPerformerSimpleStatistics(entity: TopPerformanceMarketEntity): String

    /**
     * Both cash-out calls take a CashOutEntity, so one built entity can serve the get and the do
     * call.
     */
    suspend fun getCashOutIndo(entity: CashOutEntity): String
    suspend fun doCashOutIndo(entity: CashOutEntity): String
    suspend fun copyOrderUsersDetails(entity: CopyOrderDetailEntity): String
}
