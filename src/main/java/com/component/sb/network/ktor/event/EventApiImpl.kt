/*
 * Wraps a shared Ktor client, inherited with `host` from SBBaseApi, for event, cash-out, team,
 * top-performer and copy-bet-detail requests. The GET methods turn each entity's toQuery map into
 * URL parameters with one repeated loop. The POST methods send the entity's toMap result as the
 * body, so its encoding depends on how the client is configured. No method touches the cache
 * manager or keeps state between calls.
 */
package com.component.sb.network.ktor.event

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.request.CashOutEntity
import com.component.sb.data.model.request.CopyOrderDetailEntity
import com.component.sb.data.model.request.EventDatesEntity
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.LeagueTeamEntity
import com.component.sb.data.model.request.TopPerformanceMarketEntity
import com.component.sb.data.model.request.TopTeamEntity
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBBaseApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Event, cash-out and team endpoints. Every call builds its URL from host at call time, so a
 * host change applies to the next request, and each returns the raw response body as a String.
 */
class EventApiImpl(
    ktor: HttpClient,
    private val hostRepository: HostRepository,
    private val sbCacheManager: SBCacheManager,
) : SBBaseApi(ktor, hostRepository, sbCacheManager), EventApi {

    /**
     * The query map is wrapped in a one-element array, so the outer loop runs once. For example, a
     * map of sportId=1, ids=[3, 4] and page=null produces `?sportId=1&ids=3&ids=4`.
     */
    override suspend fun getEventDates(entity: EventDatesEntity): String {
        val params = arrayOf(entity.toQuery())
        return ktor.get(host + "/api/app/events/dates") {
            url {
                // Null values are skipped; collections become repeated parameters.
                params.forEach { map ->
                    map.forEach { (key, value) ->
                        if (value != null) {
                            // The Collection check has to come before toString, or a list would be
                            // sent as one value such as "[3, 4]". A Map or an Array is not a
                            // Collection, so it falls to the else branch and is appended as a
                            // single toString value.
                            if (value is Collection<*>) {
                                // The null check applies only to the whole value, so a null item
                                // inside a collection is appended as the literal text "null".
                                value.forEach { item -> parameters.append(key, item.toString()) }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Builds parameters the same way as getEventDates; only the path differs.
     */
    override suspend fun getEvents(entity: EventListEntity): String {
        val params = arrayOf(entity.toQuery())
        return ktor.get(host + "/api/app/events") {
            url {
                params.forEach { map ->
                    map.forEach { (key, value) ->
                        if (value != null) {
                            if (value is Collection<*>) {
                                value.forEach { item -> parameters.append(key, item.toString()) }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * This uses POST even though it fetches cash-out data, and it sends no query parameters. The
     * whole request goes in the body.
     */
    override suspend fun getCashOutIndo(entity: CashOutEntity): String {
        return ktor.post(host + "/api/app/bet/cash-out/get") {
            setBody<Any>(entity.toMap())
        }.body()
    }

    /**
     * Takes the same entity type and builds its body the same way as getCashOutIndo; only the path
     * differs.
     */
    override suspend fun doCashOutIndo(entity: CashOutEntity): String {
        return ktor.post(host + "/api/app/bet/cash-out") {
            setBody<Any>(entity.toMap())
        }.body()
    }

    /**
     * Shares its path with updateLeagueTopTeams: this GET reads with query parameters, while that
     * method writes with a body.
     */
    override suspend fun getLeagueTopTeams(entity: LeagueTeamEntity): String {
        val params = arrayOf(entity.toQuery())
        return ktor.get(host + "/api/app/teams/player") {
            url {
                params.forEach { map ->
                    map.forEach { (key, value) ->
                        if (value != null) {
                            if (value is Collection<*>) {
                                value.forEach { item -> parameters.append(key, item.toString()) }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * POSTs the toMap body to the same path that getLeagueTopTeams reads from with GET.
     */
    override suspend fun updateLeagueTopTeams(entity: TopTeamEntity): String {
        return ktor.post(host + "/api/app/teams/player") {
            setBody<Any>(entity.toMap())
        }.body()
    }

    /**
     * Uses the same null-skipping and collection-expanding parameter loop as the other GET
     * methods.
     */
    override suspend fun topPerformerSimpleStatistics(entity: TopPerformanceMarketEntity): String {
        val params = arrayOf(entity.toQuery())
        return ktor.get(host + "/api/app/matches/top-performer-simple-statistics") {
            url {
                params.forEach { map ->
                    map.forEach { (key, value) ->
                        if (value != null) {
                            if (value is Collection<*>) {
                                value.forEach { item -> parameters.append(key, item.toString()) }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Uses the same parameter flattening as the other GET methods, with CopyOrderDetailEntity's
     * toQuery as the source.
     */
    override suspend fun copyOrderUsersDetails(entity: CopyOrderDetailEntity): String {
        val params = arrayOf(entity.toQuery())
        return ktor.get(host + "/api/app/copy-bet-users-details") {
            url {
                params.forEach { map ->
                    map.forEach { (key, value) ->
                        if (value != null) {
                            if (value is Collection<*>) {
                                value.forEach { item -> parameters.append(key, item.toString()) }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }
}
