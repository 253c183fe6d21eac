/*
 * Dagger factory that builds a LeagueDetailViewModel from four injected dependencies. The create
 * method stores the providers. Each get call resolves all four in constructor order and passes
 * them to newInstance, which calls the view model constructor directly. Whether the dependencies
 * are fresh or shared depends on each provider's scoping, not on this class.
 */
package com.component.sb.presenter.ui.league.v2;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.home.HotRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeagueDetailViewModel_Factory implements Factory<LeagueDetailViewModel> {
  /**
   * Providers are kept unresolved, so each dependency is fetched only when get runs.
   */
  private final Provider<HotRepository> hotRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private LeagueDetailViewModel_Factory(Provider<HotRepository> hotRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider) {
    this.hotRepositoryProvider = hotRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LeagueDetailViewModel get() {
    // Builds a new LeagueDetailViewModel on every call; the factory caches nothing.
    return newInstance(hotRepositoryProvider.get(), cacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get());
  }

  public static LeagueDetailViewModel_Factory create(
      Provider<HotRepository> hotRepositoryProvider, Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider) {
    return new LeagueDetailViewModel_Factory(hotRepositoryProvider, cacheManagerProvider, appSettingRepositoryProvider, eventManagerProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can construct the view model without
   * providers.
   */
  public static LeagueDetailViewModel newInstance(HotRepository hotRepository,
      SBCacheManager cacheManager, AppSettingRepository appSettingRepository,
      EventManager eventManager) {
    return new LeagueDetailViewModel(hotRepository, cacheManager, appSettingRepository, eventManager);
  }
}
