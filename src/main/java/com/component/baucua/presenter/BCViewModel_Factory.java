/*
 * Dagger factory that builds BCViewModel through its constructor: get takes a CacheManager from
 * the provider and passes it to newInstance.
 */
package com.component.baucua.presenter;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding unscoped, so each get call constructs a new view model
 * instead of reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BCViewModel_Factory implements Factory<BCViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private BCViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BCViewModel get() {
    return newInstance(cacheManagerProvider.get());
  }

  public static BCViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new BCViewModel_Factory(cacheManagerProvider);
  }

  public static BCViewModel newInstance(CacheManager cacheManager) {
    return new BCViewModel(cacheManager);
  }
}
