/*
 * Builds MatchDetailViewModel instances for dependency injection from eight providers, one for
 * each constructor argument. create() stores the providers without calling them. Each get() then
 * asks every provider for a value, in constructor order, and passes the results to newInstance(),
 * which calls the view-model constructor directly. Because get() pulls from the providers on every
 * call, whether dependencies are shared between view models depends on how each provider is
 * scoped, not on this class.
 */
package com.component.sb.presenter.ui.match;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

import dispatcher.DispatcherManager;
import settings.SettingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchDetailViewModel_Factory implements Factory<MatchDetailViewModel> {
   /**
    * The eight provider fields are set once in the constructor and never reassigned. Their order
    * matches the order of the view-model constructor's parameters.
    */
   private final Provider<EventManager> eventManagerProvider;

   private final Provider<SBHomeRepository> sbHomeRepositoryProvider;

   private final Provider<SettingRepository> settingRepositoryProvider;

   private final Provider<DispatcherManager> dispatcherManagerProvider;

   private final Provider<SBCacheManager> sbCacheManagerProvider;

   private final Provider<SBActionManager> sbActionManagerProvider;

   private final Provider<SBWSSManager> wssManagerProvider;

   private final Provider<AppSettingRepository> appSettingRepositoryProvider;

   private MatchDetailViewModel_Factory(Provider<EventManager> eventManagerProvider,
       Provider<SBHomeRepository> sbHomeRepositoryProvider,
       Provider<SettingRepository> settingRepositoryProvider,
       Provider<DispatcherManager> dispatcherManagerProvider,
       Provider<SBCacheManager> sbCacheManagerProvider,
       Provider<SBActionManager> sbActionManagerProvider, Provider<SBWSSManager> wssManagerProvider,
       Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.sbHomeRepositoryProvider = sbHomeRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.sbActionManagerProvider = sbActionManagerProvider;
    this.wssManagerProvider = wssManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  @Override
  public MatchDetailViewModel get() {
    // Each call builds a new view model. Arguments are evaluated left to right, so a provider that
    // throws aborts the call before the constructor runs, and the providers after it are never
    // asked.
    return newInstance(eventManagerProvider.get(), sbHomeRepositoryProvider.get(), settingRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), sbActionManagerProvider.get(), wssManagerProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private. No argument is
   * checked, so a null provider fails only when get() runs.
   */
  public static MatchDetailViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider, Provider<SBWSSManager> wssManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new MatchDetailViewModel_Factory(eventManagerProvider, sbHomeRepositoryProvider, settingRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, sbActionManagerProvider, wssManagerProvider, appSettingRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without providers. The
   * arguments go to the constructor unchanged.
   */
  public static MatchDetailViewModel newInstance(EventManager eventManager,
      SBHomeRepository sbHomeRepository, SettingRepository settingRepository,
      DispatcherManager dispatcherManager, SBCacheManager sbCacheManager,
      SBActionManager sbActionManager, SBWSSManager wssManager,
      AppSettingRepository appSettingRepository) {
    return new MatchDetailViewModel(eventManager, sbHomeRepository, settingRepository, dispatcherManager, sbCacheManager, sbActionManager, wssManager, appSettingRepository);
  }
}
