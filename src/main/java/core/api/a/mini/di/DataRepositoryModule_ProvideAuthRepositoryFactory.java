/*
 * Builds an AuthGameRepository from an AuthGameDiskSource via DataRepositoryModule. Its scope
 * metadata names no scope, so the binding is unscoped and every get() asks the module for a
 * repository again.
 */
package core.api.a.mini.di;

import core.api.a.mini.data.AuthGameDiskSource;
import core.api.a.mini.repository.auth.AuthGameRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthGameRepository> {
  /**
   * The disk source is the only input, and it is resolved on each get() call.
   */
  private final Provider<AuthGameDiskSource> authGameDiskSourceProvider;

  private DataRepositoryModule_ProvideAuthRepositoryFactory(
      Provider<AuthGameDiskSource> authGameDiskSourceProvider) {
    this.authGameDiskSourceProvider = authGameDiskSourceProvider;
  }

  @Override
  public AuthGameRepository get() {
    // No caching happens here, so each injection of the repository triggers a fresh module call.
    return provideAuthRepository(authGameDiskSourceProvider.get());
  }

  public static DataRepositoryModule_ProvideAuthRepositoryFactory create(
      Provider<AuthGameDiskSource> authGameDiskSourceProvider) {
    return new DataRepositoryModule_ProvideAuthRepositoryFactory(authGameDiskSourceProvider);
  }

  public static AuthGameRepository provideAuthRepository(AuthGameDiskSource authGameDiskSource) {
    // This throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideAuthRepository(authGameDiskSource));
  }
}
