/*
 * Builds the SBWSSManager binding from four providers: auth disk source, event manager, cache
 * manager and host repository. create() stores the providers without calling them; get() resolves
 * all four in parameter order and passes them to DataRepositoryModule.INSTANCE.provideWSSManager.
 * The result goes through checkNotNullFromProvides, so a null from the module throws rather than
 * reaching the caller.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.network.ktor.HostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideWSSManagerFactory implements Factory<SBWSSManager> {
  private final Provider<AuthDiskSource> authSourceProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  /**
   * Only this factory, unlike the Volta one, also supplies a HostRepository to the module method.
   */
  private final Provider<HostRepository> hostRepositoryProvider;

  private DataRepositoryModule_ProvideWSSManagerFactory(Provider<AuthDiskSource> authSourceProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.authSourceProvider = authSourceProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  /**
   * Nothing is cached here; every call pulls fresh values from the four providers before building.
   */
  @Override
  public SBWSSManager get() {
    return provideWSSManager(authSourceProvider.get(), eventManagerProvider.get(), sbCacheManagerProvider.get(), hostRepositoryProvider.get());
  }

  public static DataRepositoryModule_ProvideWSSManagerFactory create(
      Provider<AuthDiskSource> authSourceProvider, Provider<EventManager> eventManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new DataRepositoryModule_ProvideWSSManagerFactory(authSourceProvider, eventManagerProvider, sbCacheManagerProvider, hostRepositoryProvider);
  }

  /**
   * Callers that already have the four dependencies can use this directly and skip the providers.
   */
  public static SBWSSManager provideWSSManager(AuthDiskSource authSource, EventManager eventManager,
      SBCacheManager sbCacheManager, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideWSSManager(authSource, eventManager, sbCacheManager, hostRepository));
  }
}
