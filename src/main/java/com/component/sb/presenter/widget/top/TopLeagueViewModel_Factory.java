/*
 * Builds TopLeagueViewModel instances from six dependency providers: user manager, cache manager,
 * event manager, app setting repository, WSS manager and hot repository. create stores the
 * providers in a new factory. get asks each provider for a value and passes the six results to
 * newInstance, which calls the constructor in that same order. Code that already holds all six
 * dependencies can call newInstance directly.
 */
package com.component.sb.presenter.widget.top;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.manager.wss.SBWSSManager;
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
public final class TopLeagueViewModel_Factory implements Factory<TopLeagueViewModel> {
  /**
   * The private constructor sets each of the six final provider fields once. They are declared in
   * the same order as the constructor arguments used in get.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  private final Provider<HotRepository> hotRepositoryProvider;

  private TopLeagueViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider,
      Provider<HotRepository> hotRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.wssManagerProvider = wssManagerProvider;
    this.hotRepositoryProvider = hotRepositoryProvider;
  }

  @Override
  public TopLeagueViewModel get() {
    // Each call takes a fresh value from every provider, left to right, before construction
    // starts, so an exception from any provider stops the view model from being built. Whether
    // instances are shared between calls depends on how each provider is scoped.
    return newInstance(userManagerProvider.get(), cacheManagerProvider.get(), eventManagerProvider.get(), appSettingRepositoryProvider.get(), wssManagerProvider.get(), hotRepositoryProvider.get());
  }

  public static TopLeagueViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SBCacheManager> cacheManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider, Provider<HotRepository> hotRepositoryProvider) {
    // The constructor is private, so create is the only way to get this factory from outside the
    // class.
    return new TopLeagueViewModel_Factory(userManagerProvider, cacheManagerProvider, eventManagerProvider, appSettingRepositoryProvider, wssManagerProvider, hotRepositoryProvider);
  }

  public static TopLeagueViewModel newInstance(UserManager userManager,
      SBCacheManager cacheManager, EventManager eventManager,
      AppSettingRepository appSettingRepository, SBWSSManager wssManager,
      HotRepository hotRepository) {
    return new TopLeagueViewModel(userManager, cacheManager, eventManager, appSettingRepository, wssManager, hotRepository);
  }
}
