/*
 * Dagger factory that builds a new LDMD5ViewModel from a CacheManager on every get(). Its empty
 * ScopeMetadata leaves it unscoped, so keeping one ViewModel per owner is left to the ViewModel
 * store.
 */
package com.component.lodemd5.presenter;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LDMD5ViewModel_Factory implements Factory<LDMD5ViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private LDMD5ViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public LDMD5ViewModel get() {
    // The CacheManager is fetched from its provider on each call, so it is shared only if its own
    // binding is scoped.
    return newInstance(cacheManagerProvider.get());
  }

  public static LDMD5ViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new LDMD5ViewModel_Factory(cacheManagerProvider);
  }

  /**
   * Constructs directly from a given CacheManager, bypassing providers but matching get().
   */
  public static LDMD5ViewModel newInstance(CacheManager cacheManager) {
    return new LDMD5ViewModel(cacheManager);
  }
}
