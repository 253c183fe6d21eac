/*
 * Dagger factory that builds LDSTViewModel from a CacheManager provider. create wraps the
 * provider, and each get fetches a CacheManager and passes it to newInstance.
 */
package com.component.ldst.presenter;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LDSTViewModel_Factory implements Factory<LDSTViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private LDSTViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public LDSTViewModel get() {
    // The provider is asked on every call, so each new ViewModel gets whatever instance the
    // provider yields at that moment.
    return newInstance(cacheManagerProvider.get());
  }

  public static LDSTViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new LDSTViewModel_Factory(cacheManagerProvider);
  }

  public static LDSTViewModel newInstance(CacheManager cacheManager) {
    return new LDSTViewModel(cacheManager);
  }
}
