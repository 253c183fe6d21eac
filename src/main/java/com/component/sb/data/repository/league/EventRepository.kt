/*
 * Declares the event data contract, in which each operation takes one request entity and returns a
 * cold Flow of String, plus the flowApi builder that implementations use to wrap a call so a
 * failure is printed and then rethrown to the collector.
 */
package com.component.sb.data.repository.league

import com.component.sb.data.model.request.CashOutEntity
import com.component.sb.data.model.request.CopyOrderDetailEntity
import com.component.sb.data.model.request.EventDatesEntity
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.LeagueTeamEntity
import com.component.sb.data.model.request.TopPerformanceMarketEntity
import com.component.sb.data.model.request.TopTeamEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Results are raw Strings, so callers parse each response themselves; a flow does no work until it
 * is collected.
 */
interface EventRepository {
    fun getEvents(entity: EventListEntity): Flow<String>

    fun getLeagueTopTeams(entity: LeagueTeamEntity): Flow<String>

    fun updateLeagueTopTeams(entity: TopTeamEntity): Flow<String>

    fun getEventDates(entity: EventDatesEntity): Flow<String>

    fun topPerformerSimpleStatistics(entity: TopPerformanceMarketEntity): Flow<String>

    fun getCashOutInfo(entity: CashOutEntity): Flow<String>

    /**
     * Takes the same CashOutEntity as getCashOutInfo, so one request object can serve both.
     */
    fun doCashOutInfo(entity: CashOutEntity): Flow<String>

    fun copyOrderUsersDetails(entity: CopyOrderDetailEntity): Flow<String>
}

// Builds a flow from the block; any exception it throws is printed and passed on to the collector.
fun <T> flowApi(
  block: suspend FlowCollector<T>.() -> Unit
): Flow<T> = flow(block).catch { it.printStackTrace(); throw it }
