/*
 * Builds TXJPWidgetViewModel instances for the dependency graph. The graph calls create once with
 * five providers, one per constructor argument. Each get then pulls a value from every provider
 * and passes them in constructor order to newInstance, which calls the constructor. Callers that
 * already hold the five objects can call newInstance directly.
 */
package com.component.taixiujp.presenter.widget;

import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.taixiujp.data.manager.TXJPGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata leaves the view model unscoped here, so every get builds a new
 * instance. The qualifier metadata names the Isolated qualifier used on an injected dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class TXJPWidgetViewModel_Factory implements Factory<TXJPWidgetViewModel> {
  /**
   * Providers rather than values are held, so each get resolves its dependencies at the moment it
   * is called.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<TXJPGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private TXJPWidgetViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<TXJPGameWssManager> gameWssManagerProvider,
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
  public TXJPWidgetViewModel get() {
    // Arguments are evaluated left to right, so if a provider throws, the later providers are not
    // called and no view model is built.
    return newInstance(cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static TXJPWidgetViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<TXJPGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new TXJPWidgetViewModel_Factory(cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, settingManagerProvider, fetchHostRepositoryProvider);
  }

  public static TXJPWidgetViewModel newInstance(CacheManager cacheManager,
      TXJPGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      ChipConfigManager settingManager, FetchHostRepository fetchHostRepository) {
    return new TXJPWidgetViewModel(cacheManager, gameWssManager, gameAuthSource, settingManager, fetchHostRepository);
  }
}
