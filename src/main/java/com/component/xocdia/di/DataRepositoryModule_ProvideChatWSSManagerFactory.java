/*
 * Builds the GameChatWssManager bound under the XDChat qualifier. It takes a cache manager, an
 * auth source and a setting manager from their providers and passes them to
 * DataRepositoryModule.INSTANCE.provideChatWSSManager. The injector gets an instance through
 * create and then calls get whenever the binding is needed. The factory holds no built manager
 * itself, so any reuse within the ActivityRetainedScoped scope comes from the component around it.
 */
package com.component.xocdia.di;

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
@QualifierMetadata("com.component.common.di.XDChat")
@DaggerGenerated
public final class DataRepositoryModule_ProvideChatWSSManagerFactory implements Factory<GameChatWssManager> {
  /**
   * Providers are stored unresolved, so no dependency is built until get runs.
   */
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
    // Every call resolves all three providers again, in argument order: cache, auth source, then
    // settings.
    return provideChatWSSManager(cacheManagerProvider.get(), bcGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideChatWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Only wraps the providers; nothing is resolved here.
    return new DataRepositoryModule_ProvideChatWSSManagerFactory(cacheManagerProvider, bcGameAuthSourceProvider, settingManagerProvider);
  }

  public static GameChatWssManager provideChatWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource bcGameAuthSource, SettingManager settingManager) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(cacheManager, bcGameAuthSource, settingManager));
  }
}
