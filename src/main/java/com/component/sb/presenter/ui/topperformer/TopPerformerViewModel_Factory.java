/*
 * Builds TopPerformerViewModel instances for Dagger from six providers held as fields. create only
 * stores the providers, and nothing is resolved until get runs. get then asks every provider for a
 * value and passes the six results to newInstance in constructor order. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package com.component.sb.presenter.ui.topperformer;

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
public final class TopPerformerViewModel_Factory implements Factory<TopPerformerViewModel> {
  /**
   * Providers are stored unresolved, so each dependency is obtained only when get is called, and
   * again on every later call.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Private, so instances come only through create, which keeps the argument order in one place.
   */
  private TopPerformerViewModel_Factory(Provider<EventManager> eventManagerProvider,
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
  public TopPerformerViewModel get() {
    // Every call builds a new view model; whether the six dependencies are shared between those
    // view models depends on each provider's own scoping, not on this class.
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), userManagerProvider.get(), settingRepositoryProvider.get());
  }

  public static TopPerformerViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new TopPerformerViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, userManagerProvider, settingRepositoryProvider);
  }

  public static TopPerformerViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager,
      SBCacheManager sbCacheManager, UserManager userManager, SettingRepository settingRepository) {
    // The six parameters are passed in the same order the TopPerformerViewModel constructor
    // declares them.
    return new TopPerformerViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, userManager, settingRepository);
  }
}
