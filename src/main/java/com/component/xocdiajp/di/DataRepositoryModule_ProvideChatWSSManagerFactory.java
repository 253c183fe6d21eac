/*
 * Builds a GameChatWssManager for dependency injection. get() pulls a CacheManager, a
 * LivestreamGameAuthSource and a SettingManager from its three providers, in that order, and hands
 * them to the static provideChatWSSManager. That method calls DataRepositoryModule.INSTANCE and
 * rejects a null result. The factory keeps no instance itself, so each get() call runs the module
 * method again.
 */
package com.component.xocdiajp.di;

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

/**
 * The scope and the XDJPChat qualifier are recorded here as metadata only. Any reuse of one
 * manager within the activity-retained scope is done by the generated component that wraps this
 * factory, not by this class.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.di.XDJPChat")
@DaggerGenerated
public final class DataRepositoryModule_ProvideChatWSSManagerFactory implements Factory<GameChatWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> xdJpGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Private, so instances come only through create. The providers are stored unresolved and are
   * read on every get().
   */
  private DataRepositoryModule_ProvideChatWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdJpGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.xdJpGameAuthSourceProvider = xdJpGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public GameChatWssManager get() {
    return provideChatWSSManager(cacheManagerProvider.get(), xdJpGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideChatWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdJpGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideChatWSSManagerFactory(cacheManagerProvider, xdJpGameAuthSourceProvider, settingManagerProvider);
  }

  /**
   * Can also be called directly with ready instances. checkNotNullFromProvides throws if the
   * module returns null, so a null manager is never passed on.
   */
  public static GameChatWssManager provideChatWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource xdJpGameAuthSource, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(cacheManager, xdJpGameAuthSource, settingManager));
  }
}
