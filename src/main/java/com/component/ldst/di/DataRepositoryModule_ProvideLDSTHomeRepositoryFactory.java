/*
 * Dagger factory for the LDSTHomeRepository binding declared in DataRepositoryModule: get pulls an
 * AuthDiskSource and an LDSTHomeApi from their providers and hands them to the module's provide
 * method, whose result is typed as the interface so consumers never see the implementation. The
 * singleton scope metadata tells the component to cache the result; this factory itself caches
 * nothing.
 */
package com.component.ldst.di;

import auth.AuthDiskSource;

import com.component.ldst.data.repository.LDSTHomeRepository;
import com.component.ldst.network.ktor.home.LDSTHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideLDSTHomeRepositoryFactory implements Factory<LDSTHomeRepository> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<LDSTHomeApi> lDSTHomeApiProvider;

  private DataRepositoryModule_ProvideLDSTHomeRepositoryFactory(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LDSTHomeApi> lDSTHomeApiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.lDSTHomeApiProvider = lDSTHomeApiProvider;
  }

  @Override
  public LDSTHomeRepository get() {
    return provideLDSTHomeRepository(authDiskSourceProvider.get(), lDSTHomeApiProvider.get());
  }

  public static DataRepositoryModule_ProvideLDSTHomeRepositoryFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LDSTHomeApi> lDSTHomeApiProvider) {
    return new DataRepositoryModule_ProvideLDSTHomeRepositoryFactory(authDiskSourceProvider, lDSTHomeApiProvider);
  }

  public static LDSTHomeRepository provideLDSTHomeRepository(AuthDiskSource authDiskSource,
      LDSTHomeApi lDSTHomeApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideLDSTHomeRepository(authDiskSource, lDSTHomeApi));
  }
}
