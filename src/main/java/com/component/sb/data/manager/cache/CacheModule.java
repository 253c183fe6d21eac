/*
 * A Dagger module installed in SingletonComponent that provides the SBCacheManager as an
 * SBCacheManagerImpl.
 */
package com.component.sb.data.manager.cache;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@StabilityInferred(parameters = 1)
@InstallIn({ SingletonComponent.class })
public final class CacheModule {
   public static final int $stable = 0;
   public static final CacheModule INSTANCE = new CacheModule();

   private CacheModule() {
   }

   // Each call creates a new SBCacheManagerImpl; because of @Singleton, the component keeps a
   // single one for its whole lifetime.
   @Provides
   @Singleton
   public final SBCacheManager provideCacheManager() {
      return new SBCacheManagerImpl();
   }
}
