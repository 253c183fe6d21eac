/*
 * Dagger factory that builds Mega655HomeRepositoryImpl from an AuthDiskSource, a Mega655HomeApi
 * and a UserManager. The component calls create() once with three providers, and each get() then
 * asks every provider for its current value and passes them to newInstance(), which calls the
 * constructor directly. No scope is recorded, so each get() yields a new repository.
 */
package com.component.mega655.data.repository;

import com.component.mega655.data.manager.UserManager;
import com.component.mega655.network.ktor.Mega655HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Mega655HomeRepositoryImpl_Factory implements Factory<Mega655HomeRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<Mega655HomeApi> megaHomeApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private Mega655HomeRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<Mega655HomeApi> megaHomeApiProvider, Provider<UserManager> userManagerProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.megaHomeApiProvider = megaHomeApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Mega655HomeRepositoryImpl get() {
    // Providers are resolved on every call rather than when the factory is made, so a singleton
    // dependency is shared while an unscoped one can be new each time.
    return newInstance(authDiskSourceProvider.get(), megaHomeApiProvider.get(), userManagerProvider.get());
  }

  public static Mega655HomeRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<Mega655HomeApi> megaHomeApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new Mega655HomeRepositoryImpl_Factory(authDiskSourceProvider, megaHomeApiProvider, userManagerProvider);
  }

  /**
   * Static so that component code can build the repository from values it already holds, without
   * going through the providers.
   */
  public static Mega655HomeRepositoryImpl newInstance(AuthDiskSource authDiskSource,
      Mega655HomeApi megaHomeApi, UserManager userManager) {
    return new Mega655HomeRepositoryImpl(authDiskSource, megaHomeApi, userManager);
  }
}
