/*
 * Builds HotEventListViewModel instances for Dagger from five providers: the hot repository, the
 * cache manager, the WSS manager, the app setting repository and the event manager. create wraps
 * the providers in a factory. Each get call then reads every provider once and passes the five
 * values to newInstance in that fixed order. newInstance can also be called directly with ready
 * dependencies, with no providers involved.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.home.HotRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HotEventListViewModel_Factory implements Factory<HotEventListViewModel> {
  private final Provider<HotRepository> hotRepositoryProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * Private, so factories come only from create, which takes the five providers in the same order.
   */
  private HotEventListViewModel_Factory(Provider<HotRepository> hotRepositoryProvider,
      Provider<SBCacheManager> cacheManagerProvider, Provider<SBWSSManager> wssManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider) {
    this.hotRepositoryProvider = hotRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.wssManagerProvider = wssManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public HotEventListViewModel get() {
    // Every call builds a new view model and reads each provider again. Whether the dependencies
    // are shared between calls depends on how their providers are bound.
    return newInstance(hotRepositoryProvider.get(), cacheManagerProvider.get(), wssManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get());
  }

  public static HotEventListViewModel_Factory create(
      Provider<HotRepository> hotRepositoryProvider, Provider<SBCacheManager> cacheManagerProvider,
      Provider<SBWSSManager> wssManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider) {
    return new HotEventListViewModel_Factory(hotRepositoryProvider, cacheManagerProvider, wssManagerProvider, appSettingRepositoryProvider, eventManagerProvider);
  }

  public static HotEventListViewModel newInstance(HotRepository hotRepository,
      SBCacheManager cacheManager, SBWSSManager wssManager,
      AppSettingRepository appSettingRepository, EventManager eventManager) {
    return new HotEventListViewModel(hotRepository, cacheManager, wssManager, appSettingRepository, eventManager);
  }
}
