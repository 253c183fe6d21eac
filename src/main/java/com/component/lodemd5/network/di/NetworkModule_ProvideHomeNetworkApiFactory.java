/*
 * Supplies the LDMD5HomeApi binding by passing an AuthDiskSource and a FetchHostRepository from
 * providers to NetworkModule.INSTANCE.provideHomeNetworkApi. The metadata declares Singleton scope
 * and records the LDMD5Host qualifier, the same one listed on the repository binding that consumes
 * this API. The factory does not cache, so one shared API per component relies on the component's
 * scoping wrapper.
 */
package com.component.lodemd5.network.di;

import com.component.lodemd5.network.ktor.home.LDMD5HomeApi;

import core.api.a.mini.FetchHostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.component.lodemd5.di.qualifier.LDMD5Host")
@DaggerGenerated
public final class NetworkModule_ProvideHomeNetworkApiFactory implements Factory<LDMD5HomeApi> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private NetworkModule_ProvideHomeNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
  }

  @Override
  public LDMD5HomeApi get() {
    // Resolves both dependencies on every call, so any caching has to happen outside this factory.
    return provideHomeNetworkApi(authDiskSourceProvider.get(), fetchHostRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them, which keeps graph setup cheap until an API is
   * first requested.
   */
  public static NetworkModule_ProvideHomeNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new NetworkModule_ProvideHomeNetworkApiFactory(authDiskSourceProvider, fetchHostRepositoryProvider);
  }

  public static LDMD5HomeApi provideHomeNetworkApi(AuthDiskSource authDiskSource,
      FetchHostRepository fetchHostRepository) {
    // Rejects a null API from the module method with a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeNetworkApi(authDiskSource, fetchHostRepository));
  }
}
