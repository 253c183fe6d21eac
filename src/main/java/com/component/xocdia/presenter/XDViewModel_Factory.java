/*
 * Creates XDViewModel from a CacheManager and a SettingManager. get resolves both providers and
 * passes them to newInstance, which calls the constructor. The empty scope metadata means every
 * get builds a new view model. How long it lives is decided by the view-model store that asks for
 * it, not by this factory.
 */
package com.component.xocdia.presenter;

import com.component.common.data.manager.setting.SettingManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XDViewModel_Factory implements Factory<XDViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private XDViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public XDViewModel get() {
    // Both dependencies are resolved again on each call, cache manager first.
    return newInstance(cacheManagerProvider.get(), settingManagerProvider.get());
  }

  public static XDViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Only stores the providers; no view model exists until get.
    return new XDViewModel_Factory(cacheManagerProvider, settingManagerProvider);
  }

  public static XDViewModel newInstance(CacheManager cacheManager,
      SettingManager settingManager) {
    // Constructor argument order must match XDViewModel's: cache manager, then settings.
    return new XDViewModel(cacheManager, settingManager);
  }
}
