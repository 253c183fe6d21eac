/*
 * Supplies HotApi instances to Dagger: the three stored providers yield an auth disk source, a
 * cache manager and a host repository, which are passed to
 * NetworkModule.INSTANCE.provideHotNetworkApi. The static provideHotNetworkApi lets callers
 * holding those objects skip the providers, and both routes share the same null check.
 */
package com.component.sb.network.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.network.ktor.HostRepository;
import com.component.sb.network.ktor.home.HotApi;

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
public final class NetworkModule_ProvideHotNetworkApiFactory implements Factory<HotApi> {
  /**
   * No provider is queried before get() runs, so building the factory resolves nothing.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private NetworkModule_ProvideHotNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  /**
   * Creates a new HotApi on every call and caches nothing here; Java evaluates the arguments left
   * to right, so the auth disk source is fetched before the cache manager and the host repository.
   */
  @Override
  public HotApi get() {
    return provideHotNetworkApi(authDiskSourceProvider.get(), sbCacheManagerProvider.get(), hostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHotNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new NetworkModule_ProvideHotNetworkApiFactory(authDiskSourceProvider, sbCacheManagerProvider, hostRepositoryProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException rather
   * than return it.
   */
  public static HotApi provideHotNetworkApi(AuthDiskSource authDiskSource,
      SBCacheManager sbCacheManager, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHotNetworkApi(authDiskSource, sbCacheManager, hostRepository));
  }
}
