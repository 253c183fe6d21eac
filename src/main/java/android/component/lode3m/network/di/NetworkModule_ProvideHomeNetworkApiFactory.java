/*
 * Dagger factory for LD3MHomeApi, built from an AuthDiskSource and a FetchHostRepository. create()
 * keeps both providers. Each get() resolves them and hands them to
 * NetworkModule.INSTANCE.provideHomeNetworkApi. The metadata records Singleton scope and the
 * LD3MHost qualifier; the factory itself caches nothing.
 */
package android.component.lode3m.network.di;

import android.component.lode3m.network.ktor.home.LD3MHomeApi;

import core.api.a.mini.FetchHostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("android.component.lode3m.di.qualifier.LD3MHost")
@DaggerGenerated
public final class NetworkModule_ProvideHomeNetworkApiFactory implements Factory<LD3MHomeApi> {
  /**
   * Provider for the disk-backed auth source passed as the first argument of
   * provideHomeNetworkApi.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  /**
   * Provider for the host repository passed to the module under the parameter name hostRepository.
   */
  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  /**
   * Only reachable through create().
   */
  private NetworkModule_ProvideHomeNetworkApiFactory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
  }

  @Override
  public LD3MHomeApi get() {
    // Auth source is resolved before the host repository, matching the module method's parameter
    // order.
    return provideHomeNetworkApi(authDiskSourceProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHomeNetworkApiFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new NetworkModule_ProvideHomeNetworkApiFactory(authDiskSourceProvider, fetchHostRepositoryProvider);
  }

  /**
   * Lets the component build the API directly from instances it already holds.
   */
  public static LD3MHomeApi provideHomeNetworkApi(AuthDiskSource authDiskSource,
      FetchHostRepository hostRepository) {
    // Fails with a NullPointerException if the module returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeNetworkApi(authDiskSource, hostRepository));
  }
}
