/*
 * Supplies LeagueStatisticRepositoryImpl to Dagger. The factory holds one provider for the auth
 * disk source and one for the league statistic API, and each get call resolves both and hands them
 * to newInstance.
 */
package com.component.sb.data.repository.statistic7b;

import com.component.sb.network.ktor.statistic7b.LeagueStatisticApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeagueStatisticRepositoryImpl_Factory implements Factory<LeagueStatisticRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<LeagueStatisticApi> apiProvider;

  private LeagueStatisticRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LeagueStatisticApi> apiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueStatisticRepositoryImpl get() {
    // Java evaluates arguments left to right, so the auth disk source provider is asked before the
    // API provider; no instance is cached here, so every call builds a new repository.
    return newInstance(authDiskSourceProvider.get(), apiProvider.get());
  }

  public static LeagueStatisticRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<LeagueStatisticApi> apiProvider) {
    return new LeagueStatisticRepositoryImpl_Factory(authDiskSourceProvider, apiProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the repository without any
   * providers or a factory instance.
   */
  public static LeagueStatisticRepositoryImpl newInstance(AuthDiskSource authDiskSource,
      LeagueStatisticApi api) {
    return new LeagueStatisticRepositoryImpl(authDiskSource, api);
  }
}
