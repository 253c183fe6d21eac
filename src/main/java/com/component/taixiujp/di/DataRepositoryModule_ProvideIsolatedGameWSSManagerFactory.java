/*
 * Creates the TXJPGameWssManager bound under the Isolated qualifier. Nothing caches the result, so
 * every injection point calls the module method again. The factory holds providers for
 * CacheManager, LivestreamGameAuthSource and SettingManager and resolves them on every get. It
 * hands them to DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager through the static
 * provideIsolatedGameWSSManager.
 */
package com.component.taixiujp.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.taixiujp.data.manager.TXJPGameWssManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty. Unlike the Shared binding, no component keeps the returned manager,
 * so two requests produce two calls into the module.
 */
@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory implements Factory<TXJPGameWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.gameAuthSourceProvider = gameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public TXJPGameWssManager get() {
    // Provider values are fetched afresh each time and passed in constructor order.
    return provideIsolatedGameWSSManager(cacheManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(cacheManagerProvider, gameAuthSourceProvider, settingManagerProvider);
  }

  public static TXJPGameWssManager provideIsolatedGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource gameAuthSource, SettingManager settingManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager(cacheManager, gameAuthSource, settingManager));
  }
}
