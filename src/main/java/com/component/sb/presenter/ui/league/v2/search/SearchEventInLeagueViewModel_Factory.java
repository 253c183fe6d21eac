/*
 * Builds SearchEventInLeagueViewModel instances from five providers, for an EventRepository, an
 * SBCacheManager, an AppSettingRepository, an EventManager and an SBWSSManager. These match the
 * providers of the league events factory. create stores the providers, get resolves one value from
 * each and passes them to newInstance, and newInstance alone invokes the constructor, so all three
 * methods must change together if the constructor does.
 */
package com.component.sb.presenter.ui.league.v2.search;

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
public final class SearchEventInLeagueViewModel_Factory implements Factory<SearchEventInLeagueViewModel> {
  // Providers rather than resolved values are kept here, so nothing is fetched until get is
  // called, and each call fetches again.
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  private SearchEventInLeagueViewModel_Factory(
      Provider<EventRepository> eventRepositoryProvider,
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
  public SearchEventInLeagueViewModel get() {
    // There is no cached instance, so each call yields a fresh view model. The providers are
    // queried left to right in constructor order, and any scoping they apply decides whether the
    // dependencies themselves are shared.
    return newInstance(eventRepositoryProvider.get(), cacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get(), wssManagerProvider.get());
  }

  public static SearchEventInLeagueViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<SBWSSManager> wssManagerProvider) {
    // Unlike the key-set factory's single held instance, a new factory object is built on each
    // call.
    return new SearchEventInLeagueViewModel_Factory(eventRepositoryProvider, cacheManagerProvider, appSettingRepositoryProvider, eventManagerProvider, wssManagerProvider);
  }

  public static SearchEventInLeagueViewModel newInstance(EventRepository eventRepository,
      SBCacheManager cacheManager, AppSettingRepository appSettingRepository,
      EventManager eventManager, SBWSSManager wssManager) {
    // This entry point takes already-resolved dependencies, so it can build the view model without
    // any provider.
    return new SearchEventInLeagueViewModel(eventRepository, cacheManager, appSettingRepository, eventManager, wssManager);
  }
}
