/*
 * Constructs VoltaRepositoryImpl for Dagger from an auth disk source and a Volta API, each read
 * from its own provider when get runs.
 */
package com.component.sb.data.repository.volta;

import com.component.sb.network.ktor.volta.VoltaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoltaRepositoryImpl_Factory implements Factory<VoltaRepositoryImpl> {
  /**
   * Both provider fields are final and set once in the private constructor, which only create
   * calls.
   */
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<VoltaApi> apiProvider;

  private VoltaRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<VoltaApi> apiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VoltaRepositoryImpl get() {
    // A new repository is built on each call, and nothing in this method keeps a previous instance
    // for reuse.
    return newInstance(authDiskSourceProvider.get(), apiProvider.get());
  }

  public static VoltaRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<VoltaApi> apiProvider) {
    return new VoltaRepositoryImpl_Factory(authDiskSourceProvider, apiProvider);
  }

  public static VoltaRepositoryImpl newInstance(AuthDiskSource authDiskSource, VoltaApi api) {
    return new VoltaRepositoryImpl(authDiskSource, api);
  }
}
