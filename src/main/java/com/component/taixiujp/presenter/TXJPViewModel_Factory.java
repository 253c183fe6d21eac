/*
 * Constructs TXJPViewModel for Hilt's view model map. get pulls a CacheManager from the stored
 * provider and passes it to newInstance, which calls the constructor. No scope is declared, so
 * each get builds a new view model.
 */
package com.component.taixiujp.presenter;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TXJPViewModel_Factory implements Factory<TXJPViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private TXJPViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public TXJPViewModel get() {
    // The provider is read on every call.
    return newInstance(cacheManagerProvider.get());
  }

  public static TXJPViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new TXJPViewModel_Factory(cacheManagerProvider);
  }

  public static TXJPViewModel newInstance(CacheManager cacheManager) {
    return new TXJPViewModel(cacheManager);
  }
}
