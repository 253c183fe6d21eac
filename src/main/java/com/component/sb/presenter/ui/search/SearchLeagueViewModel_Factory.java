/*
 * Dagger factory that builds SearchLeagueViewModel from six providers. create stores the providers
 * once. Each get call then reads every provider in constructor order and hands the values to
 * newInstance, which calls the constructor directly. Whether a dependency is shared or new is
 * decided by each provider's own binding; this factory keeps no instances.
 */
package com.component.sb.presenter.ui.search;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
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
public final class SearchLeagueViewModel_Factory implements Factory<SearchLeagueViewModel> {
  /**
   * One provider per constructor dependency, fixed at creation and read again on every get.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private SearchLeagueViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Builds a new view model on every call; nothing is cached between calls.
   */
  @Override
  public SearchLeagueViewModel get() {
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), appSettingRepositoryProvider.get(), settingRepositoryProvider.get());
  }

  /**
   * Arguments are stored positionally, so their order must match the fields and the constructor
   * parameters.
   */
  public static SearchLeagueViewModel_Factory create(
      Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SearchLeagueViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, appSettingRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, in the same order as the
   * SearchLeagueViewModel constructor.
   */
  public static SearchLeagueViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager,
      SBCacheManager sbCacheManager, AppSettingRepository appSettingRepository,
      SettingRepository settingRepository) {
    return new SearchLeagueViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, appSettingRepository, settingRepository);
  }
}
