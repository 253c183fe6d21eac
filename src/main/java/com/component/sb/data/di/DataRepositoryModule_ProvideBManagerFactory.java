/*
 * Yields a BManager built by DataRepositoryModule.INSTANCE from an EventManager and an
 * SBWSSManager. The factory keeps one provider for each. get() resolves both and passes them to
 * the static provide method, which calls the module and rejects a null result.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.bmanager.BManager;
import com.component.sb.data.manager.wss.SBWSSManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideBManagerFactory implements Factory<BManager> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  /**
   * Private so that instances come only through create(), which stores the providers exactly as
   * given.
   */
  private DataRepositoryModule_ProvideBManagerFactory(Provider<EventManager> eventManagerProvider,
      Provider<SBWSSManager> wssManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public BManager get() {
    // The event manager is resolved before the WSS manager, and both are fetched again on each
    // call.
    return provideBManager(eventManagerProvider.get(), wssManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideBManagerFactory create(
      Provider<EventManager> eventManagerProvider, Provider<SBWSSManager> wssManagerProvider) {
    return new DataRepositoryModule_ProvideBManagerFactory(eventManagerProvider, wssManagerProvider);
  }

  public static BManager provideBManager(EventManager eventManager, SBWSSManager wssManager) {
    // A null from the module causes this check to throw instead of returning.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideBManager(eventManager, wssManager));
  }
}
