/*
 * Dagger factory that builds RHViewModel from a CacheManager provider. get resolves the provider
 * and constructs a new view model on each call, and newInstance builds one from a value already
 * resolved.
 */
package com.component.rongho.presenter;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RHViewModel_Factory implements Factory<RHViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private RHViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public RHViewModel get() {
    // Each call creates a new RHViewModel, and the CacheManager is whatever the provider returns
    // at that moment.
    return newInstance(cacheManagerProvider.get());
  }

  public static RHViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new RHViewModel_Factory(cacheManagerProvider);
  }

  public static RHViewModel newInstance(CacheManager cacheManager) {
    return new RHViewModel(cacheManager);
  }
}
