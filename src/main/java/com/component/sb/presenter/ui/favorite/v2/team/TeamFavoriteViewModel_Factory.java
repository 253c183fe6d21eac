/*
 * Builds TeamFavoriteViewModel objects for the Dagger graph. create stores four providers. Each
 * get call resolves all four and hands the results to newInstance, which calls the view model's
 * constructor. Its dependencies are the same four types, in the same order, as the league view
 * model's factory. newInstance can be used on its own when the dependencies are already built.
 */
package com.component.sb.presenter.ui.favorite.v2.team;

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
public final class TeamFavoriteViewModel_Factory implements Factory<TeamFavoriteViewModel> {
  // Read only inside get, so the repository is fetched at each construction rather than once when
  // the factory is created.
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  // Private, so create is the only way in. The providers are only stored here; nothing is resolved
  // until get runs.
  private TeamFavoriteViewModel_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider, Provider<EventManager> eventManagerProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public TeamFavoriteViewModel get() {
    // Resolution order follows the constructor: repository, settings, cache, events. A new view
    // model is returned on every call, and the factory keeps no state between calls.
    return newInstance(favoriteRepositoryProvider.get(), appSettingRepositoryProvider.get(), cacheManagerProvider.get(), eventManagerProvider.get());
  }

  // Wraps the four providers in a new factory for the graph; none of the arguments are validated
  // here.
  public static TeamFavoriteViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider, Provider<EventManager> eventManagerProvider) {
    return new TeamFavoriteViewModel_Factory(favoriteRepositoryProvider, appSettingRepositoryProvider, cacheManagerProvider, eventManagerProvider);
  }

  // Calls the constructor directly, in the same argument order as get, for callers that supply the
  // dependencies themselves.
  public static TeamFavoriteViewModel newInstance(FavoriteRepository favoriteRepository,
      AppSettingRepository appSettingRepository, SBCacheManager cacheManager,
      EventManager eventManager) {
    return new TeamFavoriteViewModel(favoriteRepository, appSettingRepository, cacheManager, eventManager);
  }
}
