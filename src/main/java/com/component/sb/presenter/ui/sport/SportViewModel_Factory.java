/*
 * Dagger factory that builds a SportViewModel from five injected dependencies, with a websocket
 * manager in the place the search factory uses for a home repository. create stores one Provider
 * for each dependency. Each get pulls a value from every provider in constructor order and passes
 * them to newInstance, which calls the SportViewModel constructor. The factory caches nothing, so
 * each get returns a new view model.
 */
package com.component.sb.presenter.ui.sport;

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
public final class SportViewModel_Factory implements Factory<SportViewModel> {
  /**
   * Argument order must match the private constructor: event repository, cache manager, app
   * settings, event manager, WSS manager.
   */
  public static SportViewModel_Factory create(Provider<EventRepository> param0,
      Provider<SBCacheManager> param1, Provider<AppSettingRepository> param2,
      Provider<EventManager> param3, Provider<SBWSSManager> param4) {
    return new SportViewModel_Factory(param0, param1, param2, param3, param4);
  }

  public static SportViewModel newInstance(EventRepository param0, SBCacheManager param1,
      AppSettingRepository param2, EventManager param3, SBWSSManager param4) {
    // Callable directly with dependencies already in hand, skipping the providers.
    return new SportViewModel(param0, param1, param2, param3, param4);
  }

  @Override
  public SportViewModel get() {
    // The providers are read left to right, and a provider that throws stops construction before
    // the view model exists.
    return newInstance(eventRepositoryProvider.get(), cacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get(), wssManagerProvider.get());
  }

  /**
   * Held for the lifetime of the factory and read again on every get.
   */
  private final Provider<EventRepository> eventRepositoryProvider;
  private final Provider<SBCacheManager> cacheManagerProvider;
  private final Provider<AppSettingRepository> appSettingRepositoryProvider;
  private final Provider<EventManager> eventManagerProvider;
  private final Provider<SBWSSManager> wssManagerProvider;

  private SportViewModel_Factory(Provider<EventRepository> param0, Provider<SBCacheManager> param1,
      Provider<AppSettingRepository> param2, Provider<EventManager> param3,
      Provider<SBWSSManager> param4) {
    this.eventRepositoryProvider = param0;
    this.cacheManagerProvider = param1;
    this.appSettingRepositoryProvider = param2;
    this.eventManagerProvider = param3;
    this.wssManagerProvider = param4;
  }
}
