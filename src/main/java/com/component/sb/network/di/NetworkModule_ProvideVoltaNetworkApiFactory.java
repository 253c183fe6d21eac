/*
 * Supplies VoltaApi instances to Dagger: the three stored providers yield an auth disk source, a
 * cache manager and a host repository, which are passed to
 * NetworkModule.INSTANCE.provideVoltaNetworkApi. The static provideVoltaNetworkApi is for callers
 * that already hold those objects, and both routes share one null check.
 */
package com.component.sb.network.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.network.ktor.HostRepository;
import com.component.sb.network.ktor.volta.VoltaApi;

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
public final class NetworkModule_ProvideVoltaNetworkApiFactory implements Factory<VoltaApi> {
  /**
   * The providers are queried only when get() runs, so construction resolves no dependency.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private NetworkModule_ProvideVoltaNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  /**
   * Each call yields a new VoltaApi and nothing is cached here; Java evaluates the arguments left
   * to right, so the auth disk source is obtained before the cache manager and the host
   * repository.
   */
  @Override
  public VoltaApi get() {
    return provideVoltaNetworkApi(authDiskSourceProvider.get(), sbCacheManagerProvider.get(), hostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideVoltaNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new NetworkModule_ProvideVoltaNetworkApiFactory(authDiskSourceProvider, sbCacheManagerProvider, hostRepositoryProvider);
  }

  /**
   * When the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of handing it out.
   */
  public static VoltaApi provideVoltaNetworkApi(AuthDiskSource authDiskSource,
      SBCacheManager sbCacheManager, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVoltaNetworkApi(authDiskSource, sbCacheManager, hostRepository));
  }
}
