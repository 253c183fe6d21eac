/*
 * Builds SBWidgetViewModel for Dagger from five injected providers. The graph gets a factory
 * through create and calls get whenever a view model is needed. get asks every provider for a
 * value at that moment and hands the values to newInstance, which calls the constructor. The
 * qualifier metadata records that the Isolated qualifier appears on these dependencies.
 */
package com.component.sicbo.presenter.ui.widget;

import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.sicbo.data.manager.wss.SBGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SBWidgetViewModel_Factory implements Factory<SBWidgetViewModel> {
  // Providers are stored rather than resolved here, so dependencies are fetched on each get call
  // and not once when the factory is created.
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SBGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  // Private, so the only way to get an instance is through create.
  private SBWidgetViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<SBGameWssManager> gameWssManagerProvider,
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
  public SBWidgetViewModel get() {
    // The providers are called in constructor parameter order. Each call returns a new view model,
    // because nothing here caches one.
    return newInstance(cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get(), fetchHostRepositoryProvider.get());
  }

  public static SBWidgetViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<SBGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider) {
    return new SBWidgetViewModel_Factory(cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, settingManagerProvider, fetchHostRepositoryProvider);
  }

  // The argument order must match the SBWidgetViewModel constructor exactly. Changing that
  // constructor needs matching changes here, in get and in create.
  public static SBWidgetViewModel newInstance(CacheManager cacheManager,
      SBGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      ChipConfigManager settingManager, FetchHostRepository fetchHostRepository) {
    return new SBWidgetViewModel(cacheManager, gameWssManager, gameAuthSource, settingManager, fetchHostRepository);
  }
}
