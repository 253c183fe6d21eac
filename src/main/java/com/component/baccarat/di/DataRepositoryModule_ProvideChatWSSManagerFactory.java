/*
 * Dagger factory for the GameChatWssManager bound under the BCRChat qualifier. Dagger builds it
 * through create with three providers. Each get then resolves the cache manager, auth source and
 * setting manager and passes them to the static provideChatWSSManager, which forwards them to
 * DataRepositoryModule. The activity-retained scope named here is applied by the component that
 * wraps this factory, so get itself asks the module again on every call.
 */
package com.component.baccarat.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.common.data.wss.LivestreamGameAuthSource;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.di.BCRChat")
@DaggerGenerated
public final class DataRepositoryModule_ProvideChatWSSManagerFactory implements Factory<GameChatWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private DataRepositoryModule_ProvideChatWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.bcGameAuthSourceProvider = bcGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public GameChatWssManager get() {
    // The three providers are resolved in argument order on each call, so an exception from any of
    // them stops the call before the module runs.
    return provideChatWSSManager(cacheManagerProvider.get(), bcGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideChatWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideChatWSSManagerFactory(cacheManagerProvider, bcGameAuthSourceProvider, settingManagerProvider);
  }

  public static GameChatWssManager provideChatWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource bcGameAuthSource, SettingManager settingManager) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of later at first use.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(cacheManager, bcGameAuthSource, settingManager));
  }
}
