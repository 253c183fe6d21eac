/*
 * Dagger factory for the BCRGameWssManager bound under the Isolated qualifier. It takes the same
 * cache manager, auth source and setting manager as the Shared binding but calls
 * DataRepositoryModule.provideIsolatedGameWSSManager, so the two qualifiers can yield different
 * managers of one type. The constructor is private, so instances come only from create. Each get
 * resolves all three providers and passes the results through the static helper. The wrapping
 * component applies the activity-retained scope, not this class.
 */
package com.component.baccarat.di;

import com.component.baccarat.data.manager.BCRGameWssManager;
import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory implements Factory<BCRGameWssManager> {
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
  public BCRGameWssManager get() {
    // Each get asks the module again, because no instance is cached here; any reuse comes from the
    // scoping around this factory.
    return provideIsolatedGameWSSManager(cacheManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(cacheManagerProvider, gameAuthSourceProvider, settingManagerProvider);
  }

  public static BCRGameWssManager provideIsolatedGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource gameAuthSource, SettingManager settingManager) {
    // A null return from the module raises NullPointerException here, so a missing manager fails
    // at injection.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager(cacheManager, gameAuthSource, settingManager));
  }
}
