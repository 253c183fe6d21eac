/*
 * Creates a BeRepository from an AuthDiskSource and a BeApi via DataRepositoryModule.INSTANCE.
 * Each get() resolves both providers and funnels them through the static provide method, where the
 * module result is checked for null.
 */
package com.component.sb.data.di;

import com.component.sb.data.repository.be.BeRepository;
import com.component.sb.network.ktor.be.BeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

/**
 * The scope annotation carries no value, and nothing here caches the result, so each get() yields
 * whatever the module builds on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideBeRepositoryFactory implements Factory<BeRepository> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<BeApi> beApiProvider;

  private DataRepositoryModule_ProvideBeRepositoryFactory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<BeApi> beApiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.beApiProvider = beApiProvider;
  }

  @Override
  public BeRepository get() {
    // Auth disk source first, API second: the order matches the module method's parameters.
    return provideBeRepository(authDiskSourceProvider.get(), beApiProvider.get());
  }

  public static DataRepositoryModule_ProvideBeRepositoryFactory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<BeApi> beApiProvider) {
    return new DataRepositoryModule_ProvideBeRepositoryFactory(authDiskSourceProvider, beApiProvider);
  }

  public static BeRepository provideBeRepository(AuthDiskSource authDiskSource, BeApi beApi) {
    // Throws when the module returns null, so a repository is always present on return.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideBeRepository(authDiskSource, beApi));
  }
}
