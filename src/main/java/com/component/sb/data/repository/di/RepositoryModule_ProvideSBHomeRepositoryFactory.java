/*
 * Yields an SBHomeRepository by invoking RepositoryModule.provideSBHomeRepository with an
 * AuthDiskSource and an SBHomeApi. create captures the module and both providers once. Every get
 * then fetches current values from the providers and sends them through the static
 * provideSBHomeRepository, where the module result is checked for null before it is returned.
 */
package com.component.sb.data.repository.di;

import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.network.ktor.home.SBHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSBHomeRepositoryFactory implements Factory<SBHomeRepository> {
  /**
   * Owner of provideSBHomeRepository; held for the factory's lifetime and reused on each call.
   */
  private final RepositoryModule module;

  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBHomeApi> homeApiProvider;

  private RepositoryModule_ProvideSBHomeRepositoryFactory(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<SBHomeApi> homeApiProvider) {
    this.module = module;
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public SBHomeRepository get() {
    // Resolution order is the auth source first, then the home API, following left to right
    // argument evaluation; a provider that throws aborts the call before the module is reached.
    return provideSBHomeRepository(module, authDiskSourceProvider.get(), homeApiProvider.get());
  }

  public static RepositoryModule_ProvideSBHomeRepositoryFactory create(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<SBHomeApi> homeApiProvider) {
    return new RepositoryModule_ProvideSBHomeRepositoryFactory(module, authDiskSourceProvider, homeApiProvider);
  }

  public static SBHomeRepository provideSBHomeRepository(RepositoryModule instance,
      AuthDiskSource authDiskSource, SBHomeApi api) {
    // Throws NullPointerException if the module method hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSBHomeRepository(authDiskSource, api));
  }
}
