/*
 * Supplies the LDMD5HomeRepository binding by passing an AuthDiskSource and an LDMD5HomeApi from
 * their providers to DataRepositoryModule.INSTANCE.provideLDMD5HomeRepository. The metadata
 * declares Singleton scope and records the LDMD5Host qualifier for this binding. The factory
 * itself keeps no instance; keeping a single repository is left to the component that wraps it.
 */
package com.component.lodemd5.di;

import com.component.lodemd5.data.repository.LDMD5HomeRepository;
import com.component.lodemd5.network.ktor.home.LDMD5HomeApi;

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
public final class DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory implements Factory<LDMD5HomeRepository> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<LDMD5HomeApi> ldmd5HomeApiProvider;

  private DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LDMD5HomeApi> ldmd5HomeApiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.ldmd5HomeApiProvider = ldmd5HomeApiProvider;
  }

  @Override
  public LDMD5HomeRepository get() {
    // Dependencies are resolved per call, and each call reaches the module method again, so
    // caching must happen outside this class.
    return provideLDMD5HomeRepository(authDiskSourceProvider.get(), ldmd5HomeApiProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get() is invoked.
   */
  public static DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LDMD5HomeApi> ldmd5HomeApiProvider) {
    return new DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory(authDiskSourceProvider, ldmd5HomeApiProvider);
  }

  public static LDMD5HomeRepository provideLDMD5HomeRepository(AuthDiskSource authDiskSource,
      LDMD5HomeApi ldmd5HomeApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideLDMD5HomeRepository(authDiskSource, ldmd5HomeApi));
  }
}
