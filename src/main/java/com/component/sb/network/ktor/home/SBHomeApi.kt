/*
 * Declares the network contract for the sb home feature as an interface extending BaseApi, so an
 * implementation supplies the transport. Requests go in as entity objects from the request model
 * package, as bare id strings or as an enum, and raw response text comes back, which leaves
 * parsing and error handling to callers.
 */
package com.component.sb.network.ktor.home

import app.auth.transport.BaseApi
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

/**
 * Every call suspends, so it must run from a coroutine. Each returns the response text.
 * getFavorites falls back to a fixed id when none is passed.
 */
interface SBHomeApi : BaseApi {
    suspend fun getBSConfiguration(): String
    suspend fun getFavorites(id: String = "25"): String
    /**
     * The type string is a separate argument from the entity here and in two other
     * TopPerformerEntity calls, so callers can pair one entity with different type values.
     */
    suspend fun getTopPerformerBHistory(type: String, topPerformerEntity: TopPerformerEntity): String
    suspend fun getCopyBDetail(type: String, topPerformerEntity: TopPerformerEntity): String
    /**
     * Unlike its neighbours, this takes no type argument, only the entity.
     */
    suspend fun getTopPerformer(topPerformerEntity: TopPerformerEntity): String
    suspend fun getTopPerformerStatistic(type: String, topPerformerEntity: TopPerformerEntity): String
    suspend fun getLeaderBoard(leaderBoardEntity: LeaderBoardEntity): String
    suspend fun getUserBenefit(): String
    suspend fun getHotMatches(hotMatchEntity: HotMatchEntity): String
    suspend fun getMyFavoriteEvent(myFavoriteEventEntity: MyFavoriteEventEntity): String
    suspend fun getEvent(eventEntity: EventEntity): String
    suspend fun getEventDetail(eventDetailEntity: EventDetailEntity): String
    suspend fun getLeague(leagueEntity: LeagueEntity): String

    suspend fun getEventByLeague(eventByLeagueEntity: EventByLeagueEntity): String


    suspend fun searchLeagueOrEvent(searchEntity: SearchEntity): String
    suspend fun getStreamLink(streamUrlEntity: StreamUrlEntity): String
    /**
     * Looks up an event by a bare id string, whereas getEventDetail takes a full
     * EventDetailEntity.
     */
    suspend fun getEventByEventId(eventId: String): String

    suspend fun getUser(userTokenEntity: UserTokenEntity): String

    /**
     * The range is limited to TimeRangeEnum constants rather than free text.
     */
    suspend fun getMenuCounter(timeRange: TimeRangeEnum): String

}
