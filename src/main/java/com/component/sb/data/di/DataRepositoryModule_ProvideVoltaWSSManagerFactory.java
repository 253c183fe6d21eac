/*
 * Builds the SBVoltaWSSManager binding from three providers: auth disk source, event manager and
 * cache manager. create() wraps the providers; get() asks each one for an instance and hands the
 * three to DataRepositoryModule.INSTANCE.provideVoltaWSSManager. A null result from the module is
 * rejected with a NullPointerException.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBVoltaWSSManager;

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
public final class DataRepositoryModule_ProvideVoltaWSSManagerFactory implements Factory<SBVoltaWSSManager> {
  private final Provider<AuthDiskSource> authSourceProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private DataRepositoryModule_ProvideVoltaWSSManagerFactory(
      Provider<AuthDiskSource> authSourceProvider, Provider<EventManager> eventManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider) {
    this.authSourceProvider = authSourceProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
  }

  /**
   * Each call queries all three providers in argument order and keeps nothing, so any reuse of
   * instances depends on the providers themselves.
   */
  @Override
  public SBVoltaWSSManager get() {
    return provideVoltaWSSManager(authSourceProvider.get(), eventManagerProvider.get(), sbCacheManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideVoltaWSSManagerFactory create(
      Provider<AuthDiskSource> authSourceProvider, Provider<EventManager> eventManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider) {
    return new DataRepositoryModule_ProvideVoltaWSSManagerFactory(authSourceProvider, eventManagerProvider, sbCacheManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies; it adds only the null
   * check to the module call.
   */
  public static SBVoltaWSSManager provideVoltaWSSManager(AuthDiskSource authSource,
      EventManager eventManager, SBCacheManager sbCacheManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideVoltaWSSManager(authSource, eventManager, sbCacheManager));
  }
}
