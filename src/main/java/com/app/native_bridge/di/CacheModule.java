/*
 * Dagger module on the singleton component that supplies the AppActionManager binding as an
 * AppActionManagerImpl.
 */
package com.app.native_bridge.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.app.native_bridge.manager.AppActionManager;
import com.app.native_bridge.manager.AppActionManagerImpl;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public final class CacheModule {
  public static final int $stable = 0;
  public static final CacheModule INSTANCE = new CacheModule();

  private CacheModule() {
  }

  @Provides
  @Singleton
  public final AppActionManager provideActionManager() {
    return new AppActionManagerImpl();
  }
}
