/*
 * Builds the Mega645HomeRepository from three inputs, an AuthDiskSource, the Mega645HomeApi and
 * the UserManager, each resolved from its provider and passed to DataRepositoryModule.INSTANCE.
 * The home API and UserManager bindings are supplied by the network and user-manager factories, so
 * this binding sits downstream of both. create() only stores the providers, and nothing is
 * resolved until get() runs.
 */
package com.component.mega645.di;

import com.component.mega645.data.manager.UserManager;
import com.component.mega645.data.repository.Mega645HomeRepository;
import com.component.mega645.network.ktor.Mega645HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.component.mega645.di.qualifier.Mega645Host")
@DaggerGenerated
public final class DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory implements Factory<Mega645HomeRepository> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<Mega645HomeApi> mega645HomeApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<Mega645HomeApi> mega645HomeApiProvider, Provider<UserManager> userManagerProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.mega645HomeApiProvider = mega645HomeApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Mega645HomeRepository get() {
    // Each call resolves all three providers afresh and passes them positionally, in the order the
    // module method declares: auth source, API, then user manager.
    return provideLDMD5HomeRepository(authDiskSourceProvider.get(), mega645HomeApiProvider.get(), userManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<Mega645HomeApi> mega645HomeApiProvider, Provider<UserManager> userManagerProvider) {
    return new DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory(authDiskSourceProvider, mega645HomeApiProvider, userManagerProvider);
  }

  public static Mega645HomeRepository provideLDMD5HomeRepository(AuthDiskSource authDiskSource,
      Mega645HomeApi mega645HomeApi, UserManager userManager) {
    // A null repository from the module fails here with a NullPointerException rather than later
    // at a use site.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideLDMD5HomeRepository(authDiskSource, mega645HomeApi, userManager));
  }
}
