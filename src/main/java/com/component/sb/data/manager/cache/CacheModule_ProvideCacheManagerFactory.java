/*
 * Supplies SBCacheManager through CacheModule.INSTANCE, with no dependencies. Because the factory
 * holds no state, create() always returns the same shared instance.
 */
package com.component.sb.data.manager.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModule_ProvideCacheManagerFactory implements Factory<SBCacheManager> {
  @Override
  public SBCacheManager get() {
    return provideCacheManager();
  }

  public static CacheModule_ProvideCacheManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static SBCacheManager provideCacheManager() {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCacheManager());
  }

  /**
   * The shared factory is created when this holder class is first loaded, which is on the first
   * create() call.
   */
  public static final class InstanceHolder {
    static final CacheModule_ProvideCacheManagerFactory INSTANCE = new CacheModule_ProvideCacheManagerFactory();

    private InstanceHolder() {
    }
  }
}
