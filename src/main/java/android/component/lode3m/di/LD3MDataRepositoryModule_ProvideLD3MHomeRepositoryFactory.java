/*
 * Dagger factory for LD3MHomeRepository, built from three dependencies: AuthDiskSource,
 * LD3MHomeApi and UserManager. create() stores their providers. Each get() resolves all three and
 * passes them to the module's provideLD3MHomeRepository. The metadata records Singleton scope and
 * the LD3MHost qualifier, but this class keeps no cached repository itself.
 */
package android.component.lode3m.di;

import android.component.lode3m.data.manager.UserManager;
import android.component.lode3m.data.repository.LD3MHomeRepository;
import android.component.lode3m.network.ktor.home.LD3MHomeApi;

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
public final class LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory implements Factory<LD3MHomeRepository> {
  /**
   * Resolved again on every get(), so whether the disk source is shared depends on how its own
   * binding is scoped.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<LD3MHomeApi> ld3MHomeApiProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<LD3MHomeApi> ld3MHomeApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.ld3MHomeApiProvider = ld3MHomeApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LD3MHomeRepository get() {
    // The providers are resolved in argument order: auth source, API, then user manager. Any of
    // them may build its own dependencies first.
    return provideLD3MHomeRepository(authDiskSourceProvider.get(), ld3MHomeApiProvider.get(), userManagerProvider.get());
  }

  public static LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<LD3MHomeApi> ld3MHomeApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory(authDiskSourceProvider, ld3MHomeApiProvider, userManagerProvider);
  }

  /**
   * Static entry point that the component can call directly with dependencies it already has,
   * without going through the providers.
   */
  public static LD3MHomeRepository provideLD3MHomeRepository(AuthDiskSource authDiskSource,
      LD3MHomeApi ld3MHomeApi, UserManager userManager) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LD3MDataRepositoryModule.INSTANCE.provideLD3MHomeRepository(authDiskSource, ld3MHomeApi, userManager));
  }
}
