/*
 * Supplies FavoriteApi instances to Dagger: the three stored providers yield an auth disk source,
 * a cache manager and a host repository, which are passed to
 * NetworkModule.INSTANCE.provideFavoriteNetworkApi. The static provideFavoriteNetworkApi lets
 * callers that already hold these dependencies bypass the providers, while keeping the same null
 * check.
 */
package com.component.sb.network.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.network.ktor.HostRepository;
import com.component.sb.network.ktor.favorite.FavoriteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFavoriteNetworkApiFactory implements Factory<FavoriteApi> {
  /**
   * None of the three providers is queried until get() is called, so construction resolves no
   * dependency.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private NetworkModule_ProvideFavoriteNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  /**
   * Produces a new FavoriteApi per call with nothing cached here; Java's left-to-right argument
   * evaluation fetches the auth disk source first, then the cache manager, then the host
   * repository.
   */
  @Override
  public FavoriteApi get() {
    return provideFavoriteNetworkApi(authDiskSourceProvider.get(), sbCacheManagerProvider.get(), hostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideFavoriteNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new NetworkModule_ProvideFavoriteNetworkApiFactory(authDiskSourceProvider, sbCacheManagerProvider, hostRepositoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * callers never receive a null FavoriteApi.
   */
  public static FavoriteApi provideFavoriteNetworkApi(AuthDiskSource authDiskSource,
      SBCacheManager sbCacheManager, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFavoriteNetworkApi(authDiskSource, sbCacheManager, hostRepository));
  }
}
