/*
 * Dagger factory that builds a SearchV2ViewModel from five injected dependencies. create stores
 * one Provider for each dependency. Each call to get pulls a value from every provider and passes
 * them, in constructor order, to newInstance, which calls the SearchV2ViewModel constructor. The
 * factory caches nothing, so every get builds a new view model, and whether the dependencies are
 * shared depends on each Provider.
 */
package com.component.sb.presenter.ui.search.v2;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.home.SBHomeRepository;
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
public final class SearchV2ViewModel_Factory implements Factory<SearchV2ViewModel> {
  /**
   * Argument order must match the private constructor: event repository, cache manager, app
   * settings, event manager, home repository.
   */
  public static SearchV2ViewModel_Factory create(Provider<EventRepository> param0,
      Provider<SBCacheManager> param1, Provider<AppSettingRepository> param2,
      Provider<EventManager> param3, Provider<SBHomeRepository> param4) {
    return new SearchV2ViewModel_Factory(param0, param1, param2, param3, param4);
  }

  /**
   * Lets a caller build the view model directly from dependencies it already holds, skipping the
   * providers.
   */
  public static SearchV2ViewModel newInstance(EventRepository param0, SBCacheManager param1,
      AppSettingRepository param2, EventManager param3, SBHomeRepository param4) {
    return new SearchV2ViewModel(param0, param1, param2, param3, param4);
  }

  @Override
  public SearchV2ViewModel get() {
    // The providers are read in a fixed order, and if any of them throws, construction stops
    // before the view model is created.
    return newInstance(eventRepositoryProvider.get(), sbCacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get(), homeRepositoryProvider.get());
  }

  /**
   * Held for the lifetime of the factory and read again on every get.
   */
  private final Provider<EventRepository> eventRepositoryProvider;
  private final Provider<SBCacheManager> sbCacheManagerProvider;
  private final Provider<AppSettingRepository> appSettingRepositoryProvider;
  private final Provider<EventManager> eventManagerProvider;
  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private SearchV2ViewModel_Factory(Provider<EventRepository> param0, Provider<SBCacheManager> param1,
      Provider<AppSettingRepository> param2, Provider<EventManager> param3,
      Provider<SBHomeRepository> param4) {
    this.eventRepositoryProvider = param0;
    this.sbCacheManagerProvider = param1;
    this.appSettingRepositoryProvider = param2;
    this.eventManagerProvider = param3;
    this.homeRepositoryProvider = param4;
  }
}
