/*
 * Supplies the Mega655HomeApi binding by taking an AuthDiskSource, a UserManager and a
 * FetchHostRepository from their providers and handing them to NetworkModule's provider method.
 * The scope metadata records singleton scope and the qualifier metadata marks this as the
 * Power655Host binding. This factory itself keeps no instance, so any caching for the singleton
 * scope has to happen around it.
 */
package com.component.mega655.network.di;

import com.component.mega655.data.manager.UserManager;
import com.component.mega655.network.ktor.Mega655HomeApi;

import core.api.a.mini.FetchHostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.component.mega655.di.qualifier.Power655Host")
@DaggerGenerated
public final class NetworkModule_ProvideHomeNetworkApiFactory implements Factory<Mega655HomeApi> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private NetworkModule_ProvideHomeNetworkApiFactory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
  }

  @Override
  public Mega655HomeApi get() {
    // Each call resolves all three providers, in argument order, and asks the module for a new api
    // object; nothing is cached here.
    return provideHomeNetworkApi(authDiskSourceProvider.get(), userManagerProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHomeNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<UserManager> userManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new NetworkModule_ProvideHomeNetworkApiFactory(authDiskSourceProvider, userManagerProvider, fetchHostRepositoryProvider);
  }

  public static Mega655HomeApi provideHomeNetworkApi(AuthDiskSource authDiskSource,
      UserManager userManager, FetchHostRepository fetchHostRepository) {
    // A null returned by the module method throws here, so it never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeNetworkApi(authDiskSource, userManager, fetchHostRepository));
  }
}
