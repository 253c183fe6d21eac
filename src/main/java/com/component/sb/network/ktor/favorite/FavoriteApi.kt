/*
 * Declares favourite calls for teams, leagues and events, each kind with a get, an add and a
 * delete, plus getFavoriteIds. Every call takes a FavoriteEntity and returns the response text for
 * the caller to decode.
 */
package com.component.sb.network.ktor.favorite

import app.auth.transport.BaseApi
import com.component.sb.data.model.request.FavoriteEntity

interface FavoriteApi : BaseApi {
    suspend fun getFavoriteTeams(entity: FavoriteEntity): String
    suspend fun addFavoriteTeam(entity: FavoriteEntity): String
    suspend fun deleteFavoriteTeams(entity: FavoriteEntity): String
    suspend fun getFavoriteLeagues(entity: FavoriteEntity): String
    suspend fun addFavoriteLeague(entity: FavoriteEntity): String
    suspend fun deleteFavoriteLeagues(entity: FavoriteEntity): String
    suspend fun getFavoriteEvents(entity: FavoriteEntity): String
    suspend fun addFavoriteEvent(entity: FavoriteEntity): String
    suspend fun deleteFavoriteEvents(entity: FavoriteEntity): String

    suspend fun getFavoriteIds(entity: FavoriteEntity): String
}
