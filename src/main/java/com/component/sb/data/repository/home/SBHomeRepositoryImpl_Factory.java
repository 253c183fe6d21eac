/*
 * Instantiates SBHomeRepositoryImpl straight from its constructor, giving it an AuthDiskSource and
 * an SBHomeApi. create captures both providers. Each get resolves them left to right and delegates
 * to newInstance, which performs the construction. No null check is needed because the object
 * comes from new.
 */
package com.component.sb.data.repository.home;

import com.component.sb.network.ktor.home.SBHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SBHomeRepositoryImpl_Factory implements Factory<SBHomeRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBHomeApi> sbHomeApiProvider;

  private SBHomeRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBHomeApi> sbHomeApiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbHomeApiProvider = sbHomeApiProvider;
  }

  @Override
  public SBHomeRepositoryImpl get() {
    // Returns a fresh SBHomeRepositoryImpl per call; sharing one instance would require scoping in
    // the component.
    return newInstance(authDiskSourceProvider.get(), sbHomeApiProvider.get());
  }

  public static SBHomeRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<SBHomeApi> sbHomeApiProvider) {
    return new SBHomeRepositoryImpl_Factory(authDiskSourceProvider, sbHomeApiProvider);
  }

  /**
   * Static so generated code can construct the implementation when the dependencies are already
   * resolved.
   */
  public static SBHomeRepositoryImpl newInstance(AuthDiskSource authDiskSource, SBHomeApi sbHomeApi) {
    return new SBHomeRepositoryImpl(authDiskSource, sbHomeApi);
  }
}
