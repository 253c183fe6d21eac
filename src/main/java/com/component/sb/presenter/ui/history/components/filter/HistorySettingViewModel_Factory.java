/*
 * Builds HistorySettingViewModel instances for Dagger from six providers: an event manager, a home
 * repository, a dispatcher manager, a cache manager, a user manager and an app setting repository.
 * create stores the providers. get() reads every provider once and passes the values in that order
 * to newInstance, which calls the constructor, so each get() returns a new view model.
 */
package com.component.sb.presenter.ui.history.components.filter;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatcher.DispatcherManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistorySettingViewModel_Factory implements Factory<HistorySettingViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  /**
   * Supplies the DispatcherManager from the dispatcher package, the only dependency here from
   * outside the com.component.sb packages.
   */
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingRepository> settingRepositoryProvider;

  /**
   * Private, so the only route to an instance is create.
   */
  private HistorySettingViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public HistorySettingViewModel get() {
    // Providers are asked again on every call, so the view model receives whatever each provider
    // returns at that moment rather than values held by this factory.
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), userManagerProvider.get(), settingRepositoryProvider.get());
  }

  public static HistorySettingViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    return new HistorySettingViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, userManagerProvider, settingRepositoryProvider);
  }

  /**
   * Usable without providers when all six dependencies are already at hand. It does no checking of
   * its own before it calls the constructor.
   */
  public static HistorySettingViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager,
      SBCacheManager sbCacheManager, UserManager userManager,
      AppSettingRepository settingRepository) {
    return new HistorySettingViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, userManager, settingRepository);
  }
}
