/*
 * Tells Hilt that every request for DataStoreManager in the singleton component is served by
 * DataStoreManagerImpl, with one shared instance for the application's lifetime.
 */
package com.component.common.data.manager.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.component.common.data.manager.datastore.DataStoreManager;
import com.component.common.data.manager.datastore.DataStoreManagerImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public abstract class DataStoreModule {
  public static final int $stable = 0;

  /**
   * The method stays abstract and is never called; Dagger only reads its signature.
   */
  @Singleton
  @Binds
  public abstract DataStoreManager bindDataStoreManager(DataStoreManagerImpl impl);
}
