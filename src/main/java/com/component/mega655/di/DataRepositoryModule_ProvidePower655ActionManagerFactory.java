/*
 * Dagger factory that obtains the Power655ActionManager from DataRepositoryModule with no inputs.
 * Because the factory holds no state, create() returns one shared instance from InstanceHolder.
 * Each get() asks the module again, so a single manager depends on the component applying the
 * Singleton scope.
 */
package com.component.mega655.di;

import com.component.mega655.data.manager.Power655ActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvidePower655ActionManagerFactory implements Factory<Power655ActionManager> {
  @Override
  public Power655ActionManager get() {
    return providePower655ActionManager();
  }

  public static DataRepositoryModule_ProvidePower655ActionManagerFactory create() {
    // With no providers to capture, one factory serves every component.
    return InstanceHolder.INSTANCE;
  }

  public static Power655ActionManager providePower655ActionManager() {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.providePower655ActionManager());
  }

  /**
   * The nested holder builds INSTANCE only when create() first reads it.
   */
  public static final class InstanceHolder {
    static final DataRepositoryModule_ProvidePower655ActionManagerFactory INSTANCE = new DataRepositoryModule_ProvidePower655ActionManagerFactory();

    private InstanceHolder() {}
  }
}
