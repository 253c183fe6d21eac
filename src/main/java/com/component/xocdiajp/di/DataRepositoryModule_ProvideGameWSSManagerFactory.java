/*
 * Builds the Shared-qualified XDJPGameWssManager for dependency injection. get() resolves the
 * cache manager, the auth source and the settings manager from its providers and passes them, in
 * that order, to provideGameWSSManager. That method delegates to DataRepositoryModule.INSTANCE and
 * throws if the module returns null. The Isolated factory uses the same three inputs, but this
 * binding is the activity-retained one.
 */
package com.component.xocdiajp.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityRetainedScoped appears only as metadata. Caching one manager per retained scope happens
 * in the generated component around this factory, while this class creates a new manager on each
 * get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.data.di.Shared")
@DaggerGenerated
public final class DataRepositoryModule_ProvideGameWSSManagerFactory implements Factory<XDJPGameWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> xdJPGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Only create can call this constructor. It stores the providers and does not resolve them.
   */
  private DataRepositoryModule_ProvideGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdJPGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.xdJPGameAuthSourceProvider = xdJPGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public XDJPGameWssManager get() {
    return provideGameWSSManager(cacheManagerProvider.get(), xdJPGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> xdJPGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideGameWSSManagerFactory(cacheManagerProvider, xdJPGameAuthSourceProvider, settingManagerProvider);
  }

  /**
   * Static entry point that skips the providers. The argument order must match the module method's
   * signature, and a null return from the module makes checkNotNullFromProvides throw.
   */
  public static XDJPGameWssManager provideGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource xdJPGameAuthSource, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideGameWSSManager(cacheManager, xdJPGameAuthSource, settingManager));
  }
}
