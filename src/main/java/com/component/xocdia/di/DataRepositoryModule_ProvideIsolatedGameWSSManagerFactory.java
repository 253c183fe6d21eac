/*
 * Builds the XDGameWssManager bound under the Isolated qualifier. Its scope metadata is empty, so
 * the binding is unscoped and every injection point receives a separate manager, unlike the Shared
 * binding, which is retained with the activity. get resolves the cache manager, auth source and
 * setting manager and passes them to DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager,
 * and the result is checked against null.
 */
package com.component.xocdia.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.xocdia.data.manager.wss.XDGameWssManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory implements Factory<XDGameWssManager> {
  /**
   * Providers resolved on each get; none of them is cached in this class.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> xdGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.xdGameAuthSourceProvider = xdGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public XDGameWssManager get() {
    // No scope applies, so every call builds a fresh manager from freshly resolved dependencies.
    return provideIsolatedGameWSSManager(cacheManagerProvider.get(), xdGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Creation does no work beyond storing the providers.
    return new DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(cacheManagerProvider, xdGameAuthSourceProvider, settingManagerProvider);
  }

  public static XDGameWssManager provideIsolatedGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource xdGameAuthSource, SettingManager settingManager) {
    // A null module result raises an exception here and is never returned.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager(cacheManager, xdGameAuthSource, settingManager));
  }
}
