/*
 * Builds XDJPWidgetViewModel instances for dependency injection from five providers that it holds
 * for its whole lifetime. get pulls a value from each provider and passes them to newInstance,
 * which calls the view model constructor directly. The constructor is private, so create is the
 * way to obtain a factory.
 */
package com.component.xocdiajp.presenter.ui.widget;

import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names the Isolated qualifier, and the scope metadata lists no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class XDJPWidgetViewModel_Factory implements Factory<XDJPWidgetViewModel> {
  /**
   * Every provider is queried on each get, so how the provided objects are scoped, not this
   * factory, decides whether two view models share them.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<XDJPGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private XDJPWidgetViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<XDJPGameWssManager> gameWssManagerProvider,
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
  public XDJPWidgetViewModel get() {
    // Nothing is cached here: two calls produce two view models, each holding whatever the
    // providers return at that moment.
    return newInstance(cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static XDJPWidgetViewModel_Factory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<XDJPGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new XDJPWidgetViewModel_Factory(cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, settingManagerProvider, fetchHostRepositoryProvider);
  }

  /**
   * Static, so code that already holds the resolved dependencies can build the view model without
   * a factory instance.
   */
  public static XDJPWidgetViewModel newInstance(CacheManager cacheManager,
      XDJPGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      ChipConfigManager settingManager, FetchHostRepository fetchHostRepository) {
    return new XDJPWidgetViewModel(cacheManager, gameWssManager, gameAuthSource, settingManager, fetchHostRepository);
  }
}
