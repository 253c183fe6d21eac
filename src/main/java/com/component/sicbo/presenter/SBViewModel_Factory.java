/*
 * create() captures a CacheManager provider, and get() resolves it at call time. newInstance is
 * the only place that calls the SBViewModel constructor, so the constructor's single CacheManager
 * parameter is what this factory relies on.
 */
package com.component.sicbo.presenter;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds SBViewModel from its one CacheManager dependency. Each get() call constructs a new view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SBViewModel_Factory implements Factory<SBViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private SBViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public SBViewModel get() {
    // The CacheManager is looked up on each get(), not when the factory is made.
    return newInstance(cacheManagerProvider.get());
  }

  public static SBViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new SBViewModel_Factory(cacheManagerProvider);
  }

  public static SBViewModel newInstance(CacheManager cacheManager) {
    return new SBViewModel(cacheManager);
  }
}
