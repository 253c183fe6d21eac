/*
 * Supplies the SBGameWssManager bound under the Shared qualifier, recorded as activity-retained
 * scoped. create keeps three providers, and get pulls a CacheManager, a LivestreamGameAuthSource
 * and a SettingManager from them. It passes them to the static provideSharedGameWSSManager, which
 * asks DataRepositoryModule.INSTANCE for the manager and rejects null. The factory caches nothing
 * itself; the recorded scope is what lets the component hand one manager to every consumer in that
 * scope, unlike the unscoped Isolated binding.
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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.data.di.Shared")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoryModule_ProvideSharedGameWSSManagerFactory implements Factory<SBGameWssManager> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LivestreamGameAuthSource> sbGameAuthSourceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  // Private, so the only way in is create; the providers are stored but not called until get.
  private DataRepositoryModule_ProvideSharedGameWSSManagerFactory(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> sbGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.sbGameAuthSourceProvider = sbGameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public SBGameWssManager get() {
    return provideSharedGameWSSManager(cacheManagerProvider.get(), sbGameAuthSourceProvider.get(), settingManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideSharedGameWSSManagerFactory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LivestreamGameAuthSource> sbGameAuthSourceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DataRepositoryModule_ProvideSharedGameWSSManagerFactory(cacheManagerProvider, sbGameAuthSourceProvider, settingManagerProvider);
  }

  // checkNotNullFromProvides throws if the module returns null, which keeps the Shared binding
  // non-null.
  public static SBGameWssManager provideSharedGameWSSManager(CacheManager cacheManager,
      LivestreamGameAuthSource sbGameAuthSource, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideSharedGameWSSManager(cacheManager, sbGameAuthSource, settingManager));
  }
}
