/*
 * Builds the TXJPGameWssManager bound under the Shared qualifier, scoped to Hilt's
 * activity-retained component. create stores three providers. get reads a CacheManager, a
 * LivestreamGameAuthSource and a SettingManager from them and forwards all three to
 * DataRepositoryModule.INSTANCE.provideGameWSSManager through the static provideGameWSSManager,
 * which callers may also use directly.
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
 * The Shared and Isolated qualifiers let two TXJPGameWssManager bindings coexist. This one carries
 * the activity-retained scope, so one instance is reused within that component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.data.di.Shared")
@DaggerGenerated
public final class DataRepositoryModule_ProvideGameWSSManagerFactory implements Factory<TXJPGameWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private DataRepositoryModule_ProvideGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.gameAuthSourceProvider = gameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public TXJPGameWssManager get() {
    // All three dependencies are fetched from their providers on each call, in argument order.
    return provideGameWSSManager(cacheManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideGameWSSManagerFactory(cacheManagerProvider, gameAuthSourceProvider, settingManagerProvider);
  }

  public static TXJPGameWssManager provideGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource gameAuthSource, SettingManager settingManager) {
    // The module result is null-checked here, so a null return fails with NullPointerException at
    // provision time rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideGameWSSManager(cacheManager, gameAuthSource, settingManager));
  }
}
