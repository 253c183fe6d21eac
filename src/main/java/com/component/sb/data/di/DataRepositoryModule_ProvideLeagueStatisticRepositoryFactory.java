/*
 * Builds a LeagueStatisticRepository from an AuthDiskSource and a LeagueStatisticApi through
 * DataRepositoryModule.INSTANCE. The two providers are kept in final fields. get() resolves both
 * in order and passes them to the static provide method, which calls the module and rejects a null
 * result.
 */
package com.component.sb.data.di;

import com.component.sb.data.repository.statistic7b.LeagueStatisticRepository;
import com.component.sb.network.ktor.statistic7b.LeagueStatisticApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideLeagueStatisticRepositoryFactory implements Factory<LeagueStatisticRepository> {
  /**
   * Supplies the first argument of the module call.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  /**
   * Supplies the API passed as the second argument. It is resolved after the auth disk source.
   */
  private final Provider<LeagueStatisticApi> apiProvider;

  private DataRepositoryModule_ProvideLeagueStatisticRepositoryFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LeagueStatisticApi> apiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueStatisticRepository get() {
    // Both providers are resolved on every call, since no repository is cached here.
    return provideLeagueStatisticRepository(authDiskSourceProvider.get(), apiProvider.get());
  }

  public static DataRepositoryModule_ProvideLeagueStatisticRepositoryFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LeagueStatisticApi> apiProvider) {
    return new DataRepositoryModule_ProvideLeagueStatisticRepositoryFactory(authDiskSourceProvider, apiProvider);
  }

  public static LeagueStatisticRepository provideLeagueStatisticRepository(
      AuthDiskSource authDiskSource, LeagueStatisticApi api) {
    // Throws when the module yields null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideLeagueStatisticRepository(authDiskSource, api));
  }
}
