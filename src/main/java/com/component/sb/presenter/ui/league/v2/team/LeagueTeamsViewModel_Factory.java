/*
 * Creates LeagueTeamsViewModel instances for Dagger from five dependency providers. create stores
 * the providers, and each get call reads one value from every provider and hands them to
 * newInstance, which calls the view model's constructor. Code that already holds the five
 * dependencies can call newInstance directly and skip the providers.
 */
package com.component.sb.presenter.ui.league.v2.team;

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
public final class LeagueTeamsViewModel_Factory implements Factory<LeagueTeamsViewModel> {
  // There is one provider per constructor parameter. They are read on each get rather than once
  // here, so the factory itself keeps no dependency instances.
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  // Private, so factories are made only through create.
  private LeagueTeamsViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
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
  public LeagueTeamsViewModel get() {
    // Providers are read in constructor-parameter order. Whether two view models share a
    // dependency depends on the scope of the provider behind each field, not on this factory.
    return newInstance(eventRepositoryProvider.get(), cacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get(), wssManagerProvider.get());
  }

  public static LeagueTeamsViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<SBWSSManager> wssManagerProvider) {
    return new LeagueTeamsViewModel_Factory(eventRepositoryProvider, cacheManagerProvider, appSettingRepositoryProvider, eventManagerProvider, wssManagerProvider);
  }

  // Static, so it can be used without a factory. The argument order must match the
  // LeagueTeamsViewModel constructor.
  public static LeagueTeamsViewModel newInstance(EventRepository eventRepository,
      SBCacheManager cacheManager, AppSettingRepository appSettingRepository,
      EventManager eventManager, SBWSSManager wssManager) {
    return new LeagueTeamsViewModel(eventRepository, cacheManager, appSettingRepository, eventManager, wssManager);
  }
}
