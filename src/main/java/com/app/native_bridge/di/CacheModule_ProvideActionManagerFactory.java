/*
 * Dagger factory for the AppActionManager binding. get delegates to the static
 * provideActionManager, which asks CacheModule.INSTANCE for a manager and rejects a null result.
 * create returns one shared factory.
 */
package com.app.native_bridge.di;

import com.app.native_bridge.manager.AppActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModule_ProvideActionManagerFactory implements Factory<AppActionManager> {
  @Override
  public AppActionManager get() {
    return provideActionManager();
  }

  public static CacheModule_ProvideActionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppActionManager provideActionManager() {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideActionManager());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first use of create, so the factory is built only then,
     * and only once.
     */
    static final CacheModule_ProvideActionManagerFactory INSTANCE = new CacheModule_ProvideActionManagerFactory();

    private InstanceHolder() {
    }
  }
}
