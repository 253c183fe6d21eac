/*
 * Dagger factory that builds XDWidgetViewModel from five injected dependencies: a cache manager, a
 * game web socket manager, a livestream auth source, a chip config manager and a host repository.
 * create wraps five providers. get pulls one value from each provider on every call and passes
 * them to newInstance, which calls the constructor. Nothing is cached here, so each get call
 * returns a new view model.
 */
package com.component.xocdia.presenter.ui.widget;

import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.xocdia.data.manager.wss.XDGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Isolated qualifier from the common data layer as metadata that Dagger reads when
 * processing this factory's bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class XDWidgetViewModel_Factory implements Factory<XDWidgetViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<XDGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private XDWidgetViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<XDGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.gameAuthSourceProvider = gameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
  }

  @Override
  public XDWidgetViewModel get() {
    // The providers are read in constructor order on each call, so a provider that creates values
    // yields new ones for each view model.
    return newInstance(cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static XDWidgetViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<XDGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new XDWidgetViewModel_Factory(cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, settingManagerProvider, fetchHostRepositoryProvider);
  }

  /**
   * The argument order must match the XDWidgetViewModel constructor, which takes the same five
   * types in the same order.
   */
  public static XDWidgetViewModel newInstance(CacheManager cacheManager,
      XDGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      ChipConfigManager settingManager, FetchHostRepository fetchHostRepository) {
    return new XDWidgetViewModel(cacheManager, gameWssManager, gameAuthSource, settingManager, fetchHostRepository);
  }
}
