package com.component.sb.data.repository.favorite;

import kotlinx.coroutines.flow.Flow;

import com.component.sb.data.model.request.FavoriteEntity;

/**
 * Every operation, including reads and deletes, takes a FavoriteEntity and returns Flow.
 */
public interface FavoriteRepository {
  Flow addFavoriteEvent(FavoriteEntity params);

  Flow addFavoriteLeague(FavoriteEntity params);

  Flow addFavoriteTeam(FavoriteEntity params);

  Flow deleteFavoriteEvents(FavoriteEntity params);

  Flow deleteFavoriteLeagues(FavoriteEntity params);

  Flow deleteFavoriteTeams(FavoriteEntity params);

  Flow getFavoriteEvents(FavoriteEntity params);

  Flow getFavoriteIds(FavoriteEntity params);

  Flow getFavoriteLeagues(FavoriteEntity params);

  Flow getFavoriteTeams(FavoriteEntity params);
}
