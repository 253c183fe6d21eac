/*
 * Dagger factory that builds Mega645HomeRepositoryImpl from an AuthDiskSource, a Mega645HomeApi
 * and a UserManager. create() is the only way to get the factory, because the constructor is
 * private, and it just stores the three providers. newInstance() calls the repository constructor
 * directly, so a repository can also be built from plain values without providers. The empty scope
 * metadata means nothing here caches the result.
 */
package com.component.mega645.data.repository;

import com.component.mega645.data.manager.UserManager;
import com.component.mega645.network.ktor.Mega645HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Mega645HomeRepositoryImpl_Factory implements Factory<Mega645HomeRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<Mega645HomeApi> megaHomeApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private Mega645HomeRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<Mega645HomeApi> megaHomeApiProvider, Provider<UserManager> userManagerProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.megaHomeApiProvider = megaHomeApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Mega645HomeRepositoryImpl get() {
    // The providers are read on each call, in constructor order, not at create(). So each get()
    // builds a new repository, and no dependency is requested until a repository is.
    return newInstance(authDiskSourceProvider.get(), megaHomeApiProvider.get(), userManagerProvider.get());
  }

  public static Mega645HomeRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<Mega645HomeApi> megaHomeApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new Mega645HomeRepositoryImpl_Factory(authDiskSourceProvider, megaHomeApiProvider, userManagerProvider);
  }

  public static Mega645HomeRepositoryImpl newInstance(AuthDiskSource authDiskSource,
      Mega645HomeApi megaHomeApi, UserManager userManager) {
    return new Mega645HomeRepositoryImpl(authDiskSource, megaHomeApi, userManager);
  }
}
