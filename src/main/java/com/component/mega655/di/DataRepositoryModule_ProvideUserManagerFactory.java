/*
 * Dagger factory that obtains the UserManager from DataRepositoryModule, built from a
 * CacheManager. create() captures the CacheManager provider, and each get() resolves it and
 * forwards it to the module's shared INSTANCE. The Singleton scope is only metadata, so sharing
 * one UserManager relies on the component.
 */
package com.component.mega655.di;

import com.component.mega655.data.manager.UserManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private DataRepositoryModule_ProvideUserManagerFactory(
      Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserManager get() {
    // The CacheManager is taken from its provider at call time, not stored, so its own scope
    // decides whether it is shared.
    return provideUserManager(cacheManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideUserManagerFactory create(
      Provider<CacheManager> cacheManagerProvider) {
    return new DataRepositoryModule_ProvideUserManagerFactory(cacheManagerProvider);
  }

  public static UserManager provideUserManager(CacheManager cacheManager) {
    // The module's result is checked, so a null UserManager throws here.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideUserManager(cacheManager));
  }
}
