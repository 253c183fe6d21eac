/*
 * Sends requests to add, remove and read favorite events, leagues and teams, and returns each
 * response body to the caller as a raw String. Every method builds its query the same way, through
 * toIdsQuery on the FavoriteEntity, and prefixes its path with getHost from SBBaseApi. Add calls
 * use POST and remove calls use DELETE, and both carry the query as the request body. Read calls
 * use GET and spread the query into URL parameters instead. Nothing is stored between calls, so
 * the methods can be called in any order.
 */
package com.component.sb.network.ktor.favorite

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.request.FavoriteEntity
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBBaseApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * The client, host repository and cache manager are all handed to SBBaseApi, and every request
 * below goes through the inherited ktor client.
 */
internal class FavoriteApiImpl(
    ktor: HttpClient,
    private val hostRepository: HostRepository,
    private val sbCacheManager: SBCacheManager
) : SBBaseApi(ktor, hostRepository, sbCacheManager), FavoriteApi {

    override suspend fun addFavoriteEvent(
        entity: FavoriteEntity
    ): String {
        val query = entity.toIdsQuery()
        // Add and delete paths use singular segments such as event, while the read paths use
        // plural ones such as events.
        return ktor.post("$host/api/app/favorite/event") {
            // Reading the body as String returns the response text without decoding it, so any
            // parsing is left to the caller.
            setBody<Any>(query)
        }.body()
    }

    override suspend fun addFavoriteLeague(
        entity: FavoriteEntity
    ): String {
        val query = entity.toIdsQuery()
        return ktor.post("$host/api/app/favorite/league") {
            setBody<Any>(query)
        }.body()
    }

    override suspend fun addFavoriteTeam(entity: FavoriteEntity): String {
        val query = entity.toIdsQuery()
        return ktor.post("$host/api/app/favorite/team") {
            setBody<Any>(query)
        }.body()
    }

    override suspend fun deleteFavoriteEvents(
        entity: FavoriteEntity
    ): String {
        val query = entity.toIdsQuery()
        // Removal sends the same body as addFavoriteEvent to the same path, and only the HTTP
        // method differs.
        return ktor.delete("$host/api/app/favorite/event") {
            setBody<Any>(query)
        }.body()
    }

    override suspend fun deleteFavoriteLeagues(
        entity: FavoriteEntity
    ): String {
        val query = entity.toIdsQuery()
        return ktor.delete("$host/api/app/favorite/league") {
            setBody<Any>(query)
        }.body()
    }

    override suspend fun deleteFavoriteTeams(entity: FavoriteEntity): String {
        val query = entity.toIdsQuery()
        return ktor.delete("$host/api/app/favorite/team") {
            setBody<Any>(query)
        }.body()
    }

    override suspend fun getFavoriteEvents(entity: FavoriteEntity): String {
        val query = entity.toIdsQuery()
        return ktor.get("$host/api/app/favorite/events") {
            // For a query that maps k to listOf(1, 2) and m to null, the request URL gets k=1&k=2
            // and leaves out m entirely.
            url {
                // Null values are skipped; collection values become repeated parameters
                query.forEach { (key, value) ->
                    if (value != null) {
                        if (value is Collection<*>) {
                            value.forEach { parameters.append(key, it.toString()) }
                        } else {
                            // A single value is written with toString, so its text form is exactly
                            // what the server receives.
                            parameters.append(key, value.toString())
                        }
                    }
                }
            }
        }.body()
    }

    override suspend fun getFavoriteIds(entity: FavoriteEntity): String {
        val query = entity.toIdsQuery()
        // This uses the same parameter expansion as the other reads but targets the base favorite
        // path with no trailing segment.
        return ktor.get("$host/api/app/favorite") {
            url {
                // Null values are skipped; collection values become repeated parameters
                query.forEach { (key, value) ->
                    if (value != null) {
                        if (value is Collection<*>) {
                            value.forEach { parameters.append(key, it.toString()) }
                        } else {
                            parameters.append(key, value.toString())
                        }
                    }
                }
            }
        }.body()
    }

    override suspend fun getFavoriteLeagues(
        entity: FavoriteEntity
    ): String {
        val query = entity.toIdsQuery()
        // The league read shares the same query-to-parameter mapping, so an empty query sends the
        // request with no parameters at all.
        return ktor.get("$host/api/app/favorite/leagues") {
            url {
                // Null values are skipped; collection values become repeated parameters
                query.forEach { (key, value) ->
                    if (value != null) {
                        if (value is Collection<*>) {
                            value.forEach { parameters.append(key, it.toString()) }
                        } else {
                            parameters.append(key, value.toString())
                        }
                    }
                }
            }
        }.body()
    }

    override suspend fun getFavoriteTeams(entity: FavoriteEntity): String {
        val query = entity.toIdsQuery()
        // The team read mirrors the league and event reads, and only its path segment differs.
        return ktor.get("$host/api/app/favorite/teams") {
            url {
                // Null values are skipped; collection values become repeated parameters
                query.forEach { (key, value) ->
                    if (value != null) {
                        if (value is Collection<*>) {
                            value.forEach { parameters.append(key, it.toString()) }
                        } else {
                            parameters.append(key, value.toString())
                        }
                    }
                }
            }
        }.body()
    }
}
