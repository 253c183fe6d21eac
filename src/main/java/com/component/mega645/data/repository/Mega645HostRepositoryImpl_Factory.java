/*
 * Dagger factory for Mega645HostRepositoryImpl, whose single dependency is the stored-host source.
 */
package com.component.mega645.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so get() builds a new Mega645HostRepositoryImpl each time, backed by whatever
 * HostDiskSource the provider returns then.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Mega645HostRepositoryImpl_Factory implements Factory<Mega645HostRepositoryImpl> {
  private final Provider<HostDiskSource> hostDiskSourceProvider;

  private Mega645HostRepositoryImpl_Factory(Provider<HostDiskSource> hostDiskSourceProvider) {
    this.hostDiskSourceProvider = hostDiskSourceProvider;
  }

  @Override
  public Mega645HostRepositoryImpl get() {
    return newInstance(hostDiskSourceProvider.get());
  }

  public static Mega645HostRepositoryImpl_Factory create(
      Provider<HostDiskSource> hostDiskSourceProvider) {
    return new Mega645HostRepositoryImpl_Factory(hostDiskSourceProvider);
  }

  /**
   * get() reads the provider and passes the result here, and this calls the constructor directly.
   * Because the factory's own constructor is private, create() is the only way to build one.
   */
  public static Mega645HostRepositoryImpl newInstance(HostDiskSource hostDiskSource) {
    return new Mega645HostRepositoryImpl(hostDiskSource);
  }
}
