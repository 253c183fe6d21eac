/*
 * Dagger factory that obtains the Power655HostRepository from DataRepositoryModule, passing it the
 * HostDiskSource. The module chooses the implementation, so callers depend only on the interface.
 * get() resolves the disk source on each call and delegates to the static provide method. The
 * Singleton scope in the metadata is enforced by the component, not here.
 */
package com.component.mega655.di;

import com.component.mega655.data.repository.HostDiskSource;
import com.component.mega655.data.repository.Power655HostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.component.mega655.di.qualifier.Power655Host")
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostRepository$mega655_productionReleaseFactory implements Factory<Power655HostRepository> {
  private final Provider<HostDiskSource> hostDiskSourceProvider;

  private DataRepositoryModule_ProvideHostRepository$mega655_productionReleaseFactory(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    this.hostDiskSourceProvider = hostDiskSourceProvider;
  }

  @Override
  public Power655HostRepository get() {
    // Resolving the disk source on each call lets the component hand over its own cached instance.
    return provideHostRepository$mega655_productionRelease(hostDiskSourceProvider.get());
  }

  public static DataRepositoryModule_ProvideHostRepository$mega655_productionReleaseFactory create(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    return new DataRepositoryModule_ProvideHostRepository$mega655_productionReleaseFactory(hostDiskSourceProvider);
  }

  public static Power655HostRepository provideHostRepository$mega655_productionRelease(
      HostDiskSource hostDiskSource) {
    // Forwards to the module's shared INSTANCE and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostRepository$mega655_productionRelease(hostDiskSource));
  }
}
