/*
 * Dagger Factory that builds LeagueStatisticViewModel from five providers: a league statistic
 * repository, a cache manager, an app setting repository, an event manager and an SBWSSManager.
 * create() only stores them. get() resolves each one once per call and hands the values to
 * newInstance(), so every get() returns a new view model.
 */
package com.component.sb.presenter.ui.league.v2.statistic;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.statistic7b.LeagueStatisticRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LeagueStatisticViewModel_Factory implements Factory<LeagueStatisticViewModel> {
  /**
   * Resolved lazily: nothing is fetched from these until get() runs.
   */
  private final Provider<LeagueStatisticRepository> leagueStatisticRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  /**
   * Private, so instances are made only through create().
   */
  private LeagueStatisticViewModel_Factory(
      Provider<LeagueStatisticRepository> leagueStatisticRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<SBWSSManager> wssManagerProvider) {
    this.leagueStatisticRepositoryProvider = leagueStatisticRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public LeagueStatisticViewModel get() {
    // The order here must follow newInstance's parameters. Providers are asked left to right, so
    // an exception from one leaves the later ones unqueried.
    return newInstance(leagueStatisticRepositoryProvider.get(), cacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get(), wssManagerProvider.get());
  }

  /**
   * Stores the providers without checking them, so a null one fails only when get() calls it.
   */
  public static LeagueStatisticViewModel_Factory create(
      Provider<LeagueStatisticRepository> leagueStatisticRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<SBWSSManager> wssManagerProvider) {
    return new LeagueStatisticViewModel_Factory(leagueStatisticRepositoryProvider, cacheManagerProvider, appSettingRepositoryProvider, eventManagerProvider, wssManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies and want the view model
   * without providers.
   */
  public static LeagueStatisticViewModel newInstance(
      LeagueStatisticRepository leagueStatisticRepository, SBCacheManager cacheManager,
      AppSettingRepository appSettingRepository, EventManager eventManager,
      SBWSSManager wssManager) {
    return new LeagueStatisticViewModel(leagueStatisticRepository, cacheManager, appSettingRepository, eventManager, wssManager);
  }
}
