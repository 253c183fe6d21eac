/*
 * Supplies a CacheManager by resolving an AuthGameRepository and handing it to
 * CacheModule.provideCacheManager. Each get() resolves the repository afresh and calls the module
 * again.
 */
package core.api.a.mini.di;

import core.api.a.mini.manager.cache.CacheManager;
import core.api.a.mini.repository.auth.AuthGameRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  /**
   * Queried lazily in get(), not at construction, so the repository is not resolved until a
   * CacheManager is actually requested.
   */
  private final Provider<AuthGameRepository> authGameRepositoryProvider;

  private CacheModule_ProvideCacheManagerFactory(
      Provider<AuthGameRepository> authGameRepositoryProvider) {
    this.authGameRepositoryProvider = authGameRepositoryProvider;
  }

  @Override
  public CacheManager get() {
    // The repository is fetched on every call, so repeated calls may pass different repository
    // instances, depending on how that provider is scoped.
    return provideCacheManager(authGameRepositoryProvider.get());
  }

  public static CacheModule_ProvideCacheManagerFactory create(
      Provider<AuthGameRepository> authGameRepositoryProvider) {
    return new CacheModule_ProvideCacheManagerFactory(authGameRepositoryProvider);
  }

  public static CacheManager provideCacheManager(AuthGameRepository authGameRepository) {
    // A null result from the module fails here rather than at the point of use.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCacheManager(authGameRepository));
  }
}
