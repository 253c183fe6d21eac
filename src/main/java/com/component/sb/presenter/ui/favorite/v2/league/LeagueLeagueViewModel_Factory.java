/*
 * Builds LeagueLeagueViewModel objects for the Dagger dependency graph. create captures four
 * Provider objects once. Each later get call asks every provider for its value and passes the four
 * results to newInstance, which runs the view model's constructor. newInstance can also be called
 * directly with objects already in hand, which skips the providers entirely.
 */
package com.component.sb.presenter.ui.favorite.v2.league;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.favorite.FavoriteRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeagueLeagueViewModel_Factory implements Factory<LeagueLeagueViewModel> {
  // Kept for the factory's whole lifetime but read only inside get. The repository is therefore
  // resolved at each construction, not when the factory is built.
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  // Private, so instances come only through create. Only stores the providers and calls none of
  // them, so no dependency is resolved at this point.
  private LeagueLeagueViewModel_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider, Provider<EventManager> eventManagerProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LeagueLeagueViewModel get() {
    // Providers are queried in constructor-parameter order: repository, settings, cache, events.
    // Each call builds a new view model, and the factory itself keeps no view model state.
    return newInstance(favoriteRepositoryProvider.get(), appSettingRepositoryProvider.get(), cacheManagerProvider.get(), eventManagerProvider.get());
  }

  // Static entry point for the graph; wraps the given providers in a new factory without checking
  // any of them for null.
  public static LeagueLeagueViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider, Provider<EventManager> eventManagerProvider) {
    return new LeagueLeagueViewModel_Factory(favoriteRepositoryProvider, appSettingRepositoryProvider, cacheManagerProvider, eventManagerProvider);
  }

  // Direct constructor call with the same argument order that get uses, for callers that already
  // hold all four dependencies.
  public static LeagueLeagueViewModel newInstance(FavoriteRepository favoriteRepository,
      AppSettingRepository appSettingRepository, SBCacheManager cacheManager,
      EventManager eventManager) {
    return new LeagueLeagueViewModel(favoriteRepository, appSettingRepository, cacheManager, eventManager);
  }
}
