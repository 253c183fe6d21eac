/*
 * Builds HomeViewModelV2 instances for Dagger from three providers. create wraps the providers in
 * a factory. Each get call then reads every provider and passes the values to newInstance in
 * constructor order. newInstance can also be called directly with dependencies already in hand,
 * with no providers involved.
 */
package com.component.sb.presenter.ui.home.v2;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.menu.MenuEventManager;
import com.component.sb.data.repository.home.SBHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HomeViewModelV2_Factory implements Factory<HomeViewModelV2> {
  private final Provider<MenuEventManager> menuEventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  /**
   * Private, so factories come only from create, which takes the providers in the same order.
   */
  private HomeViewModelV2_Factory(Provider<MenuEventManager> menuEventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider) {
    this.menuEventManagerProvider = menuEventManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
  }

  @Override
  public HomeViewModelV2 get() {
    // Each call builds a new view model. Whether the three dependencies are shared between calls
    // depends on how their providers are bound.
    return newInstance(menuEventManagerProvider.get(), homeRepositoryProvider.get(), sbCacheManagerProvider.get());
  }

  public static HomeViewModelV2_Factory create(
      Provider<MenuEventManager> menuEventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider) {
    return new HomeViewModelV2_Factory(menuEventManagerProvider, homeRepositoryProvider, sbCacheManagerProvider);
  }

  public static HomeViewModelV2 newInstance(MenuEventManager menuEventManager,
      SBHomeRepository homeRepository, SBCacheManager sbCacheManager) {
    return new HomeViewModelV2(menuEventManager, homeRepository, sbCacheManager);
  }
}
