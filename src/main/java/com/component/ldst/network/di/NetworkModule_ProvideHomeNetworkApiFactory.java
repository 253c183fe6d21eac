/*
 * Dagger factory for the LDSTHomeApi binding in NetworkModule: get pulls an AuthDiskSource and a
 * FetchHostRepository from their providers and passes them to the module's provideHomeNetworkApi.
 * The singleton scope metadata tells the component to keep one API instance, which the repository
 * factories then receive through their LDSTHomeApi providers; this factory caches nothing itself.
 */
package com.component.ldst.network.di;

import auth.AuthDiskSource;

import com.component.ldst.network.ktor.home.LDSTHomeApi;

import core.api.a.mini.FetchHostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHomeNetworkApiFactory implements Factory<LDSTHomeApi> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private NetworkModule_ProvideHomeNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
  }

  @Override
  public LDSTHomeApi get() {
    return provideHomeNetworkApi(authDiskSourceProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHomeNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new NetworkModule_ProvideHomeNetworkApiFactory(authDiskSourceProvider, fetchHostRepositoryProvider);
  }

  public static LDSTHomeApi provideHomeNetworkApi(AuthDiskSource authDiskSource,
      FetchHostRepository fetchHostRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // failed API construction surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeNetworkApi(authDiskSource, fetchHostRepository));
  }
}
