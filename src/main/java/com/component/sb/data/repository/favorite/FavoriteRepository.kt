/*
 * Declares add, delete and read calls for favorite events, leagues and teams, plus one call for
 * favorite ids. Each result is a raw String payload inside a Flow.
 */
package com.component.sb.data.repository.favorite

import com.component.sb.data.model.request.FavoriteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Every operation, including reads and deletes, takes a FavoriteEntity and returns Flow.
 */
interface FavoriteRepository {
    fun addFavoriteEvent(entity: FavoriteEntity): Flow<String>

    fun addFavoriteLeague(entity: FavoriteEntity): Flow<String>

    fun addFavoriteTeam(entity: FavoriteEntity): Flow<String>

    fun deleteFavoriteEvents(entity: FavoriteEntity): Flow<String>

    fun deleteFavoriteLeagues(entity: FavoriteEntity): Flow<String>

    fun deleteFavoriteTeams(entity: FavoriteEntity): Flow<String>

    fun getFavoriteEvents(entity: FavoriteEntity): Flow<String>

    /**
     * The only call here that isn't tied to one favorite kind.
     */
    fun getFavoriteIds(entity: FavoriteEntity): Flow<String>

    fun getFavoriteLeagues(entity: FavoriteEntity): Flow<String>

    fun getFavoriteTeams(entity: FavoriteEntity): Flow<String>
}
