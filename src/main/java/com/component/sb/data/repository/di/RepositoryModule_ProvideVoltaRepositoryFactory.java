/*
 * Creates a VoltaRepository through RepositoryModule.provideVoltaRepository, feeding it an
 * AuthDiskSource and a VoltaApi. The component obtains the factory from create. Each get draws
 * both dependencies from their providers and calls the static provideVoltaRepository, whose null
 * check guarantees a non-null repository or an exception.
 */
package com.component.sb.data.repository.di;

import com.component.sb.data.repository.volta.VoltaRepository;
import com.component.sb.network.ktor.volta.VoltaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideVoltaRepositoryFactory implements Factory<VoltaRepository> {
  private final RepositoryModule module;

  private final Provider<AuthDiskSource> authDiskSourceProvider;

  /**
   * Source of the VoltaApi passed as the module method's second argument.
   */
  private final Provider<VoltaApi> apiProvider;

  private RepositoryModule_ProvideVoltaRepositoryFactory(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<VoltaApi> apiProvider) {
    this.module = module;
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VoltaRepository get() {
    // Dependencies are fetched anew per call in argument order, and the produced repository is
    // returned without being cached.
    return provideVoltaRepository(module, authDiskSourceProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideVoltaRepositoryFactory create(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<VoltaApi> apiProvider) {
    return new RepositoryModule_ProvideVoltaRepositoryFactory(module, authDiskSourceProvider, apiProvider);
  }

  public static VoltaRepository provideVoltaRepository(RepositoryModule instance,
      AuthDiskSource authDiskSource, VoltaApi api) {
    // Usable on its own when both dependencies are already in hand; a null module result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVoltaRepository(authDiskSource, api));
  }
}
