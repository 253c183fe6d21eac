package com.component.sb.data.repository.favorite;

import app.flow.m_2;

import com.component.sb.data.model.request.FavoriteEntity;

/**
 * Every operation, including reads and deletes, takes a FavoriteEntity and returns m_2.
 */
public interface FavoriteRepository {
  m_2 addFavoriteEvent(FavoriteEntity params);

  m_2 addFavoriteLeague(FavoriteEntity params);

  m_2 addFavoriteTeam(FavoriteEntity params);

  m_2 deleteFavoriteEvents(FavoriteEntity params);

  m_2 deleteFavoriteLeagues(FavoriteEntity params);

  m_2 deleteFavoriteTeams(FavoriteEntity params);

  m_2 getFavoriteEvents(FavoriteEntity params);

  m_2 getFavoriteIds(FavoriteEntity params);

  m_2 getFavoriteLeagues(FavoriteEntity params);

  m_2 getFavoriteTeams(FavoriteEntity params);
}
