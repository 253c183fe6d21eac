/*
 * Builds the XDGameWssManager bound under the Shared qualifier and marked ActivityRetainedScoped.
 * get pulls a cache manager, an auth source and a setting manager from their providers and
 * forwards them to DataRepositoryModule.INSTANCE.provideGameWSSManager. The result is checked for
 * null before it is returned. The same module method name is not used for the Isolated binding, so
 * the two bindings can be told apart.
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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.data.di.Shared")
@DaggerGenerated
public final class DataRepositoryModule_ProvideGameWSSManagerFactory implements Factory<XDGameWssManager> {
  /**
   * Kept as providers so that the dependencies are only resolved on each get.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> xdGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private DataRepositoryModule_ProvideGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.xdGameAuthSourceProvider = xdGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public XDGameWssManager get() {
    // Each call asks all three providers again; reuse across calls depends only on the scope the
    // component applies.
    return provideGameWSSManager(cacheManagerProvider.get(), xdGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Static entry point for the injector; it only stores the providers.
    return new DataRepositoryModule_ProvideGameWSSManagerFactory(cacheManagerProvider, xdGameAuthSourceProvider, settingManagerProvider);
  }

  public static XDGameWssManager provideGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource xdGameAuthSource, SettingManager settingManager) {
    // The null check turns a null module result into an immediate exception, not a later failure
    // inside the game screen.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideGameWSSManager(cacheManager, xdGameAuthSource, settingManager));
  }
}
