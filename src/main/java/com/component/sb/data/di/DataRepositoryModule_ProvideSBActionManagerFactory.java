/*
 * Exposes an SBActionManager built by DataRepositoryModule.INSTANCE with no dependencies. The
 * factory holds no fields, so one shared instance from the holder serves every create() call.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.action.SBActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideSBActionManagerFactory implements Factory<SBActionManager> {
  @Override
  public SBActionManager get() {
    return provideSBActionManager();
  }

  public static DataRepositoryModule_ProvideSBActionManagerFactory create() {
    // Returns the same holder instance every time instead of allocating.
    return InstanceHolder.INSTANCE;
  }

  public static SBActionManager provideSBActionManager() {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideSBActionManager());
  }

  /**
   * Class initialisation runs on first use, which creates the shared factory lazily.
   */
  public static final class InstanceHolder {
    static final DataRepositoryModule_ProvideSBActionManagerFactory INSTANCE = new DataRepositoryModule_ProvideSBActionManagerFactory();

    private InstanceHolder() {
    }
  }
}
