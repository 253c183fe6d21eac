/*
 * Provides the UserManager from a CacheManager: get() resolves the cache manager and passes it to
 * DataRepositoryModule.INSTANCE. The home repository and home API factories both take a
 * UserManager as input, so this binding sits early in the chain.
 */
package com.component.mega645.di;

import com.component.mega645.data.manager.UserManager;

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
  /**
   * The factory holds only this provider, never a CacheManager itself, and it resolves the
   * provider on each get().
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private DataRepositoryModule_ProvideUserManagerFactory(
      Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(cacheManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideUserManagerFactory create(
      Provider<CacheManager> cacheManagerProvider) {
    return new DataRepositoryModule_ProvideUserManagerFactory(cacheManagerProvider);
  }

  public static UserManager provideUserManager(CacheManager cacheManager) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideUserManager(cacheManager));
  }
}
