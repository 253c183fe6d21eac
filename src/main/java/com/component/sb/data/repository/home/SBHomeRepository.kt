/*
 * Declares the sportsbook home reads: configuration, events by filter, league or id, event detail,
 * hot matches, leagues, menu counters, favorites, leaderboard, top performers, stream links, user
 * data and search. Each returns a Flow of the raw String payload, which callers decode.
 */
package com.component.sb.data.repository.home

import com.component.sb.data.model.request.EventByLeagueEntity
import com.component.sb.data.model.request.EventDetailEntity
import com.component.sb.data.model.request.EventEntity
import com.component.sb.data.model.request.HotMatchEntity
import com.component.sb.data.model.request.LeaderBoardEntity
import com.component.sb.data.model.request.LeagueEntity
import com.component.sb.data.model.request.MyFavoriteEventEntity
import com.component.sb.data.model.request.SearchEntity
import com.component.sb.data.model.request.StreamUrlEntity
import com.component.sb.data.model.request.TopPerformerEntity
import com.component.sb.data.model.request.UserTokenEntity
import com.component.sb.network.model.TimeRangeEnum
import kotlinx.coroutines.flow.Flow

/**
 * Every method returns Flow. Four of them take no arguments, and getMenuCounter takes a
 * TimeRangeEnum instead of a request entity.
 */
interface SBHomeRepository {
    /**
     * One of three calls here with no arguments, together with getFavorites and getUserBenefit.
     */
    fun getBSConfiguration(): Flow<String>

    /**
     * The three methods taking a String id share TopPerformerEntity as the request type, with the id
     * passed alongside it.
     */
    fun getCopyBDetail(pi: String, entity: TopPerformerEntity): Flow<String>

    fun getEvent(eventEntity: EventEntity): Flow<String>

    /**
     * Takes the event id as a bare string rather than a request entity.
     */
    fun getEventByEventId(eventId: String): Flow<String>

    fun getEventByLeague(entity: EventByLeagueEntity): Flow<String>

    fun getEventDetail(eventEntity: EventDetailEntity): Flow<String>

    /**
     * Takes no arguments, unlike getMyFavoriteEvents, which takes a request entity.
     */
    fun getFavorites(): Flow<String>

    fun getHotMatches(entity: HotMatchEntity): Flow<String>

    fun getLeaderBoard(entity: LeaderBoardEntity): Flow<String>

    fun getLeague(entity: LeagueEntity): Flow<String>

    /**
     * Takes the same TimeRangeEnum type that EventManager exposes as timeRange.
     */
    fun getMenuCounter(timeRange: TimeRangeEnum): Flow<String>

    fun getMyFavoriteEvents(entity: MyFavoriteEventEntity): Flow<String>

    fun getStreamLink(entity: StreamUrlEntity): Flow<String>

    /**
     * Takes the entity alone, while the copy-detail, history and statistic calls pass pi next to
     * the same entity type.
     */
    fun getTopPerformer(entity: TopPerformerEntity): Flow<String>

    fun getTopPerformerBHistory(pi: String, entity: TopPerformerEntity): Flow<String>

    fun getTopPerformerStatistic(pi: String, entity: TopPerformerEntity): Flow<String>

    fun getUserBenefit(): Flow<String>

    fun getUserByToken(entity: UserTokenEntity): Flow<String>

    fun searchLeagueOrEvent(searchEntity: SearchEntity): Flow<String>
}
