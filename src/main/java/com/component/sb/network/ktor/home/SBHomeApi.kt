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
 * Internal, so only code in this module can see or implement it. Every call suspends, so it must
 * run from a coroutine. Each returns Any?, so callers get no typed result and must check for null
 * and cast before use. getFavorites falls back to a fixed id when none is passed.
 */
internal interface SBHomeApi : BaseApi {
    /**
     * Takes no arguments, unlike most calls here, which take a request entity.
     */
    suspend fun getBSConfiguration(): Any?
    suspend fun getFavorites(id: String = "25"): Any?
    suspend fun getTopPerformerBHistory(type: String, topPerformerEntity: TopPerformerEntity): Any?
    suspend fun getCopyBDetail(type: String, topPerformerEntity: TopPerformerEntity): Any?
    suspend fun getTopPerformer(topPerformerEntity: TopPerformerEntity): Any?
    suspend fun getTopPerformerStatistic(type: String, topPerformerEntity: TopPerformerEntity): Any?
    suspend fun getLeaderBoard(leaderBoardEntity: LeaderBoardEntity): Any?
    suspend fun getUserBenefit(): Any?
    suspend fun getHotMatches(hotMatchEntity: HotMatchEntity): Any?
    suspend fun getMyFavoriteEvent(myFavoriteEventEntity: MyFavoriteEventEntity): Any?
    suspend fun getEvent(eventEntity: EventEntity): Any?
    suspend fun getEventDetail(eventDetailEntity: EventDetailEntity): Any?
    suspend fun getLeague(leagueEntity: LeagueEntity): Any?

    suspend fun getEventByLeague(eventByLeagueEntity: EventByLeagueEntity): Any?


    suspend fun searchLeagueOrEvent(searchEntity: SearchEntity): Any?
    suspend fun getStreamLink(streamUrlEntity: StreamUrlEntity): Any?
    suspend fun getEventByEventId(eventId: String): Any?

    suspend fun getUser(userTokenEntity: UserTokenEntity): Any?

    suspend fun getMenuCounter(timeRangeEnum: TimeRangeEnum): Any?

}
