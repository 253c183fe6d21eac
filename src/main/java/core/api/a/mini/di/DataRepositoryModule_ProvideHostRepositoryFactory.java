/*
 * Supplies a FetchHostRepository built from a HostDiskSource by DataRepositoryModule. It forms the
 * next link after the host disk source factory in the chain that runs from the preferences to the
 * repository.
 */
package core.api.a.mini.di;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.data.HostDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostRepositoryFactory implements Factory<FetchHostRepository> {
  /**
   * This is looked up on every get() call and never stored as a resolved value.
   */
  private final Provider<HostDiskSource> hostDiskSourceProvider;

  private DataRepositoryModule_ProvideHostRepositoryFactory(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    this.hostDiskSourceProvider = hostDiskSourceProvider;
  }

  @Override
  public FetchHostRepository get() {
    // Each call resolves the disk source first, then passes it to the module.
    return provideHostRepository(hostDiskSourceProvider.get());
  }

  public static DataRepositoryModule_ProvideHostRepositoryFactory create(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    return new DataRepositoryModule_ProvideHostRepositoryFactory(hostDiskSourceProvider);
  }

  public static FetchHostRepository provideHostRepository(HostDiskSource hostDiskSource) {
    // The null check makes a null repository from the module fail right away.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostRepository(hostDiskSource));
  }
}
