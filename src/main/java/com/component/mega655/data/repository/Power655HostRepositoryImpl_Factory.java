/*
 * Dagger factory that builds Power655HostRepositoryImpl around a HostDiskSource. create() captures
 * the provider, and each get() pulls a HostDiskSource from it and hands it to newInstance(), which
 * calls the constructor. With no scope recorded, every get() returns a new repository.
 */
package com.component.mega655.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Power655HostRepositoryImpl_Factory implements Factory<Power655HostRepositoryImpl> {
  private final Provider<HostDiskSource> hostDiskSourceProvider;

  private Power655HostRepositoryImpl_Factory(Provider<HostDiskSource> hostDiskSourceProvider) {
    this.hostDiskSourceProvider = hostDiskSourceProvider;
  }

  @Override
  public Power655HostRepositoryImpl get() {
    // The disk source is fetched here rather than stored, so the provider decides whether it is
    // shared.
    return newInstance(hostDiskSourceProvider.get());
  }

  public static Power655HostRepositoryImpl_Factory create(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    return new Power655HostRepositoryImpl_Factory(hostDiskSourceProvider);
  }

  public static Power655HostRepositoryImpl newInstance(HostDiskSource hostDiskSource) {
    return new Power655HostRepositoryImpl(hostDiskSource);
  }
}
