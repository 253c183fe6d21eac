/*
 * Dagger Factory that builds TopTeamViewModel from six dependency providers. create() only stores
 * the providers. Each get() then asks every provider for a value and passes the values to
 * newInstance(), which calls the constructor directly. So every get() yields a new view model,
 * while whether the dependencies are shared depends on how each provider is scoped.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.home.SBHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatcher.DispatcherManager;
import settings.SettingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopTeamViewModel_Factory implements Factory<TopTeamViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Private, so instances come only through create().
   */
  private TopTeamViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public TopTeamViewModel get() {
    // Providers are queried left to right in constructor order, so one that throws stops
    // construction before later ones are asked.
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), userManagerProvider.get(), settingRepositoryProvider.get());
  }

  /**
   * Nothing here checks the providers for null. A null provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public static TopTeamViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new TopTeamViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, userManagerProvider, settingRepositoryProvider);
  }

  /**
   * Public and static so code already holding the six dependencies can build the view model
   * without wrapping them in providers.
   */
  public static TopTeamViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager,
      SBCacheManager sbCacheManager, UserManager userManager, SettingRepository settingRepository) {
    return new TopTeamViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, userManager, settingRepository);
  }
}
