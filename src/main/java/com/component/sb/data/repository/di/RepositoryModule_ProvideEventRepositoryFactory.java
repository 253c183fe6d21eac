/*
 * Supplies an EventRepository to the dependency graph by delegating to
 * RepositoryModule.provideEventRepository with an AuthDiskSource and an EventApi. The component
 * builds one factory through create. Each later get resolves both dependencies from their
 * providers and hands them, with the held module, to the static provideEventRepository, which
 * turns a null result into an exception.
 */
package com.component.sb.data.repository.di;

import com.component.sb.data.repository.league.EventRepository;
import com.component.sb.network.ktor.event.EventApi;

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
public final class RepositoryModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  /**
   * Module whose provideEventRepository does the real construction; the same module object serves
   * every get call.
   */
  private final RepositoryModule module;

  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<EventApi> apiProvider;

  private RepositoryModule_ProvideEventRepositoryFactory(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<EventApi> apiProvider) {
    this.module = module;
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EventRepository get() {
    // Both providers are asked again on every call, the auth source first because Java evaluates
    // arguments left to right, and nothing is cached here.
    return provideEventRepository(module, authDiskSourceProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideEventRepositoryFactory create(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<EventApi> apiProvider) {
    return new RepositoryModule_ProvideEventRepositoryFactory(module, authDiskSourceProvider, apiProvider);
  }

  public static EventRepository provideEventRepository(RepositoryModule instance,
      AuthDiskSource authDiskSource, EventApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository(authDiskSource, api));
  }
}
