/*
 * Builds an Isolated-qualified XDJPGameWssManager from the same cache manager, auth source and
 * settings manager inputs as the Shared factory. get() resolves the three providers and calls
 * provideIsolatedGameWSSManager. That method delegates to DataRepositoryModule.INSTANCE and throws
 * on a null result. No scope is recorded, so each injection request gets a manager built by a
 * fresh module call instead of a retained one.
 */
package com.component.xocdiajp.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so the component does not cache its
 * result. Two injection points therefore receive two separate managers.
 */
@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory implements Factory<XDJPGameWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> xdJPGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Reached only through create. The providers are kept unresolved until get() runs.
   */
  private DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdJPGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.xdJPGameAuthSourceProvider = xdJPGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public XDJPGameWssManager get() {
    return provideIsolatedGameWSSManager(cacheManagerProvider.get(), xdJPGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdJPGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(cacheManagerProvider, xdJPGameAuthSourceProvider, settingManagerProvider);
  }

  /**
   * Can be called directly with already-built dependencies. checkNotNullFromProvides turns a null
   * module result into an exception rather than returning it.
   */
  public static XDJPGameWssManager provideIsolatedGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource xdJPGameAuthSource, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager(cacheManager, xdJPGameAuthSource, settingManager));
  }
}
