/*
 * Dagger factory for the BCRGameWssManager bound under the Shared qualifier. The qualifier keeps
 * this binding apart from the Isolated one, which has the same type and the same three inputs.
 * Dagger builds it through create, and each get resolves the cache manager, auth source and
 * setting manager. It then delegates to the static provideGameWSSManager, which callers can also
 * use directly with ready instances. Scoping is left to the wrapping component, so get calls the
 * module each time.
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
@QualifierMetadata("com.component.common.data.di.Shared")
@DaggerGenerated
public final class DataRepositoryModule_ProvideGameWSSManagerFactory implements Factory<BCRGameWssManager> {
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
  public BCRGameWssManager get() {
    // A new call on the three providers happens per get, so each module call receives whatever
    // instances those providers currently hand out.
    return provideGameWSSManager(cacheManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideGameWSSManagerFactory(cacheManagerProvider, gameAuthSourceProvider, settingManagerProvider);
  }

  public static BCRGameWssManager provideGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource gameAuthSource, SettingManager settingManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // letting the null reach an injected field.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideGameWSSManager(cacheManager, gameAuthSource, settingManager));
  }
}
