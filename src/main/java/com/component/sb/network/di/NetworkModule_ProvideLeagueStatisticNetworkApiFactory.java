/*
 * Supplies LeagueStatisticApi instances to Dagger: the three stored providers yield an auth disk
 * source, a cache manager and a host repository, which are passed to
 * NetworkModule.INSTANCE.provideLeagueStatisticNetworkApi. The static
 * provideLeagueStatisticNetworkApi serves callers that already hold these dependencies, and both
 * paths go through the same null check.
 */
package com.component.sb.network.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.network.ktor.HostRepository;
import com.component.sb.network.ktor.statistic7b.LeagueStatisticApi;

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
public final class NetworkModule_ProvideLeagueStatisticNetworkApiFactory implements Factory<LeagueStatisticApi> {
  /**
   * All three providers are queried only inside get(), so constructing this factory resolves no
   * dependency.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private NetworkModule_ProvideLeagueStatisticNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  /**
   * Builds a fresh LeagueStatisticApi on each call, with no caching in this class; left-to-right
   * argument evaluation fetches the auth disk source first, then the cache manager, then the host
   * repository.
   */
  @Override
  public LeagueStatisticApi get() {
    return provideLeagueStatisticNetworkApi(authDiskSourceProvider.get(), sbCacheManagerProvider.get(), hostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideLeagueStatisticNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new NetworkModule_ProvideLeagueStatisticNetworkApiFactory(authDiskSourceProvider, sbCacheManagerProvider, hostRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null LeagueStatisticApi never reaches callers.
   */
  public static LeagueStatisticApi provideLeagueStatisticNetworkApi(AuthDiskSource authDiskSource,
      SBCacheManager sbCacheManager, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLeagueStatisticNetworkApi(authDiskSource, sbCacheManager, hostRepository));
  }
}
