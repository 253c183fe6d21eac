/*
 * Builds a FavoriteRepository for the dependency graph by calling
 * RepositoryModule.provideFavoriteRepository with an AuthDiskSource and a FavoriteApi. create
 * stores the module and two providers. get pulls a fresh value from each provider and routes them
 * through the static provideFavoriteRepository, which also lets generated code invoke the module
 * method directly when it already holds the dependencies.
 */
package com.component.sb.data.repository.di;

import com.component.sb.data.repository.favorite.FavoriteRepository;
import com.component.sb.network.ktor.favorite.FavoriteApi;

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
public final class RepositoryModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final RepositoryModule module;

  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<FavoriteApi> apiProvider;

  /**
   * Private so that create is the only way to obtain a factory.
   */
  private RepositoryModule_ProvideFavoriteRepositoryFactory(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<FavoriteApi> apiProvider) {
    this.module = module;
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoriteRepository get() {
    // No instance is kept between calls, so whether callers share one repository depends on the
    // module method and the component, not on this factory.
    return provideFavoriteRepository(module, authDiskSourceProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideFavoriteRepositoryFactory create(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<FavoriteApi> apiProvider) {
    return new RepositoryModule_ProvideFavoriteRepositoryFactory(module, authDiskSourceProvider, apiProvider);
  }

  public static FavoriteRepository provideFavoriteRepository(RepositoryModule instance,
      AuthDiskSource authDiskSource, FavoriteApi api) {
    // A null from the module method stops here with a NullPointerException instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRepository(authDiskSource, api));
  }
}
