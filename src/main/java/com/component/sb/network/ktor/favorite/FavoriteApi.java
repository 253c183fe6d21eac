package com.component.sb.network.ktor.favorite;

import com.component.sb.data.model.request.FavoriteEntity;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

/**
 * Get, add and delete for teams, leagues and events all take FavoriteEntity, so ten endpoints
 * share its shape.
 */
public interface FavoriteApi extends BaseApi {

    Object getFavoriteTeams(final FavoriteEntity entity, Continuation continuation);

    Object addFavoriteTeam(final FavoriteEntity entity, Continuation continuation);

    Object deleteFavoriteTeams(final FavoriteEntity entity, Continuation continuation);

    Object getFavoriteLeagues(final FavoriteEntity entity, Continuation continuation);

    Object addFavoriteLeague(final FavoriteEntity entity, Continuation continuation);

    Object deleteFavoriteLeagues(final FavoriteEntity entity, Continuation continuation);

    Object getFavoriteEvents(final FavoriteEntity entity, Continuation continuation);

    Object addFavoriteEvent(final FavoriteEntity entity, Continuation continuation);

    Object deleteFavoriteEvents(final FavoriteEntity entity, Continuation continuation);

    /**
     * Takes the same entity type as the per-kind lookups above.
     */
    Object getFavoriteIds(final FavoriteEntity entity, Continuation continuation);
}
