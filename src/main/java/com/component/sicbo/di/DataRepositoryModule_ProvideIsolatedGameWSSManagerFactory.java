/*
 * Supplies the SBGameWssManager bound under the Isolated qualifier. create stores three providers,
 * and each get fetches a CacheManager, a LivestreamGameAuthSource and a SettingManager from them.
 * It hands them to the static provideIsolatedGameWSSManager, which asks
 * DataRepositoryModule.INSTANCE for the manager and rejects null. Unlike the Shared binding, no
 * scope is recorded, so Dagger keeps no instance and every request runs the module method again.
 */
package com.component.sicbo.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.sicbo.data.manager.wss.SBGameWssManager;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory implements Factory<SBGameWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> sbGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> sbGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.sbGameAuthSourceProvider = sbGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  // Each call asks all three providers again, in the order the module method takes its parameters,
  // before building the manager.
  @Override
  public SBGameWssManager get() {
    return provideIsolatedGameWSSManager(cacheManagerProvider.get(), sbGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> sbGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(cacheManagerProvider, sbGameAuthSourceProvider, settingManagerProvider);
  }

  // Throws through checkNotNullFromProvides when the module method returns null, so callers never
  // receive a null manager.
  public static SBGameWssManager provideIsolatedGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource sbGameAuthSource, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager(cacheManager, sbGameAuthSource, settingManager));
  }
}
