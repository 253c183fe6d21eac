/*
 * Builds EventRepositoryImpl objects for Dagger's dependency graph. create wraps two providers in
 * a factory, and get asks each provider for its value and passes both to newInstance, which calls
 * the repository constructor.
 */
package com.component.sb.data.repository.league;

import com.component.sb.network.ktor.event.EventApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<EventApi> apiProvider;

  private EventRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<EventApi> apiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Both providers are queried on every call, the auth disk source first and then the API, so
    // each get returns a newly constructed repository.
    return newInstance(authDiskSourceProvider.get(), apiProvider.get());
  }

  public static EventRepositoryImpl_Factory create(
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<EventApi> apiProvider) {
    // The constructor is private, so create is the only way to obtain this factory.
    return new EventRepositoryImpl_Factory(authDiskSourceProvider, apiProvider);
  }

  public static EventRepositoryImpl newInstance(AuthDiskSource authDiskSource, EventApi api) {
    return new EventRepositoryImpl(authDiskSource, api);
  }
}
