/*
 * Exposes the sportsbook home data calls as Kotlin Flows of raw response strings. Each override
 * passes a single SBHomeApi call to flowApi as a block, logs the response through Timber, and
 * emits it. The results are never merged or cached, and no override calls another, so the methods
 * need no order and share no state beyond the injected API. Only getUserBenefit changes the
 * response before emitting it.
 */
package com.component.sb.data.repository.home

import auth.AuthDiskSource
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
import com.component.sb.data.repository.league.flowApi
import com.component.sb.network.ktor.home.SBHomeApi
import com.component.sb.network.model.TimeRangeEnum
import com.component.sb.utils.removeEscapeAndParse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.auth.AuthRepository
import timber.log.Timber

/**
 * The same authDiskSource and sbHomeApi instances go to the AuthRepository superclass and to this
 * class, so both work through one API object.
 */
class SBHomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val sbHomeApi: SBHomeApi
) : AuthRepository(authDiskSource, sbHomeApi), SBHomeRepository {
    /**
     * Every override here builds a new Flow and makes no request when called. The sbHomeApi call
     * runs inside the flowApi block, and the block emits the response exactly once.
     */
    override fun getMyFavoriteEvents(entity: MyFavoriteEventEntity): Flow<String> =
        flowApi {
            val response = sbHomeApi.getMyFavoriteEvent(entity)
            // Timber.i writes the entire response body at info level; this logging pattern repeats
            // in every method except getEvent.
            Timber.i("getMyFavoriteEvents $response")
            emit(response)
        }

    override fun getTopPerformer(entity: TopPerformerEntity): Flow<String> =
        flowApi {
            val response = sbHomeApi.getTopPerformer(entity)
            Timber.i("getTopPerformer $response")
            emit(response)
        }

    /**
     * The pi string and the entity are passed to the API unchanged and in the same order; the
     * three TopPerformer methods that follow share this signature.
     */
    override fun getTopPerformerStatistic(
        pi: String,
        entity: TopPerformerEntity
    ): Flow<String> =
        flowApi {
            val response = sbHomeApi
                .getTopPerformerStatistic(
                    pi,
                    entity
                )
            Timber.i("getTopPerformerStatistic $response")
            emit(response)
        }

    override fun getTopPerformerBHistory(
        pi: String,
        entity: TopPerformerEntity
    ): Flow<String> =
        flowApi {
            val response = sbHomeApi
                .getTopPerformerBHistory(
                    pi,
                    entity
                )
            Timber.i("getTopPerformerBHistory $response")
            emit(response)
        }

    override fun getCopyBDetail(pi: String, entity: TopPerformerEntity): Flow<String> =
        flowApi {
            val response = sbHomeApi
                .getCopyBDetail(
                    pi,
                    entity
                )
            Timber.i("getCopyBDetail $response")
            emit(response)
        }

    override fun getUserBenefit(): Flow<String> = flowApi {
        val response = sbHomeApi.getUserBenefit()
        Timber.i("getUserBenefit $response")
        // This is the one method that reshapes its output: removeEscapeAndParse runs on the
        // response first, so the emitted value can differ from the raw text logged on the line
        // above.
        emit(response.removeEscapeAndParse())
    }

    override fun getStreamLink(entity: StreamUrlEntity): Flow<String> = flowApi {
        val response = sbHomeApi.getStreamLink(entity)
        Timber.i("getStreamLink $response")
        emit(response)
    }

    override fun getLeague(entity: LeagueEntity): Flow<String> = flowApi {
        val response = sbHomeApi.getLeague(entity)
        Timber.i("getLeague $response")
        emit(response)
    }

    override fun getEventByLeague(entity: EventByLeagueEntity): Flow<String> =
        flowApi {
            val response = sbHomeApi.getEventByLeague(entity)
            Timber.i("getEventByLeague $response")
            emit(response)
        }

    /**
     * Unlike the other methods, this one emits the response without logging it.
     */
    override fun getEvent(eventEntity: EventEntity): Flow<String> = flowApi {
        val response = sbHomeApi.getEvent(eventEntity)
        emit(response)
    }

    override fun getEventDetail(eventEntity: EventDetailEntity): Flow<String> = flowApi {
        // Only eventId is read from eventEntity, and the call is the same
        // sbHomeApi.getEventByEventId used below. For the same id, this method and
        // getEventByEventId therefore make the same request.
        val response = sbHomeApi.getEventByEventId(eventEntity.eventId)
        Timber.i("getEventDetail $response")
        emit(response)
    }

    override fun getEventByEventId(eventId: String): Flow<String> =
        flowApi {
            val response = sbHomeApi.getEventByEventId(eventId)
            Timber.i("getEventByEventId $response")
            emit(response)
        }


    override fun getLeaderBoard(entity: LeaderBoardEntity): Flow<String> =
        flowApi {
            val response = sbHomeApi.getLeaderBoard(entity)
            Timber.i("getLeaderBoard $response")
            emit(response)
        }

    override fun getBSConfiguration(): Flow<String> = flowApi {
        val response = sbHomeApi.getBSConfiguration()
        Timber.i("getBSConfiguration $response")
        emit(response)
    }

    override fun getFavorites(): Flow<String> = flowApi {
        val response = sbHomeApi.getFavorites()
        Timber.i("getFavorites $response")
        emit(response)
    }

    override fun getHotMatches(entity: HotMatchEntity): Flow<String> = flowApi {
        val response = sbHomeApi.getHotMatches(entity)
        Timber.i("searchLeagueOrEvent $response")
        emit(response)
    }

    /**
     * The TimeRangeEnum value goes to the API as it is; the time range is not mapped or checked
     * here.
     */
    override fun getMenuCounter(timeRange: TimeRangeEnum): Flow<String> = flowApi {
        val response = sbHomeApi.getMenuCounter(timeRange)
        Timber.i("getMenuCounter $response")
        emit(response)
    }

    override fun searchLeagueOrEvent(searchEntity: SearchEntity): Flow<String> =
        flowApi {
            val response = sbHomeApi.searchLeagueOrEvent(searchEntity)
            Timber.i("searchLeagueOrEvent $response")
            emit(response)
        }

    override fun getUserByToken(userTokenEntity: UserTokenEntity): Flow<String> =
        flowApi {
            // The method name says ByToken but it calls sbHomeApi.getUser, passing the whole
            // UserTokenEntity and emitting that result unchanged.
            val response = sbHomeApi.getUser(userTokenEntity)
            Timber.i("getUserByToken $response")
            emit(response)
        }

}
