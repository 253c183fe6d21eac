/*
 * Dagger factory that builds a LeagueViewModel from five injected dependencies. The create method
 * only stores the five providers. Each get call pulls a value from every provider, in constructor
 * order, and passes them to newInstance, which calls the view model constructor directly. Whether
 * those dependencies are fresh or shared depends on how each provider is scoped elsewhere, not on
 * this class.
 */
package com.component.sb.presenter.ui.league;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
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
public final class LeagueViewModel_Factory implements Factory<LeagueViewModel> {
  /**
   * Providers are held rather than resolved values, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<AppSettingRepository> settingRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private LeagueViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public LeagueViewModel get() {
    // The factory keeps no view model, so each call constructs a new LeagueViewModel.
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), settingRepositoryProvider.get());
  }

  public static LeagueViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    return new LeagueViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, settingRepositoryProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model without
   * going through the providers.
   */
  public static LeagueViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager, SBCacheManager sbCacheManager,
      AppSettingRepository settingRepository) {
    return new LeagueViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, settingRepository);
  }
}
