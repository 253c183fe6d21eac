/*
 * Supplies SBHomeApi instances to Dagger: the three stored providers yield an auth disk source, a
 * cache manager and a host repository, which are passed to
 * NetworkModule.INSTANCE.provideHomeNetworkApi. The static provideHomeNetworkApi is for callers
 * that already hold those objects, and both paths end in one null check.
 */
package com.component.sb.network.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.network.ktor.HostRepository;
import com.component.sb.network.ktor.home.SBHomeApi;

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
public final class NetworkModule_ProvideHomeNetworkApiFactory implements Factory<SBHomeApi> {
  /**
   * The providers are read only inside get(), so constructing the factory resolves no dependency.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private NetworkModule_ProvideHomeNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  /**
   * Returns a newly built SBHomeApi on each call, with no caching here; left-to-right argument
   * evaluation obtains the auth disk source first and the host repository last.
   */
  @Override
  public SBHomeApi get() {
    return provideHomeNetworkApi(authDiskSourceProvider.get(), sbCacheManagerProvider.get(), hostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHomeNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new NetworkModule_ProvideHomeNetworkApiFactory(authDiskSourceProvider, sbCacheManagerProvider, hostRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method yields null, so a
   * null SBHomeApi is never injected.
   */
  public static SBHomeApi provideHomeNetworkApi(AuthDiskSource authDiskSource,
      SBCacheManager sbCacheManager, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeNetworkApi(authDiskSource, sbCacheManager, hostRepository));
  }
}
