/*
 * Dagger factory that builds a fresh LDMD5HomeRepositoryImpl from an AuthDiskSource and an
 * LDMD5HomeApi. Both come from providers read at get() time, not at construction. The empty
 * ScopeMetadata marks this binding as unscoped.
 */
package com.component.lodemd5.data.repository;

import com.component.lodemd5.network.ktor.home.LDMD5HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LDMD5HomeRepositoryImpl_Factory implements Factory<LDMD5HomeRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<LDMD5HomeApi> ldmd5HomeApiProvider;

  /**
   * Private, so instances exist only through create(), which just stores the two providers.
   */
  private LDMD5HomeRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LDMD5HomeApi> ldmd5HomeApiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.ldmd5HomeApiProvider = ldmd5HomeApiProvider;
  }

  @Override
  public LDMD5HomeRepositoryImpl get() {
    // Both providers are asked on every call, so a scoped provider returns its shared instance
    // while an unscoped one builds anew.
    return newInstance(authDiskSourceProvider.get(), ldmd5HomeApiProvider.get());
  }

  public static LDMD5HomeRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<LDMD5HomeApi> ldmd5HomeApiProvider) {
    return new LDMD5HomeRepositoryImpl_Factory(authDiskSourceProvider, ldmd5HomeApiProvider);
  }

  /**
   * Lets callers that already hold the dependencies get the same construction as get() without
   * going through providers.
   */
  public static LDMD5HomeRepositoryImpl newInstance(AuthDiskSource authDiskSource,
      LDMD5HomeApi ldmd5HomeApi) {
    return new LDMD5HomeRepositoryImpl(authDiskSource, ldmd5HomeApi);
  }
}
