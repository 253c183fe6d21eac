/*
 * Builds FavoriteLeagueViewModel instances for Dagger from six dependency providers. create only
 * stores the providers. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. Callers holding the dependencies already
 * can call newInstance directly without the providers.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import dispatcher.DispatcherManager;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteLeagueViewModel_Factory implements Factory<FavoriteLeagueViewModel> {
  /**
   * The factory keeps providers rather than resolved values, so each get call asks every provider
   * again instead of reusing objects from creation time.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingRepository> settingRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private FavoriteLeagueViewModel_Factory(Provider<EventManager> eventManagerProvider,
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
  public FavoriteLeagueViewModel get() {
    // Each call builds a new view model, with no caching here. Providers are read in the same
    // order as the constructor's parameters.
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), userManagerProvider.get(), settingRepositoryProvider.get());
  }

  /**
   * Wraps the six providers without reading any of them. A provider that cannot supply its value
   * fails only on the first get call.
   */
  public static FavoriteLeagueViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    return new FavoriteLeagueViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, userManagerProvider, settingRepositoryProvider);
  }

  /**
   * The argument order must match the view model constructor. get passes its values in exactly
   * this order.
   */
  public static FavoriteLeagueViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager,
      SBCacheManager sbCacheManager, UserManager userManager,
      AppSettingRepository settingRepository) {
    return new FavoriteLeagueViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, userManager, settingRepository);
  }
}
