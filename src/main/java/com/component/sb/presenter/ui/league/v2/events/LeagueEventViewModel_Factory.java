/*
 * Builds LeagueEventViewModel instances for the dependency graph out of five injected providers:
 * an EventRepository, an SBCacheManager, an AppSettingRepository, an EventManager and an
 * SBWSSManager. create wraps the providers once. get asks each provider for a value and hands the
 * values to newInstance. newInstance is the one place that calls the view model constructor, so a
 * change to that constructor's parameters must be mirrored in get, create and newInstance
 * together.
 */
package com.component.sb.presenter.ui.league.v2.events;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.league.EventRepository;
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
    "rawtypes"
})
public final class LeagueEventViewModel_Factory implements Factory<LeagueEventViewModel> {
  // The factory holds providers rather than values, so each dependency is resolved only when get
  // runs, once for every view model built.
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  private LeagueEventViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<SBWSSManager> wssManagerProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public LeagueEventViewModel get() {
    // Returns a new view model on every call, because newInstance always constructs one and the
    // factory caches nothing. Java evaluates the arguments left to right, so the providers are
    // queried in constructor order, and whatever each returns, including any scoping it applies,
    // is passed straight through.
    return newInstance(eventRepositoryProvider.get(), cacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get(), wssManagerProvider.get());
  }

  public static LeagueEventViewModel_Factory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<SBWSSManager> wssManagerProvider) {
    // Each call creates a new factory rather than sharing one, unlike the key-set factory, which
    // hands out a single held instance.
    return new LeagueEventViewModel_Factory(eventRepositoryProvider, cacheManagerProvider, appSettingRepositoryProvider, eventManagerProvider, wssManagerProvider);
  }

  public static LeagueEventViewModel newInstance(EventRepository eventRepository,
      SBCacheManager cacheManager, AppSettingRepository appSettingRepository,
      EventManager eventManager, SBWSSManager wssManager) {
    // This builds the view model directly from concrete dependencies with no providers involved,
    // so it suits callers that already hold the values.
    return new LeagueEventViewModel(eventRepository, cacheManager, appSettingRepository, eventManager, wssManager);
  }
}
