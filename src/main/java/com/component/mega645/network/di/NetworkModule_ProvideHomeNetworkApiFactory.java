/*
 * Builds the Mega645HomeApi from an AuthDiskSource, the UserManager and a FetchHostRepository,
 * resolving each from its provider and handing them to NetworkModule.INSTANCE. The resulting API
 * is an input of the home repository factory, so a failure here surfaces when that repository is
 * requested. create() stores the three providers, and get() resolves them on every call. The
 * static method lets a caller that already holds the objects skip the providers.
 */
package com.component.mega645.network.di;

import com.component.mega645.data.manager.UserManager;
import com.component.mega645.network.ktor.Mega645HomeApi;

import core.api.a.mini.FetchHostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

/**
 * Records the Mega645Host qualifier and the singleton scope for this binding as metadata; the
 * class itself enforces neither.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.component.mega645.di.qualifier.Mega645Host")
@DaggerGenerated
public final class NetworkModule_ProvideHomeNetworkApiFactory implements Factory<Mega645HomeApi> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private NetworkModule_ProvideHomeNetworkApiFactory(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<UserManager> userManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
  }

  @Override
  public Mega645HomeApi get() {
    // Arguments follow the module method's order: auth source, user manager, then host repository.
    return provideHomeNetworkApi(authDiskSourceProvider.get(), userManagerProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHomeNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<UserManager> userManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new NetworkModule_ProvideHomeNetworkApiFactory(authDiskSourceProvider, userManagerProvider, fetchHostRepositoryProvider);
  }

  public static Mega645HomeApi provideHomeNetworkApi(AuthDiskSource authDiskSource,
      UserManager userManager, FetchHostRepository fetchHostRepository) {
    // Throws a NullPointerException if NetworkModule returns null, which keeps a null API out of
    // the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeNetworkApi(authDiskSource, userManager, fetchHostRepository));
  }
}
