/*
 * Supplies the GameChatWssManager bound under the TXJPChat qualifier in Hilt's activity-retained
 * scope. Callers build the factory through create with three providers. Each get call pulls a
 * CacheManager, a LivestreamGameAuthSource and a SettingManager from those providers and passes
 * them to DataRepositoryModule.INSTANCE.provideChatWSSManager. The static provideChatWSSManager
 * can also be called directly with ready instances, which bypasses the providers.
 */
package com.component.taixiujp.di;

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
@QualifierMetadata("com.component.common.di.TXJPChat")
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
    // The providers are queried on every call and this class keeps no instance of its own, so any
    // reuse across calls comes from the scope wrapper around the factory.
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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never enters the graph.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(cacheManager, bcGameAuthSource, settingManager));
  }
}
