/*
 * Supplies BeApi instances to Dagger: the three stored providers yield an auth disk source, a
 * cache manager and a host repository, which are handed to
 * NetworkModule.INSTANCE.provideBeNetworkApi. The static provideBeNetworkApi serves callers that
 * already hold these dependencies, and both paths share one null check.
 */
package com.component.sb.network.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.network.ktor.HostRepository;
import com.component.sb.network.ktor.be.BeApi;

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
public final class NetworkModule_ProvideBeNetworkApiFactory implements Factory<BeApi> {
  /**
   * Providers are only queried inside get(), so no dependency is resolved when the factory is
   * constructed.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private NetworkModule_ProvideBeNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  /**
   * Builds a new BeApi on each call and caches nothing here; Java evaluates arguments left to
   * right, so the auth disk source is obtained first and the host repository last.
   */
  @Override
  public BeApi get() {
    return provideBeNetworkApi(authDiskSourceProvider.get(), sbCacheManagerProvider.get(), hostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideBeNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new NetworkModule_ProvideBeNetworkApiFactory(authDiskSourceProvider, sbCacheManagerProvider, hostRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * null BeApi is never handed out.
   */
  public static BeApi provideBeNetworkApi(AuthDiskSource authDiskSource,
      SBCacheManager sbCacheManager, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBeNetworkApi(authDiskSource, sbCacheManager, hostRepository));
  }
}
