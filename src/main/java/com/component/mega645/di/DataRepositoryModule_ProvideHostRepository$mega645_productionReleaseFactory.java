/*
 * Supplies the Mega645HostRepository binding. get() takes a HostDiskSource from its provider and
 * passes it to DataRepositoryModule.INSTANCE, whose result becomes the repository. It depends on
 * the HostDiskSource binding, because that source is its only input. create() stores the provider,
 * and the static method can be called directly with a source already in hand.
 */
package com.component.mega645.di;

import com.component.mega645.data.repository.HostDiskSource;
import com.component.mega645.data.repository.Mega645HostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.component.mega645.di.qualifier.Mega645Host")
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostRepository$mega645_productionReleaseFactory implements Factory<Mega645HostRepository> {
  private final Provider<HostDiskSource> hostDiskSourceProvider;

  private DataRepositoryModule_ProvideHostRepository$mega645_productionReleaseFactory(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    this.hostDiskSourceProvider = hostDiskSourceProvider;
  }

  @Override
  public Mega645HostRepository get() {
    // The disk source is resolved on every call and no result is kept, so this factory adds no
    // caching of its own.
    return provideHostRepository$mega645_productionRelease(hostDiskSourceProvider.get());
  }

  public static DataRepositoryModule_ProvideHostRepository$mega645_productionReleaseFactory create(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    return new DataRepositoryModule_ProvideHostRepository$mega645_productionReleaseFactory(hostDiskSourceProvider);
  }

  public static Mega645HostRepository provideHostRepository$mega645_productionRelease(
      HostDiskSource hostDiskSource) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostRepository$mega645_productionRelease(hostDiskSource));
  }
}
