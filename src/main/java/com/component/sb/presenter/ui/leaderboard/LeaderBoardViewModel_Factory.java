/*
 * Builds LeaderBoardViewModel instances for Dagger from six providers. create wraps the providers
 * into a factory once. Each get() then asks every provider for a value and hands the six values to
 * newInstance, which calls the view model's constructor. The factory keeps no other state, so one
 * factory can serve any number of get() calls.
 */
package com.component.sb.presenter.ui.leaderboard;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderBoardViewModel_Factory implements Factory<LeaderBoardViewModel> {
  /**
   * The six providers are stored in constructor-argument order and are read only in get().
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The constructor is private, so outside code can get a factory only through create.
   */
  private LeaderBoardViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public LeaderBoardViewModel get() {
    // This runs for every view model built. Each call invokes get() on all six providers, so
    // whether two view models share an EventManager or any other dependency is decided by the
    // providers, not here.
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), userManagerProvider.get(), settingRepositoryProvider.get());
  }

  public static LeaderBoardViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new LeaderBoardViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, userManagerProvider, settingRepositoryProvider);
  }

  /**
   * This is static, so a caller that already holds the dependencies can build the view model
   * without any providers. get() goes through it as well.
   */
  public static LeaderBoardViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager,
      SBCacheManager sbCacheManager, UserManager userManager,
      SettingRepository settingRepository) {
    return new LeaderBoardViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, userManager, settingRepository);
  }
}
