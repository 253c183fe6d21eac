/*
 * Provides a HostRepository built from a HostDiskSource through DataRepositoryModule.INSTANCE.
 * create() wraps the disk source provider, and get() resolves it and calls the static provide
 * method, where the module result is null-checked.
 */
package com.component.sb.data.di;

import com.component.sb.domain.HostDiskSource;
import com.component.sb.network.ktor.HostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope carries no value, and nothing is cached, so each get() returns whatever the module
 * builds then.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostRepositoryFactory implements Factory<HostRepository> {
  private final Provider<HostDiskSource> hostDiskSourceProvider;

  private DataRepositoryModule_ProvideHostRepositoryFactory(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    this.hostDiskSourceProvider = hostDiskSourceProvider;
  }

  @Override
  public HostRepository get() {
    // The disk source is resolved afresh on each call before the module is invoked.
    return provideHostRepository(hostDiskSourceProvider.get());
  }

  public static DataRepositoryModule_ProvideHostRepositoryFactory create(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    return new DataRepositoryModule_ProvideHostRepositoryFactory(hostDiskSourceProvider);
  }

  public static HostRepository provideHostRepository(HostDiskSource hostDiskSource) {
    // A null from the module makes this throw rather than return.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostRepository(hostDiskSource));
  }
}
