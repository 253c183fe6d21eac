/*
 * Supplies the Singleton-scoped LDMD5WssManager binding. It hands an AuthDiskSource and a
 * FetchHostRepository, taken from providers, to
 * DataRepositoryModule.INSTANCE.provideLDMD5WSSManager. Unlike the repository factory beside it,
 * its QualifierMetadata is empty, so no qualifier takes part. The factory builds on every get(); a
 * single shared manager depends on the component caching the result.
 */
package com.component.lodemd5.di;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;

import core.api.a.mini.FetchHostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideLDMD5WSSManagerFactory implements Factory<LDMD5WssManager> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private DataRepositoryModule_ProvideLDMD5WSSManagerFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
  }

  @Override
  public LDMD5WssManager get() {
    // Each get() pulls both dependencies afresh and calls the module method again.
    return provideLDMD5WSSManager(authDiskSourceProvider.get(), fetchHostRepositoryProvider.get());
  }

  /**
   * Construction is deferred: create() only captures the providers, and the module is not touched
   * yet.
   */
  public static DataRepositoryModule_ProvideLDMD5WSSManagerFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new DataRepositoryModule_ProvideLDMD5WSSManagerFactory(authDiskSourceProvider, fetchHostRepositoryProvider);
  }

  public static LDMD5WssManager provideLDMD5WSSManager(AuthDiskSource authDiskSource,
      FetchHostRepository fetchHostRepository) {
    // A null from the module method fails here with a NullPointerException instead of propagating
    // to whoever injects the manager.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideLDMD5WSSManager(authDiskSource, fetchHostRepository));
  }
}
