/*
 * Dagger factory that builds LDSTGameRepositoryImpl from an AuthDiskSource and an LDSTHomeApi,
 * each taken from its own Provider; the empty scope metadata marks this constructor binding as
 * unscoped.
 */
package com.component.ldst.data.repository;

import auth.AuthDiskSource;

import com.component.ldst.network.ktor.home.LDSTHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LDSTGameRepositoryImpl_Factory implements Factory<LDSTGameRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<LDSTHomeApi> lDSTHomeApiProvider;

  private LDSTGameRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LDSTHomeApi> lDSTHomeApiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.lDSTHomeApiProvider = lDSTHomeApiProvider;
  }

  @Override
  public LDSTGameRepositoryImpl get() {
    // Pulls both dependencies fresh from their providers on every call and caches nothing, so each
    // get returns a new repository.
    return newInstance(authDiskSourceProvider.get(), lDSTHomeApiProvider.get());
  }

  public static LDSTGameRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<LDSTHomeApi> lDSTHomeApiProvider) {
    return new LDSTGameRepositoryImpl_Factory(authDiskSourceProvider, lDSTHomeApiProvider);
  }

  /**
   * Static entry the generated component can call directly when it already holds both
   * dependencies, bypassing the providers.
   */
  public static LDSTGameRepositoryImpl newInstance(AuthDiskSource authDiskSource,
      LDSTHomeApi lDSTHomeApi) {
    return new LDSTGameRepositoryImpl(authDiskSource, lDSTHomeApi);
  }
}
