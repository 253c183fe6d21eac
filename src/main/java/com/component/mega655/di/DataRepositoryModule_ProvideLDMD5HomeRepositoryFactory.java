/*
 * Dagger factory that obtains the Mega655HomeRepository from DataRepositoryModule, using the same
 * three dependencies as Mega655HomeRepositoryImpl_Factory. That factory calls the constructor
 * directly, while this one lets the module choose and build the implementation, and the component
 * exposes the result as the interface type. get() resolves all three providers on each call and
 * forwards them in order. The Singleton scope and the Power655Host qualifier appear only as
 * metadata.
 */
package com.component.mega655.di;

import com.component.mega655.data.manager.UserManager;
import com.component.mega655.data.repository.Mega655HomeRepository;
import com.component.mega655.network.ktor.Mega655HomeApi;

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
public final class DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory implements Factory<Mega655HomeRepository> {
  /**
   * Supplies the auth disk source, which is passed first to the module method.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<Mega655HomeApi> megaHomeApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<Mega655HomeApi> megaHomeApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.megaHomeApiProvider = megaHomeApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Mega655HomeRepository get() {
    // Argument order has to match the module method: auth disk source, then API, then user
    // manager.
    return provideLDMD5HomeRepository(authDiskSourceProvider.get(), megaHomeApiProvider.get(), userManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<Mega655HomeApi> megaHomeApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory(authDiskSourceProvider, megaHomeApiProvider, userManagerProvider);
  }

  public static Mega655HomeRepository provideLDMD5HomeRepository(AuthDiskSource authDiskSource,
      Mega655HomeApi megaHomeApi, UserManager userManager) {
    // Throws if the module returns null, so a missing repository shows up where it is provided.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideLDMD5HomeRepository(authDiskSource, megaHomeApi, userManager));
  }
}
