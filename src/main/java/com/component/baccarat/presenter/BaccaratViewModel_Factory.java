/*
 * Dagger factory for BaccaratViewModel: create stores the CacheManager provider, and each get call
 * pulls a CacheManager and builds a new ViewModel through newInstance.
 */
package com.component.baccarat.presenter;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BaccaratViewModel_Factory implements Factory<BaccaratViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private BaccaratViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BaccaratViewModel get() {
    return newInstance(cacheManagerProvider.get());
  }

  public static BaccaratViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new BaccaratViewModel_Factory(cacheManagerProvider);
  }

  /**
   * Shared by get and direct callers; its parameter list must track the BaccaratViewModel
   * constructor, which takes only a CacheManager.
   */
  public static BaccaratViewModel newInstance(CacheManager cacheManager) {
    return new BaccaratViewModel(cacheManager);
  }
}
