/*
 * Supplies the GameChatWssManager bound under the SBChat qualifier. create keeps three providers,
 * and each get pulls a CacheManager, a LivestreamGameAuthSource and a SettingManager from them. It
 * passes the three to the static provideChatWSSManager, which builds the manager through
 * DataRepositoryModule.INSTANCE and rejects a null result. The factory keeps no instance, so any
 * reuse comes from the recorded activity-retained scope applied around it.
 */
package com.component.sicbo.di;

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
@QualifierMetadata("com.component.common.di.SBChat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoryModule_ProvideChatWSSManagerFactory implements Factory<GameChatWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  // Private, so instances come only through create; the providers are stored as given and are not
  // called until get.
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
    return provideChatWSSManager(cacheManagerProvider.get(), bcGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideChatWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideChatWSSManagerFactory(cacheManagerProvider, bcGameAuthSourceProvider, settingManagerProvider);
  }

  // Static, so a caller that already holds the three dependencies can build the manager without a
  // factory; checkNotNullFromProvides throws if the module returns null.
  public static GameChatWssManager provideChatWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource bcGameAuthSource, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(cacheManager, bcGameAuthSource, settingManager));
  }
}
