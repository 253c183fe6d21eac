/*
 * Exposes add, delete and get operations for favorite events, leagues and teams as flows of
 * String, forwarding each FavoriteEntity to the matching FavoriteApi call. Every method places its
 * single API call inside the block passed to flowApi, so the request runs only when flowApi runs
 * that block. Each method emits that call's String result.
 */
package com.component.sb.data.repository.favorite

import auth.AuthDiskSource
import app.auth.AuthRepository
import com.component.sb.data.model.request.FavoriteEntity
import com.component.sb.data.repository.league.flowApi
import com.component.sb.network.ktor.favorite.FavoriteApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hands AuthRepository the same authDiskSource and api this class uses, so both work over one
 * FavoriteApi instance.
 */
class FavoriteRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val api: FavoriteApi
) : AuthRepository(authDiskSource,api), FavoriteRepository {

    /**
     * Emits exactly one String, the result of api.addFavoriteEvent. The entity is forwarded
     * unchanged, with no checks on its fields here.
     */
    override fun addFavoriteEvent(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.addFavoriteEvent(entity))
        }
    }

    override fun addFavoriteLeague(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.addFavoriteLeague(entity))
        }
    }
    override fun addFavoriteTeam(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.addFavoriteTeam(entity))
        }
    }
    /**
     * The delete methods follow the same one-call, one-emit pattern as the add methods.
     */
    override fun deleteFavoriteEvents(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.deleteFavoriteEvents(entity))
        }
    }

    override fun deleteFavoriteLeagues(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.deleteFavoriteLeagues(entity))
        }
    }
    override fun deleteFavoriteTeams(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.deleteFavoriteTeams(entity))
        }
    }

    override fun getFavoriteEvents(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.getFavoriteEvents(entity))
        }
    }

    /**
     * The IDs come back as one unparsed String, and nothing here reads or changes it before it is
     * emitted.
     */
    override fun getFavoriteIds(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.getFavoriteIds(entity))
        }
    }

    override fun getFavoriteLeagues(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.getFavoriteLeagues(entity))
        }
    }
    override fun getFavoriteTeams(entity: FavoriteEntity): Flow<String> {
        return flowApi {
            emit(api.getFavoriteTeams(entity))
        }
    }

}
