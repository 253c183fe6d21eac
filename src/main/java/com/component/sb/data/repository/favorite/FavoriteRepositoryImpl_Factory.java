/*
 * Constructs FavoriteRepositoryImpl directly from an AuthDiskSource and a FavoriteApi, with no
 * module in between. create wraps the two providers. get resolves them and passes the values to
 * newInstance, which calls the constructor; unlike the module factories there is no null check,
 * since a constructor cannot return null.
 */
package com.component.sb.data.repository.favorite;

import com.component.sb.network.ktor.favorite.FavoriteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<FavoriteApi> apiProvider;

  private FavoriteRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<FavoriteApi> apiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Each call resolves both providers and builds a new FavoriteRepositoryImpl.
    return newInstance(authDiskSourceProvider.get(), apiProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<FavoriteApi> apiProvider) {
    return new FavoriteRepositoryImpl_Factory(authDiskSourceProvider, apiProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies, skipping the providers.
   */
  public static FavoriteRepositoryImpl newInstance(AuthDiskSource authDiskSource,
      FavoriteApi api) {
    return new FavoriteRepositoryImpl(authDiskSource, api);
  }
}
