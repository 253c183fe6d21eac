/*
 * Dagger uses this factory to build HostRepositoryImpl from a HostDiskSource provider.
 */
package com.component.sb.network.ktor;

import com.component.sb.domain.HostDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostRepositoryImpl_Factory implements Factory<HostRepositoryImpl> {
  /**
   * The provider is resolved only when get runs, not when the factory is created.
   */
  private final Provider<HostDiskSource> hostDiskSourceProvider;

  private HostRepositoryImpl_Factory(Provider<HostDiskSource> hostDiskSourceProvider) {
    this.hostDiskSourceProvider = hostDiskSourceProvider;
  }

  @Override
  public HostRepositoryImpl get() {
    // Each call builds a fresh HostRepositoryImpl from whatever HostDiskSource the provider
    // returns at that moment.
    return newInstance(hostDiskSourceProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the disk source is not obtained yet.
   */
  public static HostRepositoryImpl_Factory create(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    return new HostRepositoryImpl_Factory(hostDiskSourceProvider);
  }

  /**
   * Builds the repository directly from a HostDiskSource the caller already has, without any
   * provider.
   */
  public static HostRepositoryImpl newInstance(HostDiskSource hostDiskSource) {
    return new HostRepositoryImpl(hostDiskSource);
  }
}
